/*
 * Typed handle on user_recharge_ordinary_item, exposing its coin and money TextViews as final
 * fields that the subclass constructor fills once. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout's id, and bind wraps an existing view. The
 * forms without a component argument use DataBindingUtil's default component.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.user.R;

/**
 * Views of user_recharge_ordinary_item with an id, as public fields.
 */
public abstract class UserRechargeOrdinaryItemBinding extends ViewDataBinding {
  /**
   * The subclass passes the TextView it found under the id coin; the field is non-null only while
   * the layout keeps a view with that id.
   */
  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView money;

  /**
   * The two TextView arguments come in the order coin then money, matching the slots the subclass
   * passes up.
   */
  protected UserRechargeOrdinaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView coin, TextView money) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.money = money;
  }

  @NonNull
  public static UserRechargeOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRechargeOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root and still returns the binding for it.
    return ViewDataBinding.<UserRechargeOrdinaryItemBinding>inflateInternal(inflater, R.layout.user_recharge_ordinary_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserRechargeOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRechargeOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<UserRechargeOrdinaryItemBinding>inflateInternal(inflater, R.layout.user_recharge_ordinary_item, null, false, component);
  }

  public static UserRechargeOrdinaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRechargeOrdinaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserRechargeOrdinaryItemBinding)bind(component, view, R.layout.user_recharge_ordinary_item);
  }
}
