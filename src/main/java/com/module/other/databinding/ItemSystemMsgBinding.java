/*
 * Typed entry point for item_system_msg that exposes six views: four TextViews, an ImageView and a
 * plain View. The factories inflate the layout through ViewDataBinding.inflateInternal or wrap an
 * inflated view through ViewDataBinding.bind, and forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass constructor fills every field once from the
 * views it found by id.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.other.R;

/**
 * Views of item_system_msg with an id, as public fields.
 */
public abstract class ItemSystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView systemClickTv;

  @NonNull
  public final TextView systemContentTv;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View systemLineView;

  /**
   * Found by id system_pic_img; the binding loads no image into it.
   */
  @NonNull
  public final ImageView systemPicImg;

  @NonNull
  public final TextView systemTimeTv;

  @NonNull
  public final TextView systemTitleTv;

  /**
   * Parameters follow slots 1 to 6 of the subclass scan in this order: click, content, line,
   * picture, time, title. Swapping two of them puts a view in the wrong field or fails its cast.
   */
  protected ItemSystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView systemClickTv, TextView systemContentTv, View systemLineView, ImageView systemPicImg, TextView systemTimeTv, TextView systemTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.systemClickTv = systemClickTv;
    this.systemContentTv = systemContentTv;
    this.systemLineView = systemLineView;
    this.systemPicImg = systemPicImg;
    this.systemTimeTv = systemTimeTv;
    this.systemTitleTv = systemTitleTv;
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false gives the item LayoutParams from the parent without
    // adding it to the parent.
    return ViewDataBinding.<ItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemMsgBinding>inflateInternal(inflater, R.layout.item_system_msg, null, false, component);
  }

  public static ItemSystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSystemMsgBinding)bind(component, view, R.layout.item_system_msg);
  }
}
