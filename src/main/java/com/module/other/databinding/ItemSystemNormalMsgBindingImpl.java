/*
 * Binds item_system_normal_msg by finding three views by id and writing no values. mapBindings
 * fills a 4-slot array from sViewsWithIds, the private constructor casts slots 1 to 3 into
 * clickTv, lineView and msgTextTv, and invalidateAll marks a pass that executeBindings only
 * clears.
 */
package com.module.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.library.baseAdapters.BR;
import com.module.other.R;

/**
 * Binds item_system_normal_msg: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class ItemSystemNormalMsgBindingImpl extends ItemSystemNormalMsgBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // click_tv, line_view and msg_text_tv take slots 1, 2 and 3; because slot 0 is never read, the
    // count passed to mapBindings is 4.
    sViewsWithIds.put(R.id.click_tv, 1);
    sViewsWithIds.put(R.id.line_view, 2);
    sViewsWithIds.put(R.id.msg_text_tv, 3);
  }

  public ItemSystemNormalMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSystemNormalMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all bits; it leaves the value at 1
    // and schedules a rebind through requestRebind.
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
