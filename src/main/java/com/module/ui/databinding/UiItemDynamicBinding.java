/*
 * Base type for the ui_item_dynamic binding. It exposes twelve id'd views as final public fields:
 * six TextViews, two ImageViews, one RecyclerView and three typed only as View, so callers get
 * just View methods on those three. The subclass sets the fields once through the protected
 * constructor. Non-deprecated inflate and bind overloads supply DataBindingUtil's default
 * component, then forward to the deprecated ones that pass the layout id to ViewDataBinding.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.comm.dynamic.R;

/**
 * Views of ui_item_dynamic with an id, as public fields.
 */
public abstract class UiItemDynamicBinding extends ViewDataBinding {
  @NonNull
  public final View clickToUser;

  @NonNull
  public final View commentV;

  @NonNull
  public final ImageView dynamicAgeImg;

  @NonNull
  public final TextView dynamicCommendNum;

  @NonNull
  public final TextView dynamicContentTv;

  @NonNull
  public final TextView dynamicGoodNum;

  @NonNull
  public final View dynamicOther;

  @NonNull
  public final RecyclerView dynamicPics;

  @NonNull
  public final TextView dynamicTime;

  @NonNull
  public final TextView dynamicTopic;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameTv;

  /**
   * A subclass must pass the twelve views in exactly this order. Only the type of each argument is
   * checked, so swapping, say, dynamicTime and dynamicTopic would compile and put each TextView in
   * the other's field.
   */
  protected UiItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, View clickToUser, View commentV, ImageView dynamicAgeImg, TextView dynamicCommendNum, TextView dynamicContentTv, TextView dynamicGoodNum, View dynamicOther, RecyclerView dynamicPics, TextView dynamicTime, TextView dynamicTopic, ImageView headImg, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickToUser = clickToUser;
    this.commentV = commentV;
    this.dynamicAgeImg = dynamicAgeImg;
    this.dynamicCommendNum = dynamicCommendNum;
    this.dynamicContentTv = dynamicContentTv;
    this.dynamicGoodNum = dynamicGoodNum;
    this.dynamicOther = dynamicOther;
    // The binding only stores dynamicPics and sets nothing on it; everything it displays comes
    // from the caller.
    this.dynamicPics = dynamicPics;
    this.dynamicTime = dynamicTime;
    this.dynamicTopic = dynamicTopic;
    this.headImg = headImg;
    this.nameTv = nameTv;
  }

  @NonNull
  public static UiItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ui_item_dynamic and returns the binding created for that layout,
    // cast to this type.
    return ViewDataBinding.<UiItemDynamicBinding>inflateInternal(inflater, R.layout.ui_item_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static UiItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the root's layout_ attributes are not resolved against any
    // parent.
    return ViewDataBinding.<UiItemDynamicBinding>inflateInternal(inflater, R.layout.ui_item_dynamic, null, false, component);
  }

  public static UiItemDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ui_item_dynamic; any other layout cannot yield this
    // type.
    return (UiItemDynamicBinding)bind(component, view, R.layout.ui_item_dynamic);
  }
}
