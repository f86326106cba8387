/*
 * Produces the card pk item binding from an inflated view: the static table gives each of six ids
 * a slot, mapBindings fills a seven-slot array, and the private constructor passes slots 1 to 6 to
 * the parent in field order before marking a rebind as pending. executeBindings only resets the
 * dirty flag, so no view content is set here.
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
 * Binds user_card_pk_item: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class UserCardPkItemBindingImpl extends UserCardPkItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot order follows the parent constructor's parameter order, starting with the background.
    sViewsWithIds.put(R.id.user_card_bg, 1);
    sViewsWithIds.put(R.id.user_card_btn, 2);
    sViewsWithIds.put(R.id.user_card_content, 3);
    sViewsWithIds.put(R.id.user_card_date, 4);
    sViewsWithIds.put(R.id.user_card_name, 5);
    sViewsWithIds.put(R.id.user_card_state, 6);
  }

  public UserCardPkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UserCardPkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    setRootTag(root);
    // Runs last, after the fields are set, so a scheduled rebind sees a fully built binding.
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
    // No observable fields are registered (count 0), so no change event ever needs handling.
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
