/*
 * Typed entry point for item_system_normal_msg that exposes three views: the TextViews clickTv and
 * msgTextTv and the plain View lineView. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout's id, the bind overloads go through
 * ViewDataBinding.bind, and forms without a component pass DataBindingUtil.getDefaultComponent().
 * All three fields are final and are set once by the subclass constructor.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.other.R;

/**
 * Views of item_system_normal_msg with an id, as public fields.
 */
public abstract class ItemSystemNormalMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickTv;

  /**
   * Held as a plain View; the binding applies no visibility or style to it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView msgTextTv;

  /**
   * The order must stay clickTv, lineView, msgTextTv to match slots 1 to 3 of the subclass scan.
   */
  protected ItemSystemNormalMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clickTv, View lineView, TextView msgTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickTv = clickTv;
    this.lineView = lineView;
    this.msgTextTv = msgTextTv;
  }

  @NonNull
  public static ItemSystemNormalMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemNormalMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies LayoutParams for the item even when attachToRoot is false.
    return ViewDataBinding.<ItemSystemNormalMsgBinding>inflateInternal(inflater, R.layout.item_system_normal_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemNormalMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemNormalMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemNormalMsgBinding>inflateInternal(inflater, R.layout.item_system_normal_msg, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_system_normal_msg.
   */
  public static ItemSystemNormalMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemNormalMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSystemNormalMsgBinding)bind(component, view, R.layout.item_system_normal_msg);
  }
}
