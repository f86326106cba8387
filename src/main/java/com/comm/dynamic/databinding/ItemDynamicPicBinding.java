/*
 * Exposes the two ImageViews of item_dynamic_pic, itemDelete and itemPic, as typed fields. Static
 * factories inflate that layout or bind to a view already inflated from it. All factories pass
 * R.layout.item_dynamic_pic to ViewDataBinding, and the ones without a component supply
 * DataBindingUtil's default.
 */
package com.comm.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.comm.dynamic.R;

/**
 * Views of item_dynamic_pic with an id, as public fields.
 */
public abstract class ItemDynamicPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final ImageView itemPic;

  /**
   * Both parameters are ImageViews, so swapping them still compiles but makes itemDelete refer to
   * the item_pic view.
   */
  protected ItemDynamicPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemDelete, ImageView itemPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDelete = itemDelete;
    this.itemPic = itemPic;
  }

  @NonNull
  public static ItemDynamicPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicPicBinding>inflateInternal(inflater, R.layout.item_dynamic_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root it returns is detached.
    return ViewDataBinding.<ItemDynamicPicBinding>inflateInternal(inflater, R.layout.item_dynamic_pic, null, false, component);
  }

  public static ItemDynamicPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view; if that binding is of another type, the cast throws
    // ClassCastException.
    return (ItemDynamicPicBinding)bind(component, view, R.layout.item_dynamic_pic);
  }
}
