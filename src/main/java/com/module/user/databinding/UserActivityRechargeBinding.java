/*
 * Holds the three views of user_activity_recharge that have ids: the TextView fields rechargeBack
 * and rechargeCoin and a RecyclerView in rechargeList. A subclass finds them and hands them to the
 * constructor, after which the final fields never change. Callers get an instance from inflate for
 * a new tree or from bind for an existing root. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.user.R;

/**
 * Views of user_activity_recharge with an id, as public fields.
 */
public abstract class UserActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView rechargeBack;

  @NonNull
  public final TextView rechargeCoin;

  @NonNull
  public final RecyclerView rechargeList;

  /**
   * rechargeBack and rechargeCoin share a type, so a subclass that swaps them still compiles but
   * fills the wrong fields.
   */
  protected UserActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rechargeBack, TextView rechargeCoin, RecyclerView rechargeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeBack = rechargeBack;
    this.rechargeCoin = rechargeCoin;
    this.rechargeList = rechargeList;
  }

  @NonNull
  public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree joins root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityRechargeBinding>inflateInternal(inflater, R.layout.user_activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserActivityRechargeBinding>inflateInternal(inflater, R.layout.user_activity_recharge, null, false, component);
  }

  public static UserActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a user_activity_recharge tree.
    return (UserActivityRechargeBinding)bind(component, view, R.layout.user_activity_recharge);
  }
}
