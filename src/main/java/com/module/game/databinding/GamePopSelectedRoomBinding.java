/*
 * Declares the view fields of the game_pop_selected_room layout, a LinearLayout group and ten text
 * views, along with the static entry points that create a binding for it. Inflation and binding go
 * through ViewDataBinding, which picks the concrete binding class for the layout id. The overloads
 * without a component argument use DataBindingUtil's default component. The constructor takes
 * popKong10 third, right after popKong1, so callers must pass the views in that order.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public abstract class GamePopSelectedRoomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final AppCompatTextView popKong1;

  @NonNull
  public final AppCompatTextView popKong10;

  @NonNull
  public final AppCompatTextView popKong2;

  @NonNull
  public final AppCompatTextView popKong3;

  @NonNull
  public final AppCompatTextView popKong4;

  @NonNull
  public final AppCompatTextView popKong5;

  @NonNull
  public final AppCompatTextView popKong6;

  @NonNull
  public final AppCompatTextView popKong7;

  @NonNull
  public final AppCompatTextView popKong8;

  @NonNull
  public final AppCompatTextView popKong9;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * GamePopSelectedRoomBindingImpl passes 0.
   */
  public GamePopSelectedRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemGroup, AppCompatTextView popKong1, AppCompatTextView popKong10,
      AppCompatTextView popKong2, AppCompatTextView popKong3, AppCompatTextView popKong4,
      AppCompatTextView popKong5, AppCompatTextView popKong6, AppCompatTextView popKong7,
      AppCompatTextView popKong8, AppCompatTextView popKong9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGroup = itemGroup;
    this.popKong1 = popKong1;
    this.popKong10 = popKong10;
    this.popKong2 = popKong2;
    this.popKong3 = popKong3;
    this.popKong4 = popKong4;
    this.popKong5 = popKong5;
    this.popKong6 = popKong6;
    this.popKong7 = popKong7;
    this.popKong8 = popKong8;
    this.popKong9 = popKong9;
  }

  @NonNull
  public static GamePopSelectedRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePopSelectedRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for its root. With a null
    // parent, no parent layout params are applied.
    return ViewDataBinding.<GamePopSelectedRoomBinding>inflateInternal(inflater, R.layout.game_pop_selected_room, null, false, component);
  }

  @NonNull
  public static GamePopSelectedRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePopSelectedRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, and the binding is tied to the
    // layout's own root view.
    return ViewDataBinding.<GamePopSelectedRoomBinding>inflateInternal(inflater, R.layout.game_pop_selected_room, root, attachToRoot, component);
  }

  public static GamePopSelectedRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePopSelectedRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the binding for this layout id. The cast assumes that
    // layout maps to a subclass of this type.
    return (GamePopSelectedRoomBinding)bind(component, view, R.layout.game_pop_selected_room);
  }
}
