/*
 * Binds the game item layout to a GameItemHolder, so that tapping the item's root view calls
 * openRoom on that holder. The constructor maps nine slots: slot 0 is the root ConstraintLayout
 * and slots 1 to 8 are the views listed in sViewsWithIds. It passes slots 1 to 8 to the parent and
 * schedules a first binding. setHolder stores the holder, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and installs or clears the root's
 * click listener.
 */
package com.module.game.databinding;

import app.common.column.MessageColumns;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public class GameItemHolderBindingImpl extends GameItemHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.game_imageview, 2);
        sViewsWithIds.put(R.id.busTv, 3);
        sViewsWithIds.put(R.id.dollName, 4);
        sViewsWithIds.put(R.id.money, 5);
        sViewsWithIds.put(R.id.dollFlag, 6);
        sViewsWithIds.put(R.id.buhuo, 7);
        sViewsWithIds.put(R.id.preferential, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private HolderClickListener mHolderJumpToRoomAndroidViewViewOnClickListener;

    /**
     * Nine slots: the root in slot 0 and the eight id-mapped views in slots 1 to 8.
     */
    public GameItemHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GameItemHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example,
        // the first argument is slot 7 and the last is slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules one pass even if no holder is ever set; that pass leaves the
        // root without a listener.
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
        // Accepts only the holder variable; any other id returns false.
        if (MessageColumns.FIELD_13 == variableId) {
            setHolder((com.module.game.room.item.GameItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.module.game.room.item.GameItemHolder Holder) {
        // Stores the holder before setting bit 0x1, so the scheduled pass reads it.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MessageColumns.FIELD_13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a setHolder arriving during the pass leaves
        // its own bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Despite its name, this local is the click listener; mHolder below is the item holder.
        HolderClickListener holder = null;
        com.module.game.room.item.GameItemHolder mHolder = this.mHolder;

        if ((dirtyFlags & 0x3L) != 0) {
            // read mHolder
            if (mHolder != null) {
                // One cached listener serves every holder bound to this view; setValue replaces
                // the holder it calls.
                holder = mHolderJumpToRoomAndroidViewViewOnClickListener;
                if (holder == null) {
                    holder = new HolderClickListener();
                    mHolderJumpToRoomAndroidViewViewOnClickListener = holder;
                }
                holder = holder.setValue(mHolder);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null mHolder leaves the listener null, which removes the root's click handler.
            this.mboundView0.setOnClickListener(holder);
        }
    }
    // Listener Stub Implementations
    public static class HolderClickListener implements android.view.View.OnClickListener{
        private com.module.game.room.item.GameItemHolder value;
        public HolderClickListener setValue(com.module.game.room.item.GameItemHolder value) {
            this.value = value;
            // Null in gives null out, so clearing the holder also clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to openRoom on the holder stored at the last binding pass.
            this.value.openRoom(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Holder
        flag 1 (0x2L): null
    flag mapping end*/
}
