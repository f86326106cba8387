/*
 * Builds the concrete binding for activity_pk_create. It maps the inflated tree into 26 slots, the
 * root ConstraintLayout plus 25 ids, and passes those views to the base type in that type's
 * alphabetical field order. A dirty flag guarded by the instance lock marks a pending pass.
 * invalidateAll in the constructor sets it, executeBindings clears it, and hasPendingBindings
 * reads it. No variables are accepted and no fields are observed.
 */
package com.module.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.pk.R;

/**
 * Finds the 25 views of activity_pk_create by id.
 */
public class ActivityPkCreateBindingImpl extends ActivityPkCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are given in the order of these puts, from 1 to 25; slot 0 is kept for the root,
        // which is why 26 slots are mapped below.
        sViewsWithIds.put(R.id.pk_count2, 1);
        sViewsWithIds.put(R.id.pk_num2, 2);
        sViewsWithIds.put(R.id.pk_count3, 3);
        sViewsWithIds.put(R.id.pk_count4, 4);
        sViewsWithIds.put(R.id.pk_count5, 5);
        sViewsWithIds.put(R.id.pk_count6, 6);
        sViewsWithIds.put(R.id.pk_count8, 7);
        sViewsWithIds.put(R.id.pk_count10, 8);
        sViewsWithIds.put(R.id.pk_count15, 9);
        sViewsWithIds.put(R.id.pk_count20, 10);
        sViewsWithIds.put(R.id.pk_countX, 11);
        sViewsWithIds.put(R.id.pk_num5, 12);
        sViewsWithIds.put(R.id.pk_num10, 13);
        sViewsWithIds.put(R.id.pk_num20, 14);
        sViewsWithIds.put(R.id.pk_num50, 15);
        sViewsWithIds.put(R.id.pk_num100, 16);
        sViewsWithIds.put(R.id.pk_num200, 17);
        sViewsWithIds.put(R.id.pk_select, 18);
        sViewsWithIds.put(R.id.pk_card1, 19);
        sViewsWithIds.put(R.id.pk_card2, 20);
        sViewsWithIds.put(R.id.pk_card3, 21);
        sViewsWithIds.put(R.id.pk_card4, 22);
        sViewsWithIds.put(R.id.game_pk_pw, 23);
        sViewsWithIds.put(R.id.pk_type_coin, 24);
        sViewsWithIds.put(R.id.pk_type_arcade, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPkCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree once; each entry of the returned array holds the view whose id was given
        // that slot above, or the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPkCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base type's field order, not slot order. For example, game_pk_pw
        // has slot 23 and becomes the first argument, cast to EditText. pk_count2 has slot 1 and
        // is the eighth argument, because pkCount10, pkCount15 and pkCount2 sort in that order.
        // Adding or moving an id above means rechecking every index here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, so the tag does not stay on the live view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after all fields and the root tag are set, so the scheduled pass runs on a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the flags to the single pass bit; any nonzero value is enough to make
            // hasPendingBindings true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero value means a pass is still due; reading it under the lock keeps it
                // consistent with the writes in invalidateAll and executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is recognised, so every call reports false and stores nothing.
        variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags inside the lock, so an invalidate racing with this pass sets them
            // again instead of being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
