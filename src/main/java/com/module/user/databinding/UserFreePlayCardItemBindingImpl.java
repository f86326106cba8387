/*
 * Creates the free play card binding from an inflated view: mapBindings collects the six id-tagged
 * views into slots 1 to 6 using the static table, and the private constructor casts them into the
 * parent's fields, tags the root and marks a rebind as pending. The rebind only clears the dirty
 * flag.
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
 * Binds user_free_play_card_item: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class UserFreePlayCardItemBindingImpl extends UserFreePlayCardItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Adding a view means a new id entry here, an array size one larger below and a matching cast
    // and parent parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_card_add_date, 1);
    sViewsWithIds.put(R.id.user_card_bg, 2);
    sViewsWithIds.put(R.id.user_card_content, 3);
    sViewsWithIds.put(R.id.user_card_name, 4);
    sViewsWithIds.put(R.id.user_card_state, 5);
    sViewsWithIds.put(R.id.user_free_card_info, 6);
  }

  public UserFreePlayCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UserFreePlayCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Storing this binding on the root lets bind on that view return it again.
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
    // No variable id is accepted, so data set by id is always refused.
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
   * Nonzero means a rebind is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
