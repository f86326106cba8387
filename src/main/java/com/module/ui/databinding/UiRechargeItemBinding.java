/*
 * Base type for the ui_recharge_item binding. It holds four TextViews and one plain View as final
 * public fields, set once by the subclass. Static inflate and bind overloads without a component
 * supply DataBindingUtil's default one and forward to the deprecated forms, which pass the layout
 * id to ViewDataBinding.
 */
package com.module.ui.databinding;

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
 * Views of ui_recharge_item with an id, as public fields.
 */
public abstract class UiRechargeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView rechargeBadge;

  @NonNull
  public final View rechargeBadgeBg;

  /**
   * Four parameters are TextViews, so argument order alone decides which view becomes cardTv,
   * coin, money or rechargeBadge.
   */
  protected UiRechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cardTv, TextView coin, TextView money, TextView rechargeBadge, View rechargeBadgeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTv = cardTv;
    this.coin = coin;
    this.money = money;
    this.rechargeBadge = rechargeBadge;
    this.rechargeBadgeBg = rechargeBadgeBg;
  }

  @NonNull
  public static UiRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root gives layout params only; with true, the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ui_recharge_item and returns its binding cast to this type.
    return ViewDataBinding.<UiRechargeItemBinding>inflateInternal(inflater, R.layout.ui_recharge_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes unresolved.
    return ViewDataBinding.<UiRechargeItemBinding>inflateInternal(inflater, R.layout.ui_recharge_item, null, false, component);
  }

  public static UiRechargeItemBinding bind(@NonNull View view) {
    // Binding an existing view skips inflation; the view must hold this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiRechargeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means only the root of ui_recharge_item yields this type.
    return (UiRechargeItemBinding)bind(component, view, R.layout.ui_recharge_item);
  }
}
