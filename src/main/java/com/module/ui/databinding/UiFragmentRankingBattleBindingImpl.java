/*
 * Creates the ranking battle binding from an inflated root. mapBindings fills a seven-slot array,
 * with the root at 0 and the six id views at the indices listed in sViewsWithIds. The constructor
 * then casts each slot into the matching base-class field. Next it clears the root's tag, attaches
 * the binding to the root and requests a pass. There are no variables and no observed fields, so
 * the dirty flag is the only state. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under this object's lock.
 */
package com.module.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;

/**
 * Finds the 6 views of ui_fragment_ranking_battle by id.
 */
public class UiFragmentRankingBattleBindingImpl extends UiFragmentRankingBattleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices decide the casts in the constructor. battlePager is stored at 3, so
        // bindings[3] becomes the ViewPager2 argument. Changing an index here without changing the
        // matching cast hands a field the wrong view.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.tabSelector, 2);
        sViewsWithIds.put(R.id.battlePager, 3);
        sViewsWithIds.put(R.id.tab_1, 4);
        sViewsWithIds.put(R.id.tab_2, 5);
        sViewsWithIds.put(R.id.tab_3, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiFragmentRankingBattleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus the six mapped ids, and it must be larger than the highest
        // index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UiFragmentRankingBattleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            // Copying and resetting under the lock means a concurrent invalidateAll either lands
            // before the reset and is consumed, or lands after it and leaves a new pass pending.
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
