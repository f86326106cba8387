/*
 * Holds typed references to the views of the ui_fragment_ranking layout, including the tab row,
 * the view pager, the tab text views and several background views. It also holds the bindable
 * ViewCallback mTarget, which the concrete subclass attaches to the clickable tabs. The bind and
 * inflate overloads supply DataBindingUtil's default component when none is given. They cast the
 * binding built for R.layout.ui_fragment_ranking back to this type.
 */
package com.module.ui.databinding;

import app.ui.style.ViewCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.module.ui.R;

public abstract class UiFragmentRankingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rankingTab;

  @NonNull
  public final ViewPager rankingViewPager;

  @NonNull
  public final TextView tabFour;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final View tabPoint;

  @NonNull
  public final TextView tabThree;

  @NonNull
  public final TextView tabTwo;

  @NonNull
  public final View titleBg;

  @NonNull
  public final View tvBg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  /**
   * Read by getTarget; only the subclass's setTarget raises the dirty flag, so a direct write
   * takes effect only at some later rebind.
   */
  @Bindable
  public ViewCallback mTarget;

  public UiFragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rankingTab, ViewPager rankingViewPager, TextView tabFour, TextView tabOne,
      View tabPoint, TextView tabThree, TextView tabTwo, View titleBg, View tvBg, TextView tvDay,
      TextView tvMonth, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingTab = rankingTab;
    this.rankingViewPager = rankingViewPager;
    this.tabFour = tabFour;
    this.tabOne = tabOne;
    this.tabPoint = tabPoint;
    this.tabThree = tabThree;
    this.tabTwo = tabTwo;
    this.titleBg = titleBg;
    this.tvBg = tvBg;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  /**
   * Abstract, so each instance returned below is a subclass that records the change and requests a
   * rebind.
   */
  public abstract void setTarget(@Nullable ViewCallback target);

  @Nullable
  public ViewCallback getTarget() {
    return mTarget;
  }

  public static UiFragmentRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiFragmentRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from R.layout.ui_fragment_ranking; the cast
    // assumes it is this type.
    return (UiFragmentRankingBinding)bind(component, view, R.layout.ui_fragment_ranking);
  }

  @NonNull
  public static UiFragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null root and false for attachToRoot, so the caller must attach the
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiFragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; the cast assumes that binding
    // is this type.
    return (UiFragmentRankingBinding)inflateInternal(inflater, R.layout.ui_fragment_ranking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiFragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UiFragmentRankingBinding)inflateInternal(inflater, R.layout.ui_fragment_ranking, null, false, component);
  }
}
