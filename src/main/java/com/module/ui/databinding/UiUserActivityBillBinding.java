/*
 * Holds the three views of the ui_user_activity_bill layout that have ids: a TextView in moneyTv,
 * a RecyclerView in userBillList and a SmartRefreshLayout in userBillRefresh. A subclass finds
 * them and passes them to the constructor, after which the final fields never change. Callers get
 * an instance from inflate for a new tree or from bind for an existing root. The overloads without
 * a component forward DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import com.module.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of ui_user_activity_bill with an id, as public fields.
 */
public abstract class UiUserActivityBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final RecyclerView userBillList;

  @NonNull
  public final SmartRefreshLayout userBillRefresh;

  /**
   * Each view has its own type, so a subclass passing them out of order fails to compile rather
   * than binding the wrong view.
   */
  protected UiUserActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView moneyTv, RecyclerView userBillList, SmartRefreshLayout userBillRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyTv = moneyTv;
    this.userBillList = userBillList;
    this.userBillRefresh = userBillRefresh;
  }

  @NonNull
  public static UiUserActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or only uses its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiUserActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiUserActivityBillBinding>inflateInternal(inflater, R.layout.ui_user_activity_bill, root, attachToRoot, component);
  }

  @NonNull
  public static UiUserActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiUserActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiUserActivityBillBinding>inflateInternal(inflater, R.layout.ui_user_activity_bill, null, false, component);
  }

  public static UiUserActivityBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiUserActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a ui_user_activity_bill tree for this to return a usable binding.
    return (UiUserActivityBillBinding)bind(component, view, R.layout.ui_user_activity_bill);
  }
}
