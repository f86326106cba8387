/*
 * Looks up the root ConstraintLayout and three id-tagged child views once, passes them to the
 * parent binding class, and tracks pending work in one dirty-flag word guarded by the instance
 * lock. The constructor maps the views, tags the root, then calls invalidateAll, which sets the
 * flags and asks for a rebind. executeBindings later only clears the flags and writes no view
 * values. The only variable it accepts is a PkItemViewModel under PkBindingIds.ID_17, which is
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
public class ActivityPkDetailBindingImpl extends ActivityPkDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot in the bindings array. Slot 0 is the root, so these three ids take
        // slots 1 to 3 and mapBindings is sized 4.
        sViewsWithIds.put(R.id.textView9, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.pk_detail_list, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: slot 3
        // (pk_detail_list) comes first as the RecyclerView, slot 1 (textView9) is cast to
        // ImageView and slot 2 (title) to TextView. A view of another type under one of these ids
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is slot 0; its tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones; this call replaces that
        // with 0x2 and schedules the first rebind.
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
        // Only ID_17 is accepted. A value that is not a PkItemViewModel throws ClassCastException,
        // and null is passed through. Any other id returns false and changes nothing.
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
        // Only stores the reference; no dirty bit is set and no rebind is requested, so the views
        // do not change from this call.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to report.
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
