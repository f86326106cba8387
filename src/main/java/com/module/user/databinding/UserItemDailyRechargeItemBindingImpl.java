/*
 * Fills the twelve view fields of UserItemDailyRechargeItemBinding from an inflated row, then runs
 * a rebind cycle that writes nothing to the views. The public constructor walks the view tree once
 * through mapBindings using the id table. The private constructor casts each slot to its view
 * type, hands the views up, and marks the binding dirty. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, always under the instance lock.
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
 * Binds user_item_daily_recharge_item: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class UserItemDailyRechargeItemBindingImpl extends UserItemDailyRechargeItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot in the bindings array. Slot 0 is never assigned here, so the array
    // needs 13 entries to hold slots 1 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ongoing_item_badge, 1);
    sViewsWithIds.put(R.id.ongoing_item_box, 2);
    sViewsWithIds.put(R.id.ongoing_item_box_status, 3);
    sViewsWithIds.put(R.id.ongoing_item_buy, 4);
    sViewsWithIds.put(R.id.ongoing_item_coin, 5);
    sViewsWithIds.put(R.id.ongoing_item_color, 6);
    sViewsWithIds.put(R.id.ongoing_item_day, 7);
    sViewsWithIds.put(R.id.ongoing_item_icon, 8);
    sViewsWithIds.put(R.id.ongoing_item_line1, 9);
    sViewsWithIds.put(R.id.ongoing_item_line2, 10);
    sViewsWithIds.put(R.id.ongoing_item_pointer, 11);
    sViewsWithIds.put(R.id.ongoing_item_price, 12);
  }

  public UserItemDailyRechargeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13 must stay one more than the highest slot in sViewsWithIds; if a new id gets slot 13,
    // this count must grow to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private UserItemDailyRechargeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the superclass constructor's parameter order. A view whose class
    // differs from its cast, such as a TextView under ongoing_item_box, throws ClassCastException
    // here. The leading 0 is the number of observed local fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // Stores this binding as a tag on the root so it can be found from the view later. Marking
    // dirty comes after, once every field is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Value 1 is the single dirty bit. The all-ones initializer is overwritten here during
      // construction, so a fresh binding reports pending work until its first pass.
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
    // Returns false for every id, so no variable is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag: with no variables there is nothing to write into the views, so after
    // each pass hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
