/*
 * Holds the pageList RecyclerView of user_item_page_normal_recharge and builds bindings for that
 * layout, either by inflating a new tree or by binding an existing view. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.user_item_page_normal_recharge. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). UserItemPageNormalRechargeBindingImpl passes the
 * RecyclerView into the constructor.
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
 * Views of user_item_page_normal_recharge with an id, as public fields.
 */
public abstract class UserItemPageNormalRechargeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pageList;

  protected UserItemPageNormalRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView pageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageList = pageList;
  }

  @NonNull
  public static UserItemPageNormalRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, so the two inflate paths differ only in which
    // component they pass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemPageNormalRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemPageNormalRechargeBinding>inflateInternal(inflater, R.layout.user_item_page_normal_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemPageNormalRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemPageNormalRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the tree is built without a parent to take layout
    // parameters from.
    return ViewDataBinding.<UserItemPageNormalRechargeBinding>inflateInternal(inflater, R.layout.user_item_page_normal_recharge, null, false, component);
  }

  public static UserItemPageNormalRechargeBinding bind(@NonNull View view) {
    // Works only on a view whose tree came from this layout, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemPageNormalRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserItemPageNormalRechargeBinding)bind(component, view, R.layout.user_item_page_normal_recharge);
  }
}
