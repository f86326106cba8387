/*
 * Builds the view fields of the selected-room popup from a root ConstraintLayout and tracks
 * whether a rebind is pending. The static table maps eleven child ids to slots 1 to 11 of the
 * array that mapBindings fills, and slot 0 holds the root. Those slots are cast into the
 * superclass constructor. A dirty flag guarded by the instance lock is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings. The layout has no variables, so
 * executeBindings has no views to update.
 */
package com.module.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.game.R;

public class GamePopSelectedRoomBindingImpl extends GamePopSelectedRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_group, 1);
        sViewsWithIds.put(R.id.pop_kong1, 2);
        sViewsWithIds.put(R.id.pop_kong2, 3);
        sViewsWithIds.put(R.id.pop_kong3, 4);
        sViewsWithIds.put(R.id.pop_kong4, 5);
        sViewsWithIds.put(R.id.pop_kong5, 6);
        sViewsWithIds.put(R.id.pop_kong6, 7);
        sViewsWithIds.put(R.id.pop_kong7, 8);
        sViewsWithIds.put(R.id.pop_kong8, 9);
        sViewsWithIds.put(R.id.pop_kong9, 10);
        sViewsWithIds.put(R.id.pop_kong10, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GamePopSelectedRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root at 0 plus the eleven ids in sViewsWithIds. sIncludes is
        // null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GamePopSelectedRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11, which holds pop_kong10, is passed third because the superclass takes popKong10
        // right after popKong1. The remaining text views follow slots 3 to 10 in order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so a binding is pending as soon as
        // construction ends.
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
            // Any nonzero value counts as pending, including the all-ones initial value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is cleared, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
