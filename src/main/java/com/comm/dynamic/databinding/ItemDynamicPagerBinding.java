/*
 * Exposes the RecyclerView and SmartRefreshLayout of item_dynamic_pager as typed fields. Static
 * factories either inflate the layout or bind to a view already inflated from it. Every factory
 * reaches ViewDataBinding with R.layout.item_dynamic_pager, and the overloads without a component
 * use DataBindingUtil's default one. A concrete subclass fills the fields through the protected
 * constructor.
 */
package com.comm.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.comm.dynamic.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of item_dynamic_pager with an id, as public fields.
 */
public abstract class ItemDynamicPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dynamicList;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Both views are stored as passed, after ViewDataBinding has taken the root and the local-field
   * count.
   */
  protected ItemDynamicPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dynamicList, SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicList = dynamicList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ItemDynamicPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ItemDynamicPagerBinding>inflateInternal(inflater, R.layout.item_dynamic_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicPagerBinding>inflateInternal(inflater, R.layout.item_dynamic_pager, null, false, component);
  }

  public static ItemDynamicPagerBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicPagerBinding)bind(component, view, R.layout.item_dynamic_pager);
  }
}
