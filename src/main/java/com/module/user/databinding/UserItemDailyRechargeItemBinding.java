/*
 * Exposes the twelve id-tagged views of the daily recharge item layout as final public fields: six
 * text views, three image views and three plain views. Static inflate methods create the layout
 * with its binding, and bind wraps a root view already inflated from it. Forms without a component
 * supply DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding with this layout.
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
 * Views of user_item_daily_recharge_item with an id, as public fields.
 */
public abstract class UserItemDailyRechargeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ongoingItemBadge;

  @NonNull
  public final ImageView ongoingItemBox;

  @NonNull
  public final TextView ongoingItemBoxStatus;

  @NonNull
  public final TextView ongoingItemBuy;

  @NonNull
  public final TextView ongoingItemCoin;

  /**
   * Typed as View, so only View methods apply without a cast.
   */
  @NonNull
  public final View ongoingItemColor;

  @NonNull
  public final TextView ongoingItemDay;

  @NonNull
  public final ImageView ongoingItemIcon;

  @NonNull
  public final View ongoingItemLine1;

  @NonNull
  public final View ongoingItemLine2;

  /**
   * Typed as ImageView, so image setters can be called on it directly.
   */
  @NonNull
  public final ImageView ongoingItemPointer;

  @NonNull
  public final TextView ongoingItemPrice;

  /**
   * Twelve views are assigned by position; a subclass must pass them in this declared order, and
   * swapping two of the same type would compile yet put views in the wrong fields.
   */
  protected UserItemDailyRechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ongoingItemBadge, ImageView ongoingItemBox, TextView ongoingItemBoxStatus, TextView ongoingItemBuy, TextView ongoingItemCoin, View ongoingItemColor, TextView ongoingItemDay, ImageView ongoingItemIcon, View ongoingItemLine1, View ongoingItemLine2, ImageView ongoingItemPointer, TextView ongoingItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ongoingItemBadge = ongoingItemBadge;
    this.ongoingItemBox = ongoingItemBox;
    this.ongoingItemBoxStatus = ongoingItemBoxStatus;
    this.ongoingItemBuy = ongoingItemBuy;
    this.ongoingItemCoin = ongoingItemCoin;
    this.ongoingItemColor = ongoingItemColor;
    this.ongoingItemDay = ongoingItemDay;
    this.ongoingItemIcon = ongoingItemIcon;
    this.ongoingItemLine1 = ongoingItemLine1;
    this.ongoingItemLine2 = ongoingItemLine2;
    this.ongoingItemPointer = ongoingItemPointer;
    this.ongoingItemPrice = ongoingItemPrice;
  }

  @NonNull
  public static UserItemDailyRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemDailyRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemDailyRechargeItemBinding>inflateInternal(inflater, R.layout.user_item_daily_recharge_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemDailyRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemDailyRechargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root into a container itself.
    return ViewDataBinding.<UserItemDailyRechargeItemBinding>inflateInternal(inflater, R.layout.user_item_daily_recharge_item, null, false, component);
  }

  public static UserItemDailyRechargeItemBinding bind(@NonNull View view) {
    // If the view already carries a binding, that one is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemDailyRechargeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserItemDailyRechargeItemBinding)bind(component, view, R.layout.user_item_daily_recharge_item);
  }
}
