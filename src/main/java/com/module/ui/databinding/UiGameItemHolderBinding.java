/*
 * Declares the typed view handles for the game item holder layout and the static methods that
 * create a binding for it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.ui_game_item_holder, so the object returned is the subclass that data
 * binding registers for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor is called by that subclass with views it
 * has already found.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

public abstract class UiGameItemHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView busTv;

  @NonNull
  public final TextView dollFlag;

  @NonNull
  public final AppCompatTextView dollName;

  @NonNull
  public final ImageView gameImageview;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatTextView money;

  /**
   * Stores the six views in parameter order. A subclass must pass them in exactly this order:
   * several share a type, so a swap would still compile but fill the wrong field.
   */
  public UiGameItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView busTv, TextView dollFlag, AppCompatTextView dollName, ImageView gameImageview,
      ImageView img, AppCompatTextView money) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busTv = busTv;
    this.dollFlag = dollFlag;
    this.dollName = dollName;
    this.gameImageview = gameImageview;
    this.img = img;
    this.money = money;
  }

  @NonNull
  public static UiGameItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiGameItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiGameItemHolderBinding>inflateInternal(inflater, R.layout.ui_game_item_holder, root, attachToRoot, component);
  }

  @NonNull
  public static UiGameItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiGameItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout params from
    // one.
    return ViewDataBinding.<UiGameItemHolderBinding>inflateInternal(inflater, R.layout.ui_game_item_holder, null, false, component);
  }

  public static UiGameItemHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiGameItemHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being a subclass of this type.
    return (UiGameItemHolderBinding)bind(component, view, R.layout.ui_game_item_holder);
  }
}
