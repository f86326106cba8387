/*
 * Exposes the cardTv, coin, money and rebateTv text views and the imgCommend image of
 * user_recharge_item, and builds bindings for that layout. inflate creates the tree with
 * ViewDataBinding.inflateInternal, and bind wraps an existing root through ViewDataBinding.bind.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * UserRechargeItemBindingImpl passes its looked-up views to the constructor in parameter order.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.user.R;

/**
 * Views of user_recharge_item with an id, as public fields.
 */
public abstract class UserRechargeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView imgCommend;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView rebateTv;

  /**
   * The five views are stored once and never reassigned; their order must match the slot casts 1
   * to 5 in the subclass.
   */
  protected UserRechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cardTv, TextView coin, ImageView imgCommend, TextView money, TextView rebateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTv = cardTv;
    this.coin = coin;
    this.imgCommend = imgCommend;
    this.money = money;
    this.rebateTv = rebateTv;
  }

  @NonNull
  public static UserRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, so both give the same result for the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserRechargeItemBinding>inflateInternal(inflater, R.layout.user_recharge_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot set to false.
    return ViewDataBinding.<UserRechargeItemBinding>inflateInternal(inflater, R.layout.user_recharge_item, null, false, component);
  }

  public static UserRechargeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRechargeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserRechargeItemBinding)bind(component, view, R.layout.user_recharge_item);
  }
}
