/*
 * Concrete binding for the ad-tips dialog: the constructor maps the inflated tree into a
 * fourteen-slot array using the id table below, passes the thirteen identified views to
 * UiDialogMainAdTipsBinding in its parameter order, then schedules a rebind. No variable is stored
 * or observed, so executeBindings only clears the dirty flags that invalidateAll set.
 * hasPendingBindings reads those same flags under the same lock.
 */
package com.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.login.R;

@SuppressWarnings("unchecked")
public class UiDialogMainAdTipsBindingImpl extends UiDialogMainAdTipsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 follow the values put here; slot 0 belongs to the ConstraintLayout root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view33, 1);
        sViewsWithIds.put(R.id.space6, 2);
        sViewsWithIds.put(R.id.dialog_img, 3);
        sViewsWithIds.put(R.id.login_textview4, 4);
        sViewsWithIds.put(R.id.dialog_title, 5);
        sViewsWithIds.put(R.id.login_textview3, 6);
        sViewsWithIds.put(R.id.dialog_content, 7);
        sViewsWithIds.put(R.id.dialog_time, 8);
        sViewsWithIds.put(R.id.view34, 9);
        sViewsWithIds.put(R.id.view35, 10);
        sViewsWithIds.put(R.id.dialog_btn_cancel, 11);
        sViewsWithIds.put(R.id.dialog_btn_sure, 12);
        sViewsWithIds.put(R.id.dialog_close, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiDialogMainAdTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen mapped ids, so every value in sViewsWithIds is a
        // valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UiDialogMainAdTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, e.g. dialogBtnCancel is bindings[11] because
        // dialog_btn_cancel was put with value 11 above, and view33 is bindings[1].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag that the mapping step read from the inflated layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this class, as the mapping note at the end lists.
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
            // Returns true for any id and keeps no reference to the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so there is no observable field
        // whose change this could react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Locking on this pairs with invalidateAll and hasPendingBindings, so the flags are
            // read and written consistently across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
