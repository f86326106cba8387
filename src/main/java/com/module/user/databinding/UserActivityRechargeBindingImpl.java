/*
 * Ties the inflated recharge layout to its binding: mapBindings fills an array using the static id
 * table, the private constructor casts its slots into the parent's three view fields, and
 * invalidateAll marks a rebind as pending. Rebinding here only clears the dirty flag; no view is
 * changed from data.
 */
package com.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.library.baseAdapters.BR;
import com.module.user.R;

/**
 * Binds user_activity_recharge: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class UserActivityRechargeBindingImpl extends UserActivityRechargeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1, so three ids need the array size of 4 passed to mapBindings below.
    sViewsWithIds.put(R.id.recharge_back, 1);
    sViewsWithIds.put(R.id.recharge_coin, 2);
    sViewsWithIds.put(R.id.recharge_list, 3);
  }

  public UserActivityRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UserActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed; each cast must match the view type in
    // the layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until the constructor's invalidateAll lowers the value to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
