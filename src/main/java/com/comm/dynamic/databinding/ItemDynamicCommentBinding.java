/*
 * Exposes the five views of item_dynamic_comment that have ids, two ImageViews and three
 * TextViews. It also offers static factories that inflate that layout or bind to a view already
 * inflated from it. Each factory ends in ViewDataBinding with R.layout.item_dynamic_comment, and
 * the shorter overloads fill in DataBindingUtil's default component. A concrete subclass supplies
 * the views through the protected constructor.
 */
package com.comm.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.comm.dynamic.R;

/**
 * Views of item_dynamic_comment with an id, as public fields.
 */
public abstract class ItemDynamicCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ageImg;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dynamicTime;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameTv;

  /**
   * Parameters come in field order: ageImg, contentTv, dynamicTime, headImg, nameTv. Swapping two
   * of the same type would compile but point a field at the wrong view.
   */
  protected ItemDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ageImg, TextView contentTv, TextView dynamicTime, ImageView headImg, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageImg = ageImg;
    this.contentTv = contentTv;
    this.dynamicTime = dynamicTime;
    this.headImg = headImg;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no parent to join, so the result is a detached view.
    return ViewDataBinding.<ItemDynamicCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_comment, null, false, component);
  }

  public static ItemDynamicCommentBinding bind(@NonNull View view) {
    // Wraps an already inflated item_dynamic_comment view instead of inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicCommentBinding)bind(component, view, R.layout.item_dynamic_comment);
  }
}
