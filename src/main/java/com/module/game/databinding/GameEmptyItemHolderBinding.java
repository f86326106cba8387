/*
 * Abstract data-binding base for a layout with no id'd views, so it declares no view fields, only
 * the constructor and factories. The factories mirror those of the other bindings: the overloads
 * without a component use DataBindingUtil's default component and delegate to deprecated
 * overloads. Those inflate or bind through ViewDataBinding, which creates the concrete subclass.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public abstract class GameEmptyItemHolderBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding; the subclass supplies 0 as the local field count.
   */
  public GameEmptyItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GameEmptyItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameEmptyItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated view is not added anywhere.
    return ViewDataBinding.<GameEmptyItemHolderBinding>inflateInternal(inflater, R.layout.game_empty_item_holder, null, false, component);
  }

  @NonNull
  public static GameEmptyItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameEmptyItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root is the parent that receives the inflated view.
    return ViewDataBinding.<GameEmptyItemHolderBinding>inflateInternal(inflater, R.layout.game_empty_item_holder, root, attachToRoot, component);
  }

  public static GameEmptyItemHolderBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameEmptyItemHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (GameEmptyItemHolderBinding)bind(component, view, R.layout.game_empty_item_holder);
  }
}
