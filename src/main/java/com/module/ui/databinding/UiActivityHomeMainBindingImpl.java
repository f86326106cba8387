/*
 * Fills UiActivityHomeMainBinding by looking up 26 view ids in one pass. sViewsWithIds maps each
 * id to a slot from 1 to 26, mapBindings fills a 27-slot array with slot 0 for the root, and the
 * private constructor casts each slot to its field's type. No variables or observables are bound,
 * so the binding's only state is mDirtyFlags: invalidateAll sets it to 0x1 and executeBindings
 * clears it.
 */
package com.module.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;

/**
 * Finds the 26 views of ui_activity_home_main by id.
 */
public class UiActivityHomeMainBindingImpl extends UiActivityHomeMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers link this table to the casts in the constructor. For example,
        // R.id.adContainer goes to slot 21, so bindings[21] is cast to FrameLayout and passed as
        // adContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.juvenileContainer, 1);
        sViewsWithIds.put(R.id.userHeadOne, 2);
        sViewsWithIds.put(R.id.userHeadTwo, 3);
        sViewsWithIds.put(R.id.userNameOne, 4);
        sViewsWithIds.put(R.id.userNameTwo, 5);
        sViewsWithIds.put(R.id.contentOne, 6);
        sViewsWithIds.put(R.id.contentTwo, 7);
        sViewsWithIds.put(R.id.timeOne, 8);
        sViewsWithIds.put(R.id.timeTwo, 9);
        sViewsWithIds.put(R.id.viewSwitcher, 10);
        sViewsWithIds.put(R.id.redPointTv, 11);
        sViewsWithIds.put(R.id.homeUserName, 12);
        sViewsWithIds.put(R.id.homeUserHeader, 13);
        sViewsWithIds.put(R.id.homeItemDollTitle, 14);
        sViewsWithIds.put(R.id.home_item_doll2, 15);
        sViewsWithIds.put(R.id.homeItemDollTitle2, 16);
        sViewsWithIds.put(R.id.home_item_all, 17);
        sViewsWithIds.put(R.id.homeItemAllTitle, 18);
        sViewsWithIds.put(R.id.jewelTv, 19);
        sViewsWithIds.put(R.id.homeUserLevel, 20);
        sViewsWithIds.put(R.id.adContainer, 21);
        sViewsWithIds.put(R.id.scrollimage, 22);
        sViewsWithIds.put(R.id.realGame, 23);
        sViewsWithIds.put(R.id.dollGame, 24);
        sViewsWithIds.put(R.id.home_bottom_tab_pk, 25);
        sViewsWithIds.put(R.id.home_bottom_tab_pk_name, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiActivityHomeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, slot 0 for the root plus slots 1 to 26 from the table, so adding
        // an id means raising this count and extending the table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private UiActivityHomeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order, so adContainer comes first
        // from bindings[21] and viewSwitcher last from bindings[10].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (com.denzcoskun.imageslider.ImageSlider) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ViewSwitcher) bindings[10]
            );
        // Slot 0 is the layout root, a ConstraintLayout, which is kept here privately rather than
        // exposed as a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared; setRootTag then records this binding on root so the
        // library can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so it replaces
        // that value with 0x1 and schedules the first executeBindings pass.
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
            // Any set bit means a pass is due, so after construction this stays true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is handled, so the method returns false for every variableId.
        variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are reset to 0 under the lock, so an invalidateAll from another thread is
        // either reset here or stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
