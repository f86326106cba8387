/*
 * Exposes the ongoingDay text view, the pageList RecyclerView and userTextview11 of the
 * user_item_page_daily_recharge layout, and builds instances of this binding. The inflate
 * overloads create a new view tree through ViewDataBinding.inflateInternal, while the bind
 * overloads wrap a view that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 * UserItemPageDailyRechargeBindingImpl is the subclass that supplies the views to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.module.user.R;

/**
 * Views of user_item_page_daily_recharge with an id, as public fields.
 */
public abstract class UserItemPageDailyRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ongoingDay;

  @NonNull
  public final RecyclerView pageList;

  @NonNull
  public final TextView userTextview11;

  /**
   * The fields are final and set only here. _localFieldCount goes straight to ViewDataBinding, and
   * the subclass passes 0.
   */
  protected UserItemPageDailyRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ongoingDay, RecyclerView pageList, TextView userTextview11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ongoingDay = ongoingDay;
    this.pageList = pageList;
    this.userTextview11 = userTextview11;
  }

  @NonNull
  public static UserItemPageDailyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemPageDailyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemPageDailyRechargeBinding>inflateInternal(inflater, R.layout.user_item_page_daily_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemPageDailyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemPageDailyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<UserItemPageDailyRechargeBinding>inflateInternal(inflater, R.layout.user_item_page_daily_recharge, null, false, component);
  }

  public static UserItemPageDailyRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemPageDailyRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a user_item_page_daily_recharge tree, so that
    // the library returns this binding type.
    return (UserItemPageDailyRechargeBinding)bind(component, view, R.layout.user_item_page_daily_recharge);
  }
}
