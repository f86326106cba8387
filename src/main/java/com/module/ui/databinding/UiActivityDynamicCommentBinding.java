/*
 * Exposes four views of ui_activity_dynamic_comment (a comment RecyclerView, two TextViews and a
 * SmartRefreshLayout) and offers static methods that inflate that layout or bind a view inflated
 * from it. The short overloads forward to the deprecated ones with the default component. Those
 * call inflateInternal or ViewDataBinding.bind with the layout id from com.comm.dynamic.R.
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
import com.comm.dynamic.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of ui_activity_dynamic_comment with an id, as public fields.
 */
public abstract class UiActivityDynamicCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView dynamicCommendNum;

  @NonNull
  public final TextView dynamicGoodNum;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Stores the views in argument order: commentList, dynamicCommendNum, dynamicGoodNum,
   * swipeRefreshLayout. A subclass must pass them in exactly that order, because the two TextViews
   * share a type and swapping them would still compile.
   */
  protected UiActivityDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView commentList, TextView dynamicCommendNum, TextView dynamicGoodNum, SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.dynamicCommendNum = dynamicCommendNum;
    this.dynamicGoodNum = dynamicGoodNum;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params for the layout's top view.
   */
  @NonNull
  public static UiActivityDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivityDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiActivityDynamicCommentBinding>inflateInternal(inflater, R.layout.ui_activity_dynamic_comment, root, attachToRoot, component);
  }

  @NonNull
  public static UiActivityDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivityDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiActivityDynamicCommentBinding>inflateInternal(inflater, R.layout.ui_activity_dynamic_comment, null, false, component);
  }

  public static UiActivityDynamicCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityDynamicCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ui_activity_dynamic_comment, because the library
    // chooses which binding class to build from the layout id given here.
    return (UiActivityDynamicCommentBinding)bind(component, view, R.layout.ui_activity_dynamic_comment);
  }
}
