/*
 * Connects an inflated ui_layout_login_phone tree to its binding. mapBindings fills 24 slots: the
 * root ConstraintLayout in slot 0 and 23 id'd views in slots 1 to 23. The private constructor
 * casts those slots into the base fields; the id'd views include three EditTexts, an
 * AppCompatCheckBox, an inner ConstraintLayout and two plain Views. Here slot order and base
 * parameter order coincide, so the casts read bindings[1] through bindings[23] in sequence. No
 * variable or observable field exists, so executeBindings only clears the dirty flag.
 */
package com.module.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;

/**
 * Finds the 23 views of ui_layout_login_phone by id.
 */
public class UiLayoutLoginPhoneBindingImpl extends UiLayoutLoginPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 23 in the order the base constructor takes its views. Adding an id
        // therefore needs a new slot, a larger count in the mapBindings call, and an argument at
        // the matching position.
        sViewsWithIds.put(R.id.agreement_privacy, 1);
        sViewsWithIds.put(R.id.agreement_tv, 2);
        sViewsWithIds.put(R.id.imageView6, 3);
        sViewsWithIds.put(R.id.login_forget_pw, 4);
        sViewsWithIds.put(R.id.login_phone_btn, 5);
        sViewsWithIds.put(R.id.loginProtocolCb, 6);
        sViewsWithIds.put(R.id.login_register, 7);
        sViewsWithIds.put(R.id.loginTextview, 8);
        sViewsWithIds.put(R.id.loginTextview2, 9);
        sViewsWithIds.put(R.id.login_wechat, 10);
        // R.id.parent is an inner ConstraintLayout in slot 11, distinct from the root view kept in
        // slot 0.
        sViewsWithIds.put(R.id.parent, 11);
        sViewsWithIds.put(R.id.phone_et, 12);
        sViewsWithIds.put(R.id.phone_login_back, 13);
        sViewsWithIds.put(R.id.pswEt, 14);
        sViewsWithIds.put(R.id.textView10, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.textView5, 17);
        sViewsWithIds.put(R.id.textView6, 18);
        sViewsWithIds.put(R.id.textView7, 19);
        sViewsWithIds.put(R.id.vertifyCodeEt, 20);
        sViewsWithIds.put(R.id.vertify_code_img, 21);
        sViewsWithIds.put(R.id.view28, 22);
        sViewsWithIds.put(R.id.view29, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiLayoutLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root plus the 23 ids above; the array must have a slot for every value in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UiLayoutLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class used in the layout; a mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            );
        // The root in slot 0 is held only by this class; the base class receives the inner parent
        // layout from slot 11 instead.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the root; setRootTag then stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules the first executeBindings pass.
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
        // Reports pending work from construction or invalidateAll until the next executeBindings
        // clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ends false for every id, because this layout declares no variables.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock is the whole pass; no view is written.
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
