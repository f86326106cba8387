/*
 * Base type for the ui_recharge_activity_pay binding. It holds thirteen id'd views as final public
 * fields: six TextViews, three ImageViews, three LinearLayouts and one plain View, set once by the
 * subclass constructor. Non-deprecated inflate and bind overloads use DataBindingUtil's default
 * component and delegate to deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.user.R;

/**
 * Views of ui_recharge_activity_pay with an id, as public fields.
 */
public abstract class UiRechargeActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView getMoreTip;

  @NonNull
  public final TextView getMoreTip2;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView selectAlipay;

  @NonNull
  public final ImageView selectUnion;

  @NonNull
  public final ImageView selectWX;

  @NonNull
  public final View userDetailLine;

  @NonNull
  public final LinearLayout userPayAlipay;

  @NonNull
  public final LinearLayout userPayUnion;

  @NonNull
  public final LinearLayout userPayWechat;

  /**
   * The subclass must pass views in exactly this order. With six TextView and three each of
   * ImageView and LinearLayout parameters, swapping two of the same type, such as coin and money,
   * would compile and put each view in the other's field.
   */
  protected UiRechargeActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPay, TextView coin, TextView detailTv, TextView getMoreTip, TextView getMoreTip2, TextView money, ImageView selectAlipay, ImageView selectUnion, ImageView selectWX, View userDetailLine, LinearLayout userPayAlipay, LinearLayout userPayUnion, LinearLayout userPayWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.coin = coin;
    this.detailTv = detailTv;
    this.getMoreTip = getMoreTip;
    this.getMoreTip2 = getMoreTip2;
    this.money = money;
    this.selectAlipay = selectAlipay;
    this.selectUnion = selectUnion;
    this.selectWX = selectWX;
    this.userDetailLine = userDetailLine;
    this.userPayAlipay = userPayAlipay;
    this.userPayUnion = userPayUnion;
    this.userPayWechat = userPayWechat;
  }

  @NonNull
  public static UiRechargeActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiRechargeActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ui_recharge_activity_pay and returns the binding made for it.
    return ViewDataBinding.<UiRechargeActivityPayBinding>inflateInternal(inflater, R.layout.ui_recharge_activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static UiRechargeActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not resolved at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiRechargeActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag mean the view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<UiRechargeActivityPayBinding>inflateInternal(inflater, R.layout.ui_recharge_activity_pay, null, false, component);
  }

  public static UiRechargeActivityPayBinding bind(@NonNull View view) {
    // Binds an existing view; it must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiRechargeActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so a view from a different layout cannot yield this type.
    return (UiRechargeActivityPayBinding)bind(component, view, R.layout.ui_recharge_activity_pay);
  }
}
