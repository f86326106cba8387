/*
 * Declares the data-binding class for the ranking tab layout: nine views of
 * R.layout.ui_fragment_ranking_tab are exposed as final fields, along with one bindable
 * ViewCallback variable, mTarget. Callers get an instance from an inflate overload, which creates
 * the view tree, or from bind, which wraps a tree already inflated. Both paths run through
 * ViewDataBinding and end in the concrete subclass that does the wiring. setTarget is abstract so
 * that subclass can record the change and schedule a rebind.
 */
package com.module.ui.databinding;

import app.ui.style.ViewCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.ui.R;

public abstract class UiFragmentRankingTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMe;

  @NonNull
  public final ImageView meImg;

  @NonNull
  public final TextView meMeiliNum;

  @NonNull
  public final TextView meName;

  @NonNull
  public final TextView meRankNum;

  @NonNull
  public final TextView rangGetTv;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final ImageView rankingTabBg;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Read by getTarget and by the subclass's binding pass, and null until setTarget is called.
   * Assigning it directly skips the change notification and rebind that setTarget performs.
   */
  @Bindable
  public ViewCallback mTarget;

  /**
   * View arguments are assigned by position, so they must arrive in exactly this order. Five of
   * them are TextViews, so swapping two of those still compiles but wires the wrong view.
   */
  public UiFragmentRankingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMe, ImageView meImg, TextView meMeiliNum, TextView meName,
      TextView meRankNum, TextView rangGetTv, RecyclerView rankList, ImageView rankingTabBg,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMe = layoutMe;
    this.meImg = meImg;
    this.meMeiliNum = meMeiliNum;
    this.meName = meName;
    this.meRankNum = meRankNum;
    this.rangGetTv = rangGetTv;
    this.rankList = rankList;
    this.rankingTabBg = rankingTabBg;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTarget(@Nullable ViewCallback target);

  @Nullable
  public ViewCallback getTarget() {
    return mTarget;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the new tree is not added to it.
   */
  @NonNull
  public static UiFragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the layout's root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static UiFragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiFragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiFragmentRankingTabBinding>inflateInternal(inflater, R.layout.ui_fragment_ranking_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiFragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiFragmentRankingTabBinding>inflateInternal(inflater, R.layout.ui_fragment_ranking_tab, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating a new one.
   */
  public static UiFragmentRankingTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiFragmentRankingTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this type; that cast depends on the view coming
    // from R.layout.ui_fragment_ranking_tab.
    return (UiFragmentRankingTabBinding)bind(component, view, R.layout.ui_fragment_ranking_tab);
  }
}
