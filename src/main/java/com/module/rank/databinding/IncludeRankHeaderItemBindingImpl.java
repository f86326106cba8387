/*
 * Concrete binding for include_rank_header_item. mapBindings locates the root ConstraintLayout and
 * six id'd views into a seven-slot array once. Two dirty bits drive executeBindings: setTarget
 * sets bit 0, invalidateAll sets bit 1, and either one rebuilds the click listener of
 * rankHeaderGold from the current target. The flags are read and cleared under the lock, so a
 * setTarget arriving during a pass sets bit 0 again and gets its own pass.
 */
package com.module.rank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.rank.R;

/**
 * Finds the 6 views of include_rank_header_item by id, and sets the click listeners from the bound variables.
 */
public class IncludeRankHeaderItemBindingImpl extends IncludeRankHeaderItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 match the casts in the private constructor.
        sViewsWithIds.put(R.id.rankHeaderBg, 1);
        sViewsWithIds.put(R.id.rankHeaderGold, 2);
        sViewsWithIds.put(R.id.rankHeaderImg, 3);
        sViewsWithIds.put(R.id.rankHeaderName, 4);
        sViewsWithIds.put(R.id.rankHeaderNum, 5);
        sViewsWithIds.put(R.id.rankVip, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeRankHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeRankHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass sets the listener, or clears it, even if setTarget is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: bit 1 alone already passes the 0x3 test in executeBindings.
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
        // Other ids return false and leave the binding unchanged.
        if (app.rank.api.RankCodes.CODE_37 == variableId) {
            // An object of another type fails this cast.
            setTarget((app.rank.api.RankHeaderHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable app.rank.api.RankHeaderHolder Target) {
        this.mTarget = Target;
        synchronized(this) {
            // ORed in so a pending bit 1 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.rank.api.RankCodes.CODE_37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured in a final local so the listener keeps calling the holder bound at this pass,
        // even if mTarget changes later.
        final app.rank.api.RankHeaderHolder target = mTarget;
        // Example: after setTarget alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // rankHeaderGold calls target.onRewardClick while a target is bound.
            this.rankHeaderGold.setOnClickListener(target == null ? null : v -> target.onRewardClick(v));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): target
        flag 1 (0x2L): null
    flag mapping end*/
}
