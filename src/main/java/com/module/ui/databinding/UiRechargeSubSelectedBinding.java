/*
 * Gives typed access to the ui_recharge_sub_selected layout, whose only view with an id is the
 * RecyclerView held in freePlayList. An instance comes from an inflate overload, which builds the
 * view tree, or from bind, which wraps a tree already inflated. Both paths end in ViewDataBinding
 * helpers that return the binding for this layout id, cast to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.module.ui.databinding;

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
 * Views of ui_recharge_sub_selected with an id, as public fields.
 */
public abstract class UiRechargeSubSelectedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView freePlayList;

  /**
   * Called by a subclass once it has found the views. freePlayList is final, so the view it
   * receives here is kept for the binding's whole life.
   */
  protected UiRechargeSubSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView freePlayList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freePlayList = freePlayList;
  }

  @NonNull
  public static UiRechargeSubSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiRechargeSubSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiRechargeSubSelectedBinding>inflateInternal(inflater, R.layout.ui_recharge_sub_selected, root, attachToRoot, component);
  }

  @NonNull
  public static UiRechargeSubSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiRechargeSubSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree comes back detached for the caller to add.
    return ViewDataBinding.<UiRechargeSubSelectedBinding>inflateInternal(inflater, R.layout.ui_recharge_sub_selected, null, false, component);
  }

  public static UiRechargeSubSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiRechargeSubSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a ui_recharge_sub_selected tree for the cast to this type to hold.
    return (UiRechargeSubSelectedBinding)bind(component, view, R.layout.ui_recharge_sub_selected);
  }
}
