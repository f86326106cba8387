/*
 * Binds an observable HeaderUI to the item header layout and keeps headerSelected's visibility in
 * step with ui.isSelected. setUi registers the object at local field 0, so its property changes
 * return through onFieldChange and onChangeUi, which set dirty bits and request a rebind.
 * executeBindings then takes the flags once under the lock and pushes the current value to the
 * view. Bit 0x1 marks the ui object or all its properties, 0x2 isSelected, and 0x4 a full
 * invalidate.
 */
package com.module.user.databinding;

import app.user.binding.UserBR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.module.user.R;
import com.module.user.header.HeaderUI;

public class UiItemHeaderBindingImpl extends UiItemHeaderBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Only header_img is listed by id; slot 1, headerSelected, is located by the tag mapBindings
   * reads, which the constructor then clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_img, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public UiItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private UiItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.headerSelected.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x7 mask tested in executeBindings, so an invalidate refreshes
        // visibility even when no ui is set.
        mDirtyFlags = 0x4L;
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
    if (UserBR.ui == variableId) {
      setUi((HeaderUI) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUi(@Nullable HeaderUI Ui) {
    // Moves the change listener from any previous HeaderUI to this one, so the old object no
    // longer triggers rebinds.
    updateRegistration(0, Ui);
    this.mUi = Ui;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(UserBR.ui);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeUi((HeaderUI) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUi(HeaderUI Ui, int fieldId) {
    // _all and isSelected set different bits, but both fall inside 0x7 and cause the same refresh;
    // returning true makes ViewDataBinding request a rebind.
    if (fieldId == UserBR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == UserBR.isSelected) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits and is bound on the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HeaderUI ui = mUi;
    int uiIsSelected = 0;

    if ((dirtyFlags & 0x7L) != 0) {

        if (ui != null) {
          // read ui.isSelected
          uiIsSelected = ui.isSelected;
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // isSelected goes straight to setVisibility, so it must hold View.VISIBLE, INVISIBLE or
      // GONE; with no ui it stays 0, which is VISIBLE. Example: an isSelected change leaves flags
      // at 0x2, and 0x2 & 0x7 is 2, so this line runs.
      this.headerSelected.setVisibility(uiIsSelected);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
