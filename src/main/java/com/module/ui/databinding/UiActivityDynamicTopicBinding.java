/*
 * Gives typed access to the dynamicList RecyclerView, a SmartRefreshLayout and the TextView
 * textView7 of ui_activity_dynamic_topic. Callers get an instance only through the static inflate
 * and bind methods. Each of these resolves the layout id from com.comm.dynamic.R and hands off to
 * the data binding library, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Views of ui_activity_dynamic_topic with an id, as public fields.
 */
public abstract class UiActivityDynamicTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dynamicList;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView7;

  /**
   * Keeps the three views a concrete subclass hands in. The fields are final, so they are set once
   * here and stay fixed for the binding's lifetime.
   */
  protected UiActivityDynamicTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dynamicList, SmartRefreshLayout swipeRefreshLayout, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicList = dynamicList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView7 = textView7;
  }

  @NonNull
  public static UiActivityDynamicTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivityDynamicTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiActivityDynamicTopicBinding>inflateInternal(inflater, R.layout.ui_activity_dynamic_topic, root, attachToRoot, component);
  }

  @NonNull
  public static UiActivityDynamicTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view gets no layout params from a container, so use the
    // three-argument form when the view is going into a known ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivityDynamicTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiActivityDynamicTopicBinding>inflateInternal(inflater, R.layout.ui_activity_dynamic_topic, null, false, component);
  }

  public static UiActivityDynamicTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityDynamicTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library builds for this view; the cast holds only when the view's
    // layout is ui_activity_dynamic_topic.
    return (UiActivityDynamicTopicBinding)bind(component, view, R.layout.ui_activity_dynamic_topic);
  }
}
