/*
 * Gives typed access to the user_recharge_item_memu layout, which exposes no views as fields here.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind
 * wraps an already inflated view. The forms without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.user.R;

/**
 * Views of user_recharge_item_memu with an id, as public fields.
 */
public abstract class UserRechargeItemMemuBinding extends ViewDataBinding {
  /**
   * Called only by the concrete subclass; _localFieldCount is the number of observable fields the
   * binding watches, and the subclass passes 0.
   */
  protected UserRechargeItemMemuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserRechargeItemMemuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRechargeItemMemuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the concrete binding the mapper makes for this layout, cast to this type;
    // attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<UserRechargeItemMemuBinding>inflateInternal(inflater, R.layout.user_recharge_item_memu, root, attachToRoot, component);
  }

  @NonNull
  public static UserRechargeItemMemuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRechargeItemMemuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and stays detached.
    return ViewDataBinding.<UserRechargeItemMemuBinding>inflateInternal(inflater, R.layout.user_recharge_item_memu, null, false, component);
  }

  public static UserRechargeItemMemuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRechargeItemMemuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the mapper returning this
    // layout's binding.
    return (UserRechargeItemMemuBinding)bind(component, view, R.layout.user_recharge_item_memu);
  }
}
