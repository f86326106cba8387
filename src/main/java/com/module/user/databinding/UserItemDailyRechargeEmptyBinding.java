/*
 * Binding type for the daily recharge empty item layout, which exposes no view fields, so its use
 * is to inflate or attach to that layout through the data binding machinery. inflate creates the
 * view tree with its binding; bind wraps a root already inflated from this layout. Overloads
 * lacking a component pass DataBindingUtil's default one to the deprecated versions.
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
 * Views of user_item_daily_recharge_empty with an id, as public fields.
 */
public abstract class UserItemDailyRechargeEmptyBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; with no id-tagged views there is nothing to store.
   */
  protected UserItemDailyRechargeEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserItemDailyRechargeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns a binding whose getRoot gives the inflated view, the only view reachable through it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemDailyRechargeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemDailyRechargeEmptyBinding>inflateInternal(inflater, R.layout.user_item_daily_recharge_empty, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemDailyRechargeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemDailyRechargeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserItemDailyRechargeEmptyBinding>inflateInternal(inflater, R.layout.user_item_daily_recharge_empty, null, false, component);
  }

  public static UserItemDailyRechargeEmptyBinding bind(@NonNull View view) {
    // A view already bound returns its existing binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemDailyRechargeEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserItemDailyRechargeEmptyBinding)bind(component, view, R.layout.user_item_daily_recharge_empty);
  }
}
