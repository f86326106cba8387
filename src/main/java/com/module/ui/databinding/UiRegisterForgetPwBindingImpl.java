/*
 * Builds the ui_register_forget_pw binding by walking the inflated tree once. It files each view
 * with an id into the slot sViewsWithIds gives it, then hands those slots to the base constructor
 * as typed views. The layout binds no variables and watches no fields, so setVariable accepts
 * nothing, onFieldChange never asks for a rebind and executeBindings only clears mDirtyFlags. The
 * constructor sets the dirty bit and asks for a rebind, and hasPendingBindings stays true until
 * that run clears it.
 */
package com.module.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;

/**
 * Finds the 7 views of ui_register_forget_pw by id.
 */
public class UiRegisterForgetPwBindingImpl extends UiRegisterForgetPwBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array. Slot 0 is the root, so the seven ids
        // take slots 1 to 7 and mapBindings gets a size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 1);
        sViewsWithIds.put(R.id.login_register_btn, 2);
        sViewsWithIds.put(R.id.pwEt, 3);
        sViewsWithIds.put(R.id.phone_et, 4);
        sViewsWithIds.put(R.id.checkNumEt, 5);
        sViewsWithIds.put(R.id.loginProtocolCb, 6);
        sViewsWithIds.put(R.id.login_send_check_num, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiRegisterForgetPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UiRegisterForgetPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table: R.id.checkNumEt was given 5, so bindings[5] becomes
        // checkNumEt.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the root carried, which mapBindings has finished reading.
        this.mboundView0.setTag(null);
        // Stores this binding on root so a later lookup from the view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this layout uses, and it replaces the all-ones value the field
            // starts with.
            mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings, so the flag stays set until that run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids exist for this layout, so every call returns false and the object is
        // ignored.
        variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock invalidateAll uses, so a concurrent
        // invalidate is either seen in this run or left for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
