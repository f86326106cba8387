/*
 * Binds a PKDetailUI to the detail-header layout and, through updateRegistration, listens to the
 * item itself as local field 0. setItem and a change report with field id PkBindingIds.ID_0 both
 * set dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the bits under the
 * lock and writes item.maxPlayer into pkPrice. pkPrice is the one view filled from data; the other
 * twelve views are only exposed through the superclass fields.
 */
package com.module.pk.databinding;

import app.pk.model.PkBindingIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.pk.R;

public class ItemPkDetailHeaderBindingImpl extends ItemPkDetailHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) and slot 1 (pkPrice) are not in this table; they are the two views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.pk_head, 3);
        sViewsWithIds.put(R.id.imageView20, 4);
        sViewsWithIds.put(R.id.pk_uid, 5);
        sViewsWithIds.put(R.id.pk_name, 6);
        sViewsWithIds.put(R.id.pk_start_time, 7);
        sViewsWithIds.put(R.id.pk_game_info, 8);
        sViewsWithIds.put(R.id.view30, 9);
        sViewsWithIds.put(R.id.pk_end_time, 10);
        sViewsWithIds.put(R.id.pk_official_reward, 11);
        sViewsWithIds.put(R.id.pk_join_btn, 12);
        sViewsWithIds.put(R.id.pk_max_people, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPkDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPkDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot, index 0, where setItem registers
        // the item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pkPrice.setTag(null);
        setRootTag(root);
        // Queues the first bind; pkPrice gets null text until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone falls inside the 0x3 mask, so it forces the same writes as an item
            // change.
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
        // Any id other than PkBindingIds.ID_17 returns false. A non-null value that is not a
        // PKDetailUI throws ClassCastException.
        if (PkBindingIds.ID_17 == variableId) {
            setItem((com.module.pk.ui.PKDetailUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.module.pk.ui.PKDetailUI Item) {
        // updateRegistration moves the change listener from the previous item to this one, or
        // drops it for null, so a replaced item no longer marks this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PkBindingIds.ID_17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the item registered in setItem. Returning true tells ViewDataBinding
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.module.pk.ui.PKDetailUI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.module.pk.ui.PKDetailUI Item, int fieldId) {
        // Only PkBindingIds.ID_0 marks the item dirty. Other field ids return false, so pkPrice
        // refreshes only on a whole-object change.
        if (fieldId == PkBindingIds.ID_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swap and clear under the lock, so a change reported in the middle of binding leaves a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.pk.ui.PKDetailUI item = mItem;
        java.lang.String maxPlayerItem = null;

        // Example: an ID_0 change sets 0x1, and 0x1 & 0x3 = 1, so maxPlayer is read again. A null
        // item leaves maxPlayerItem null, and pkPrice is blanked.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.maxPlayer
                    maxPlayerItem = item.maxPlayer;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkPrice, maxPlayerItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
