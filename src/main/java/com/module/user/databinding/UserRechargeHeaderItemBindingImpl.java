/*
 * Creates the header binding with no view lookups. sViewsWithIds stays empty, so mapBindings fills
 * no numbered slot, and the superclass receives only the component, root and a field count of 0.
 * Construction still tags the root and schedules one pass, which only clears mDirtyFlags.
 */
package com.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.library.baseAdapters.BR;
import com.module.user.R;

/**
 * Binds user_recharge_header_item: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class UserRechargeHeaderItemBindingImpl extends UserRechargeHeaderItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
  }

  public UserRechargeHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 1 holds only slot 0; no id is mapped, so no other slot is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private UserRechargeHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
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
    // Returns false because this binding observes no fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
