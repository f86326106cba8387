/*
 * Maps the root ConstraintLayout and two id-tagged children into a three-slot array, passes them
 * to ActivityPkDoneDetailBinding, and keeps one dirty-flag word under the instance lock.
 * Construction ends with invalidateAll, so a rebind is pending from the start. executeBindings
 * only clears the flags. The single variable, a PkItemViewModel under PkBindingIds.ID_17, is
 * stored in mItem.
 */
package com.module.pk.databinding;

import app.pk.model.PkBindingIds;
import app.pk.model.PkItemViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

@SuppressWarnings("unchecked")
public class ActivityPkDoneDetailBindingImpl extends ActivityPkDoneDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so textView9 and pk_detail_list take slots 1 and 2 and the array
        // size is 3.
        sViewsWithIds.put(R.id.textView9, 1);
        sViewsWithIds.put(R.id.pk_detail_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPkDoneDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPkDoneDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the RecyclerView first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value from the field initialiser with 0x2 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false. For ID_17, a value that is not a PkItemViewModel throws
        // ClassCastException, and null clears the item.
        if (PkBindingIds.ID_17 == variableId) {
            setItem((PkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PkItemViewModel Item) {
        // Stores the reference only; it neither marks flags dirty nor requests a rebind.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this always reports no change.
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
