/*
 * Binding for item_pk_done_detail_header that shows a PKDetailUI. The constructor collects the
 * root, two id-tagged share views and nine tag-found text views, then calls invalidateAll. setItem
 * sets bit 0x1 and schedules a rebind. executeBindings copies nine strings from the item into the
 * text views in a fixed order and passes item.showDoneShare as the visibility of both share views.
 * With a null item it passes null to every text view and 0 as the visibility.
 */
package com.module.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.pk.R;

/**
 * Finds the 2 views of item_pk_done_detail_header by id and shows the finished PK's texts
 * (PKDetailUI: title, creator, time, machine, winner) in the views tagged binding_3 to binding_11.
 */
public class ItemPkDoneDetailHeaderBindingImpl extends ItemPkDoneDetailHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 and 2. Slots 3 to 11 go to the nine text views found by tag, and
        // with the root that makes 12 slots.
        sViewsWithIds.put(R.id.pkShareWxFriend, 1);
        sViewsWithIds.put(R.id.pkShareWxDynamic, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView[] mboundTexts = new android.widget.TextView[9];

    public ItemPkDoneDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPkDoneDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // pkShareWxDynamic sits in slot 2 and pkShareWxFriend in slot 1, as sViewsWithIds places
        // them; the base constructor takes Dynamic first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // With 9 entries, i runs 0 to 8 and reads slots 3 to 11, the last index of the 12-slot
        // array.
        for (int i = 0; i < mboundTexts.length; i++) {
            mboundTexts[i] = (android.widget.TextView) bindings[i + 3];
            mboundTexts[i].setTag(null);
        }
        setRootTag(root);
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
        if (app.pk.model.PkBindingIds.ID_17 == variableId) {
            setItem((com.module.pk.ui.PKDetailUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.module.pk.ui.PKDetailUI Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.pk.model.PkBindingIds.ID_17);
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
        com.module.pk.ui.PKDetailUI item = mItem;
        // Nine nulls stay in place when item is null, so the loop below still has an entry for
        // every view.
        java.lang.String[] texts = new java.lang.String[9];
        // 0 equals View.VISIBLE, so without an item both share views are shown.
        int itemShowDoneShare = 0;

        // Mask 0x3 covers both bits, so a setItem (0x1) or a full refresh (0x2) each leads to a
        // read of the item.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title, uid, name, time, busType, price, winnerName, winnerResult, winnerReward
                    texts = new java.lang.String[] {item.title, item.uid, item.name, item.time, item.busType, item.price, item.winnerName, item.winnerResult, item.winnerReward};
                    // read item.showDoneShare
                    itemShowDoneShare = item.showDoneShare;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            for (int i = 0; i < mboundTexts.length; i++) {
                // texts and mboundTexts both hold 9 entries, so every index is in range.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundTexts[i], texts[i]);
            }
            // The int goes to setVisibility unchanged, so showDoneShare is taken as a View
            // visibility constant.
            this.pkShareWxDynamic.setVisibility(itemShowDoneShare);
            this.pkShareWxFriend.setVisibility(itemShowDoneShare);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
