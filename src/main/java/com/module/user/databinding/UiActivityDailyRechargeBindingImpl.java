/*
 * Finds the three views with ids in the ui_activity_daily_recharge tree and passes them to the
 * base constructor. No data is bound, so executeBindings only clears the dirty flags set by
 * invalidateAll.
 */
package com.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.library.baseAdapters.BR;
import com.module.user.R;

/**
 * Binds ui_activity_daily_recharge: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class UiActivityDailyRechargeBindingImpl extends UiActivityDailyRechargeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 belongs to the root, so the ids take slots 1 to 3 and mapBindings gets a size of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.daily_back, 1);
    sViewsWithIds.put(R.id.daily_tabs, 2);
    sViewsWithIds.put(R.id.daily_pager, 3);
  }

  public UiActivityDailyRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private UiActivityDailyRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the table: daily_back is 1, so bindings[1] is the TextView.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[3]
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
    // No variable ids exist here, so every call reports the value as not taken.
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
