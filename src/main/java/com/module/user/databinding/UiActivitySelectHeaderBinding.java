/*
 * Holds the single view of ui_activity_select_header that has an id, a RecyclerView in headerList.
 * It is set once in the constructor by a subclass that has found it. Callers obtain an instance
 * from inflate for a new tree or from bind for an existing root. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated forms, which call the
 * ViewDataBinding helpers with this layout id.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.module.user.R;

/**
 * Views of ui_activity_select_header with an id, as public fields.
 */
public abstract class UiActivitySelectHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView headerList;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the subclass passes
   * 0.
   */
  protected UiActivitySelectHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView headerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerList = headerList;
  }

  @NonNull
  public static UiActivitySelectHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree joins root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivitySelectHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiActivitySelectHeaderBinding>inflateInternal(inflater, R.layout.ui_activity_select_header, root, attachToRoot, component);
  }

  @NonNull
  public static UiActivitySelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivitySelectHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiActivitySelectHeaderBinding>inflateInternal(inflater, R.layout.ui_activity_select_header, null, false, component);
  }

  public static UiActivitySelectHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivitySelectHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a ui_activity_select_header tree.
    return (UiActivitySelectHeaderBinding)bind(component, view, R.layout.ui_activity_select_header);
  }
}
