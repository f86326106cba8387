/*
 * Typed entry point for activity_system_msg that exposes its RecyclerView as sysMsgList. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, the bind overloads
 * wrap a view that was inflated earlier, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass constructor hands in the view it found, so
 * the field is set once and never reassigned.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.module.other.R;

/**
 * Views of activity_system_msg with an id, as public fields.
 */
public abstract class ActivitySystemMsgBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the scan array, which holds the view with id sys_msg_list; nothing in
   * this binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView sysMsgList;

  protected ActivitySystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView sysMsgList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sysMsgList = sysMsgList;
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<ActivitySystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, null, false, component);
  }

  public static ActivitySystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemMsgBinding)bind(component, view, R.layout.activity_system_msg);
  }
}
