/*
 * Concrete binding for the rank header layout. mapBindings walks the inflated tree once and fills
 * a 20-slot array with the root and nineteen id'd views, and the private constructor passes those
 * slots to the parent. The layout declares no variables or observable fields, so the binding state
 * comes down to one dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

public class UiItemRankHeaderBindingImpl extends UiItemRankHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of this list: podium first, then for each of the three
        // groups an unnamed image, img, bg, name, num and gold. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_header_podium, 1);
        sViewsWithIds.put(R.id.imageView12, 2);
        sViewsWithIds.put(R.id.rank_header_img1, 3);
        sViewsWithIds.put(R.id.rank_header_bg1, 4);
        sViewsWithIds.put(R.id.rank_header_name1, 5);
        sViewsWithIds.put(R.id.rank_header_num1, 6);
        sViewsWithIds.put(R.id.rank_header_gold1, 7);
        sViewsWithIds.put(R.id.imageView18, 8);
        sViewsWithIds.put(R.id.rank_header_img2, 9);
        sViewsWithIds.put(R.id.rank_header_bg2, 10);
        sViewsWithIds.put(R.id.rank_header_name2, 11);
        sViewsWithIds.put(R.id.rank_header_num2, 12);
        sViewsWithIds.put(R.id.rank_header_gold2, 13);
        sViewsWithIds.put(R.id.imageView19, 14);
        sViewsWithIds.put(R.id.rank_header_img3, 15);
        sViewsWithIds.put(R.id.rank_header_bg3, 16);
        sViewsWithIds.put(R.id.rank_header_name3, 17);
        sViewsWithIds.put(R.id.rank_header_num3, 18);
        sViewsWithIds.put(R.id.rank_header_gold3, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiItemRankHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root in slot 0 plus the nineteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UiItemRankHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameter order. For example, imageView18 is slot
        // 8 and rankHeaderGold2 is slot 13, while rankHeaderPodium, slot 1, goes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding, so DataBindingUtil.getBinding can find the binding
        // from that view.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
