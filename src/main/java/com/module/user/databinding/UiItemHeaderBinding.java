/*
 * Holds the two ImageView views of ui_item_header that have ids, headerImg and headerSelected,
 * plus one bindable HeaderUI value in mUi. A subclass finds the views, passes them to the
 * constructor and supplies setUi, while getUi just reads mUi back. Callers get an instance from
 * inflate for a new tree or from bind for an existing root. The short overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.user.R;
import com.module.user.header.HeaderUI;

/**
 * Views of ui_item_header with an id, as public fields.
 */
public abstract class UiItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final ImageView headerSelected;

  /**
   * Not assigned in this class, so only a subclass can change it, and it stays null until then.
   */
  @Bindable
  protected HeaderUI mUi;

  protected UiItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerImg, ImageView headerSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImg = headerImg;
    this.headerSelected = headerSelected;
  }

  public abstract void setUi(@Nullable HeaderUI ui);

  @Nullable
  public HeaderUI getUi() {
    return mUi;
  }

  @NonNull
  public static UiItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree joins root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiItemHeaderBinding>inflateInternal(inflater, R.layout.ui_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static UiItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiItemHeaderBinding>inflateInternal(inflater, R.layout.ui_item_header, null, false, component);
  }

  public static UiItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a ui_item_header tree.
    return (UiItemHeaderBinding)bind(component, view, R.layout.ui_item_header);
  }
}
