/*
 * Binds the daily first recharge dialog layout to typed view fields, with no bound variables or
 * expressions. The static table gives each identified view its slot in an 18-entry array, which
 * mapBindings fills from the inflated tree; slot 0 is the root layout. The private constructor
 * hands those slots to the superclass in its parameter order. Because nothing is bound, the dirty
 * flag only records that a rebind was asked for, and executeBindings just clears it.
 */
package com.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.user.R;

public class UserDialogDailyFirstRechargeBindingImpl extends UserDialogDailyFirstRechargeBinding {

    /**
     * Null because no included layouts are declared, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots 1 to 17 of the bindings array. Adding a view
        // needs a new slot and a count larger than 18 in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_view9, 1);
        sViewsWithIds.put(R.id.user_appcompattextview4, 2);
        sViewsWithIds.put(R.id.user_dfr_close, 3);
        sViewsWithIds.put(R.id.user_dfr_coin, 4);
        sViewsWithIds.put(R.id.user_appcompattextview7, 5);
        sViewsWithIds.put(R.id.user_imageview4, 6);
        sViewsWithIds.put(R.id.user_dfr_rotation, 7);
        sViewsWithIds.put(R.id.user_imageview5, 8);
        sViewsWithIds.put(R.id.reward_item_1, 9);
        sViewsWithIds.put(R.id.reward_item_2, 10);
        sViewsWithIds.put(R.id.reward_item_3, 11);
        sViewsWithIds.put(R.id.reward_item_4, 12);
        sViewsWithIds.put(R.id.reward_item_5, 13);
        sViewsWithIds.put(R.id.reward_item_6, 14);
        sViewsWithIds.put(R.id.user_dfr_btn1, 15);
        sViewsWithIds.put(R.id.user_dfr_btn2, 16);
        sViewsWithIds.put(R.id.user_dfr_btn3, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserDialogDailyFirstRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 mapped slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private UserDialogDailyFirstRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on its slot holding that view type, and the order must match the
        // superclass parameters. For example, the first parameter receives slot 9, which the table
        // assigns to reward_item_1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is kept here rather than passed up, and its tag is cleared now that mapping is
        // done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
