/*
 * Binds a JoinUserViewModel to a player row. The constructor maps the layout into seven slots,
 * passes six views to ItemPkDetailPlayerBinding and queues a first bind. setItem stores the model
 * and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears the bits under the
 * lock and reads six fields from the item. It writes score, join time, name and rank text into
 * four text views, and passes head and avatarRes to ImageLoader.load for pkHead. The item is not
 * observed, so edits to its fields show only after setItem or invalidateAll.
 */
package com.module.pk.databinding;

import app.pk.model.PkBindingIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.pk.R;

public class ItemPkDetailPlayerBindingImpl extends ItemPkDetailPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only imageView3, in slot 6, is looked up by id. Slots 0 to 5 are the root and the five
        // data-bound views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPkDetailPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPkDetailPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no object is registered for change callbacks, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pkAccount.setTag(null);
        this.pkHead.setTag(null);
        this.pkJoinTime.setTag(null);
        this.pkName.setTag(null);
        this.pkRank.setTag(null);
        setRootTag(root);
        // The first bind runs with no item, so the texts are null and ImageLoader.load gets a null
        // head and a 0 resource.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls inside the 0x3 mask, so it forces every write, the same as an item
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
        // Only PkBindingIds.ID_17 is accepted. A non-null value that is not a JoinUserViewModel
        // throws ClassCastException.
        if (PkBindingIds.ID_17 == variableId) {
            setItem((app.pk.model.detail.JoinUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.pk.model.detail.JoinUserViewModel Item) {
        // Stored before the dirty bit is set, so the scheduled bind reads the new model.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(PkBindingIds.ID_17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swap and clear under the lock, so a setItem that arrives during this pass sets a new bit
        // and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the item is null: null for every string
        // and 0 for avatarResItem.
        int avatarResItem = 0;
        app.pk.model.detail.JoinUserViewModel item = mItem;
        java.lang.String rankTextItem = null;
        java.lang.String joinTimeTextItem = null;
        java.lang.String headItem = null;
        java.lang.String scoreTextItem = null;
        java.lang.String nameItem = null;

        // Example: after setItem, 0x1 & 0x3 = 1, so all six fields are read again; after
        // invalidateAll, 0x2 & 0x3 = 2 does the same.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.avatarRes
                    avatarResItem = item.avatarRes;
                    // read item.rankText
                    rankTextItem = item.rankText;
                    // read item.joinTimeText
                    joinTimeTextItem = item.joinTimeText;
                    // read item.head
                    headItem = item.head;
                    // read item.scoreText
                    scoreTextItem = item.scoreText;
                    // read item.name
                    nameItem = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkAccount, scoreTextItem);
            // The head string and the avatarRes value go into a single call, so both are replaced
            // together each time.
            app.core.common.image.ImageLoader.load(this.pkHead, headItem, avatarResItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkJoinTime, joinTimeTextItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkName, nameItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkRank, rankTextItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
