/*
 * Fills ActivityUserInviteBinding's view fields from a single scan of the inflated tree and runs
 * the binding lifecycle for a layout with no variables or expressions. mapBindings puts the root
 * at slot 0 and each id in sViewsWithIds at its listed slot, and the private constructor casts
 * those slots into the parent's constructor. Dirty flags start with every bit set and are cleared
 * by executeBindings, which does nothing else.
 */
package com.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.user.R;

public class ActivityUserInviteBindingImpl extends ActivityUserInviteBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps view id to bindings-array slot; slots 1 to 10 are used and slot 0 is the root, which
   * gives the 11 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_imageview3, 1);
    sViewsWithIds.put(R.id.invite_back, 2);
    sViewsWithIds.put(R.id.user_constraintlayout, 3);
    sViewsWithIds.put(R.id.user_appcompattextview, 4);
    sViewsWithIds.put(R.id.user_appcompatedittext, 5);
    sViewsWithIds.put(R.id.user_invite_friend_tip, 6);
    sViewsWithIds.put(R.id.invite_friend_code_commit, 7);
    sViewsWithIds.put(R.id.user_appcompattextview2, 8);
    sViewsWithIds.put(R.id.user_appcompatedittext2, 9);
    sViewsWithIds.put(R.id.invite_reward_code_commit, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityUserInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityUserInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not the slot numbers; for example
    // inviteBack is slot 2 but the first view argument, so a slot change must be mirrored here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can return it instead
    // of scanning again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
