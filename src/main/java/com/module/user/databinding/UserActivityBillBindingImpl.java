/*
 * Finds the three views with ids in the ui_user_activity_bill tree and passes them to the
 * constructor of UiUserActivityBillBinding. No data is bound, so executeBindings only clears the
 * flags invalidateAll set.
 */
package com.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.library.baseAdapters.BR;
import com.module.ui.databinding.UiUserActivityBillBinding;
import com.module.user.R;

/**
 * Binds ui_user_activity_bill: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class UserActivityBillBindingImpl extends UiUserActivityBillBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so money_tv, user_bill_list and user_bill_refresh take slots 1 to 3 and
    // mapBindings gets a size of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.money_tv, 1);
    sViewsWithIds.put(R.id.user_bill_list, 2);
    sViewsWithIds.put(R.id.user_bill_refresh, 3);
  }

  public UserActivityBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UserActivityBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index and type follow the table: user_bill_list is 2, so bindings[2] is cast to
    // RecyclerView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
    // Stores this binding on root so later lookups from the view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, and it replaces the all-ones start value.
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
    // No variable ids exist, so every value is refused.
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
