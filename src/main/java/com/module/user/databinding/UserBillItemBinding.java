/*
 * Holds the four id-tagged text views of the bill item layout and gives static ways to get a
 * binding for it: inflate creates the view tree and its binding in one step, while bind wraps a
 * view that was already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which reach ViewDataBinding.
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
 * Views of user_bill_item with an id, as public fields.
 */
public abstract class UserBillItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView billContent;

  @NonNull
  public final TextView charging;

  @NonNull
  public final TextView moneyDetail;

  @NonNull
  public final TextView time;

  /**
   * Fields are set by position, so a subclass must pass the views in this order: content,
   * charging, detail, time.
   */
  protected UserBillItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView billContent, TextView charging, TextView moneyDetail, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billContent = billContent;
    this.charging = charging;
    this.moneyDetail = moneyDetail;
    this.time = time;
  }

  @NonNull
  public static UserBillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserBillItemBinding>inflateInternal(inflater, R.layout.user_bill_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<UserBillItemBinding>inflateInternal(inflater, R.layout.user_bill_item, null, false, component);
  }

  public static UserBillItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBillItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserBillItemBinding)bind(component, view, R.layout.user_bill_item);
  }
}
