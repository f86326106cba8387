/*
 * Turns an inflated card item view into its binding: mapBindings walks the tree and drops each
 * id-tagged view into the slot named in the static table, the private constructor casts slots 1 to
 * 7 into the parent's fields, and invalidateAll queues a rebind. The rebind only zeroes the dirty
 * flag, so views keep whatever the layout or outside code set.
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
 * Binds user_card_item: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class UserCardItemBindingImpl extends UserCardItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the parent's constructor order; the array size of 8 below leaves room
    // for slots 1 to 7.
    sViewsWithIds.put(R.id.user_card_add_date, 1);
    sViewsWithIds.put(R.id.user_card_bg, 2);
    sViewsWithIds.put(R.id.user_card_btn, 3);
    sViewsWithIds.put(R.id.user_card_content, 4);
    sViewsWithIds.put(R.id.user_card_date, 5);
    sViewsWithIds.put(R.id.user_card_name, 6);
    sViewsWithIds.put(R.id.user_card_state, 7);
  }

  public UserCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UserCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the flag to 1 and calling requestRebind makes hasPendingBindings true until
      // executeBindings runs.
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
