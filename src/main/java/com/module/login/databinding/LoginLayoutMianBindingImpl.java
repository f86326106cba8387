/*
 * Binds the layout holding the main container, a tab row and two message-count labels. The public
 * constructor maps the inflated view tree into an eight-slot array, hands the seven identified
 * views to the superclass, then marks itself dirty so a rebind is scheduled. The only variable it
 * accepts is an Integer, which setStateBar stores, and executeBindings only clears the dirty
 * flags.
 */
package com.module.login.databinding;

import app.login.LoginCodes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.login.R;

@SuppressWarnings("unchecked")
public class LoginLayoutMianBindingImpl extends LoginLayoutMianBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_main_container, 1);
        sViewsWithIds.put(R.id.login_view4, 2);
        sViewsWithIds.put(R.id.main_tab_home, 3);
        sViewsWithIds.put(R.id.main_tab_rank, 4);
        sViewsWithIds.put(R.id.main_tab_me, 5);
        sViewsWithIds.put(R.id.msgNum, 6);
        sViewsWithIds.put(R.id.chatMsgNum, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginLayoutMianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root at index 0 plus the seven ids mapped above at indices 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginLayoutMianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from sViewsWithIds, so bindings[7] is the chatMsgNum label and bindings[1]
        // the container; the order of the casts follows the superclass constructor's parameters,
        // not the index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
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
        // Only the CODE_36 id is accepted and cast to Integer; any other id leaves the binding
        // untouched and returns false.
        if (LoginCodes.CODE_36 == variableId) {
            setStateBar((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateBar(@Nullable java.lang.Integer StateBar) {
        this.mStateBar = StateBar;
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
