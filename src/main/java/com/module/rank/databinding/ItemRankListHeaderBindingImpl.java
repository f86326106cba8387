/*
 * Binds a rank header row whose ConstraintLayout root embeds three copies of the same included
 * header item layout, plus one image view that has an id. The static tables tell mapBindings where
 * each view goes in a five-slot bindings array. The private constructor casts those slots into the
 * base class fields and registers the three includes as contained bindings. A long bit set,
 * mDirtyFlags, is read and written under the object lock and records which include reported a
 * change. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * all three includes, so the row and its includes refresh together.
 */
package com.module.rank.databinding;

import app.rank.api.RankCodes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.rank.R;

public class ItemRankListHeaderBindingImpl extends ItemRankListHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the slot count passed to mapBindings: slot 0 is the root, slots 1 to
        // 3 are the includes and slot 4 is the podium image.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The includes are registered under the root at index 0. Tag strings, slots and layout
        // resources line up by position, so the first include fills slot 1 and becomes
        // rankHeaderItem1.
        sIncludes.setIncludes(0, 
            new String[] {"include_rank_header_item", "include_rank_header_item", "include_rank_header_item"},
            new int[] {1, 2, 3},
            new int[] {R.layout.include_rank_header_item, R.layout.include_rank_header_item,
                R.layout.include_rank_header_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The podium image is not an include, so it is placed in the id table, taking slot 4, the
        // last free index.
        sViewsWithIds.put(R.id.rank_header_podium, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRankListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both static tables must refer only to slots below 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRankListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, one per include. It matches the three
        // cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.module.rank.databinding.IncludeRankHeaderItemBinding) bindings[1]
            , (com.module.rank.databinding.IncludeRankHeaderItemBinding) bindings[2]
            , (com.module.rank.databinding.IncludeRankHeaderItemBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has finished; setRootTag below then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        // Marks each include as contained in this binding, so the include's rebind requests are
        // routed through this one.
        setContainedBinding(this.rankHeaderItem1);
        setContainedBinding(this.rankHeaderItem2);
        setContainedBinding(this.rankHeaderItem3);
        setRootTag(root);
        // Starting invalid makes the first pass run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which has no field behind it. Setting only this bit marks the row
                // as pending without claiming that any include changed. The includes are
                // invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        // Without these calls the includes would keep their stale views after a full invalidation
        // of the row.
        rankHeaderItem1.invalidateAll();
        rankHeaderItem2.invalidateAll();
        rankHeaderItem3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of the local flags. The includes are then checked in
        // order, and the method returns at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rankHeaderItem1.hasPendingBindings()) {
            return true;
        }
        if (rankHeaderItem2.hasPendingBindings()) {
            return true;
        }
        if (rankHeaderItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id, without storing the value or setting a flag.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also forwarded to all three includes, so anything they observe follows the
        // same lifecycle as the row.
        super.setLifecycleOwner(lifecycleOwner);
        rankHeaderItem1.setLifecycleOwner(lifecycleOwner);
        rankHeaderItem2.setLifecycleOwner(lifecycleOwner);
        rankHeaderItem3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids do not follow the include order: 0 is item2, 1 is item3 and 2 is
        // item1. This matches the flag mapping at the end of the class, and changing one without
        // the other would set the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeRankHeaderItem2(((com.module.rank.databinding.IncludeRankHeaderItemBinding) object), fieldId);
            case 1 :
                return onChangeRankHeaderItem3(((com.module.rank.databinding.IncludeRankHeaderItemBinding) object), fieldId);
            case 2 :
                return onChangeRankHeaderItem1(((com.module.rank.databinding.IncludeRankHeaderItemBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeRankHeaderItem2(com.module.rank.databinding.IncludeRankHeaderItemBinding RankHeaderItem2, int fieldId) {
        // Only a change reported with RankCodes.CODE_0 sets bit 0x1 and returns true. Any other
        // field id leaves the flags unchanged and returns false.
        if (fieldId == RankCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankHeaderItem3(com.module.rank.databinding.IncludeRankHeaderItemBinding RankHeaderItem3, int fieldId) {
        if (fieldId == RankCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankHeaderItem1(com.module.rank.databinding.IncludeRankHeaderItemBinding RankHeaderItem1, int fieldId) {
        if (fieldId == RankCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run their own pending bindings.
            // Nothing in this row reads the flag bits during execution.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(rankHeaderItem1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rankHeaderItem2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rankHeaderItem3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankHeaderItem2
        flag 1 (0x2L): rankHeaderItem3
        flag 2 (0x4L): rankHeaderItem1
        flag 3 (0x8L): null
    flag mapping end*/
}
