/*
 * Binds the dynamic comment layout through view ids only. Four views fill the fields of
 * UiActivityDynamicCommentBinding, and a rebind just clears the dirty flags.
 */
package com.comm.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.library.baseAdapters.BR;
import com.comm.dynamic.R;
import com.module.ui.databinding.UiActivityDynamicCommentBinding;

/**
 * Binds ui_activity_dynamic_comment: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class ActivityDynamicCommentBindingImpl extends UiActivityDynamicCommentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot of the bindings array. Slot 0 takes no id, so mapBindings is asked
    // for 5 slots for four ids.
    sViewsWithIds.put(R.id.comment_list, 1);
    sViewsWithIds.put(R.id.dynamic_commend_num, 2);
    sViewsWithIds.put(R.id.dynamic_good_num, 3);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
  }

  public ActivityDynamicCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityDynamicCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the field's view type; a view of another type under one of these ids
    // throws ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the single dirty bit and schedules a rebind; executeBindings clears it, so
      // hasPendingBindings turns false.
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
    // Accepts no variable: false for every id.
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
   * Every bit is set at first, so work counts as pending until the constructor's invalidateAll
   * narrows it to one bit and a rebind clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
