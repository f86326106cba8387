/*
 * Binds item_system_msg by finding six views by id and writing no values. mapBindings fills a
 * 7-slot array, and the private constructor casts slots 1 to 6 in order into the base fields, tags
 * the root and calls invalidateAll. executeBindings later clears the pending flag without touching
 * any view.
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
 * Binds item_system_msg: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class ItemSystemMsgBindingImpl extends ItemSystemMsgBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots in the same order as the constructor casts, from system_click_tv at 1 to
    // system_title_tv at 6. Six ids plus slot 0 give the count of 7 passed to mapBindings.
    sViewsWithIds.put(R.id.system_click_tv, 1);
    sViewsWithIds.put(R.id.system_content_tv, 2);
    // system_line_view is cast only to View, which matches the base field type.
    sViewsWithIds.put(R.id.system_line_view, 3);
    sViewsWithIds.put(R.id.system_pic_img, 4);
    sViewsWithIds.put(R.id.system_time_tv, 5);
    sViewsWithIds.put(R.id.system_title_tv, 6);
  }

  public ItemSystemMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemSystemMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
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
    // Returns false for every id, since no variable exists to set.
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
