/*
 * Resolves the five id'd views of a user_recharge_freeplay_item tree into
 * UserRechargeFreeplayItemBinding, using one mapBindings walk and one cast per slot. Construction
 * then tags the root and sets the single dirty bit. requestRebind later leads to executeBindings,
 * which resets mDirtyFlags to 0 and writes nothing to the views.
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
 * Binds user_recharge_freeplay_item: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class UserRechargeFreeplayItemBindingImpl extends UserRechargeFreeplayItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids are numbered 1 to 5 in the order of the superclass parameters. The array passed to
    // mapBindings has 6 entries, so slot 5 fits.
    sViewsWithIds.put(R.id.card_tv, 1);
    sViewsWithIds.put(R.id.coin, 2);
    sViewsWithIds.put(R.id.img_commend, 3);
    sViewsWithIds.put(R.id.money, 4);
    sViewsWithIds.put(R.id.rebate_tv, 5);
  }

  public UserRechargeFreeplayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private UserRechargeFreeplayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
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
      // Reads the flag under the same lock that invalidateAll and executeBindings use when writing
      // it.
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
