/*
 * Connects UiDialogExchageJewelBinding's fields to real views by scanning the inflated tree once,
 * then keeps only the bookkeeping a binding with no variables needs. mapBindings fills a nine-slot
 * array, with the root at slot 0 and the eight ids at slots 1 to 8, and the private constructor
 * casts the slots in parameter order.
 */
package com.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.user.R;

public class UiDialogExchageJewelBindingImpl extends UiDialogExchageJewelBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slot numbers are indexes into the array mapBindings returns; changing one means changing the
   * matching cast in the private constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView2, 1);
    sViewsWithIds.put(R.id.user_appcompattextview3, 2);
    sViewsWithIds.put(R.id.exchange_close, 3);
    sViewsWithIds.put(R.id.exchange_tips, 4);
    sViewsWithIds.put(R.id.exchange_input, 5);
    sViewsWithIds.put(R.id.user_appcompattextview5, 6);
    sViewsWithIds.put(R.id.exchange_btn, 7);
    sViewsWithIds.put(R.id.user_exchange_tips, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public UiDialogExchageJewelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private UiDialogExchageJewelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding on the root so binding the same view again returns it.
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
    // No observable objects are registered, so no field change ever requests a rebind.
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
