/*
 * Concrete binding for the dialog layout and a plain view holder without variables. mapBindings
 * fills a 22-slot array: the root in slot 0 and 21 id'd views in slots 1 to 21. The private
 * constructor casts each slot and passes them to the base class in its parameter order.
 * invalidateAll then sets the single dirty bit and requests a rebind; executeBindings only clears
 * it.
 */
package com.module.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.game.R;

public class GameDialogRoomPkCreateBindingImpl extends GameDialogRoomPkCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is paired with its slot in the bindings array. Slots must be unique and below
        // 22, and each one needs a matching cast in the private constructor.
        sViewsWithIds.put(R.id.game_view3, 1);
        sViewsWithIds.put(R.id.game_textview4, 2);
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.pk_count2, 4);
        sViewsWithIds.put(R.id.pk_count3, 5);
        sViewsWithIds.put(R.id.pk_count4, 6);
        sViewsWithIds.put(R.id.pk_count5, 7);
        sViewsWithIds.put(R.id.pk_count6, 8);
        sViewsWithIds.put(R.id.pk_count8, 9);
        sViewsWithIds.put(R.id.pk_count10, 10);
        sViewsWithIds.put(R.id.pk_count15, 11);
        sViewsWithIds.put(R.id.pk_count20, 12);
        sViewsWithIds.put(R.id.pk_countX, 13);
        sViewsWithIds.put(R.id.game_yeuzhan_cb, 14);
        sViewsWithIds.put(R.id.game_pk_pw, 15);
        sViewsWithIds.put(R.id.pk_create_done, 16);
        sViewsWithIds.put(R.id.pk_shuoming, 17);
        sViewsWithIds.put(R.id.dialog_loading, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.dialog_text, 20);
        sViewsWithIds.put(R.id.btn_pk_close, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameDialogRoomPkCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 = root slot 0 plus slots 1 to 21; the size must exceed the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private GameDialogRoomPkCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's field order, not slot order. The first
        // argument, btnPkClose, is slot 21 (btn_pk_close), and gameView3 is slot 1. The leading 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the layout root, which this cast requires to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so one binding pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because there are no variables with flags of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything; the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
