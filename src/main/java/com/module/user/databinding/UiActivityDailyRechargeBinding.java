/*
 * Holds the three views of the ui_activity_daily_recharge layout that have ids: a TextView in
 * dailyBack, a TabLayout in dailyTabs and a ViewPager2 in dailyPager. A subclass finds them and
 * hands them to the constructor, which fixes the final fields. Callers get an instance from
 * inflate for a new tree or from bind for an existing root. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.user.R;

/**
 * Views of ui_activity_daily_recharge with an id, as public fields.
 */
public abstract class UiActivityDailyRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView dailyBack;

  @NonNull
  public final TabLayout dailyTabs;

  @NonNull
  public final ViewPager2 dailyPager;

  /**
   * The three view types differ, so arguments passed out of order fail to compile instead of
   * filling the wrong field.
   */
  protected UiActivityDailyRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dailyBack, TabLayout dailyTabs, ViewPager2 dailyPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyBack = dailyBack;
    this.dailyTabs = dailyTabs;
    this.dailyPager = dailyPager;
  }

  @NonNull
  public static UiActivityDailyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree joins root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivityDailyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiActivityDailyRechargeBinding>inflateInternal(inflater, R.layout.ui_activity_daily_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static UiActivityDailyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivityDailyRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiActivityDailyRechargeBinding>inflateInternal(inflater, R.layout.ui_activity_daily_recharge, null, false, component);
  }

  public static UiActivityDailyRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityDailyRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a ui_activity_daily_recharge tree.
    return (UiActivityDailyRechargeBinding)bind(component, view, R.layout.ui_activity_daily_recharge);
  }
}
