/*
 * Concrete binding for game_dialog_tips that finds all thirteen views once at construction and
 * binds no variables. The static table gives each view id a slot from 1 to 13, and mapBindings
 * fills a fourteen-slot array with the root ConstraintLayout at slot 0. The private constructor
 * casts the slots and hands them to the base type. invalidateAll sets the single dirty flag and
 * requests a rebind, and executeBindings just clears that flag.
 */
package com.module.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.game.R;

/**
 * Finds the 13 views of game_dialog_tips by id.
 */
public class GameDialogTipsBindingImpl extends GameDialogTipsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here must agree with the indexes the private constructor reads; for example,
        // gameJpDialogAll is slot 7 and becomes the first argument to the base constructor.
        sViewsWithIds.put(R.id.gameJpHeaderBg1, 1);
        sViewsWithIds.put(R.id.gameJpHeaderBg2, 2);
        sViewsWithIds.put(R.id.gameJpHeaderBg3, 3);
        sViewsWithIds.put(R.id.gameTipsJp1, 4);
        sViewsWithIds.put(R.id.gameTipsJp2, 5);
        sViewsWithIds.put(R.id.gameTipsJp3, 6);
        sViewsWithIds.put(R.id.gameJpDialogAll, 7);
        // These three ids use underscores, yet slots 8 to 10 are passed as the gameJpHeader1 to
        // gameJpHeader3 fields.
        sViewsWithIds.put(R.id.game_jp_header1, 8);
        sViewsWithIds.put(R.id.game_jp_header2, 9);
        sViewsWithIds.put(R.id.game_jp_header3, 10);
        sViewsWithIds.put(R.id.gameJpDialogRoom1, 11);
        sViewsWithIds.put(R.id.gameJpDialogRoom2, 12);
        sViewsWithIds.put(R.id.gameJpDialogRoom3, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameDialogTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GameDialogTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so slots are read out of sequence:
        // 7, 11, 12, 13, then 8 to 10, 1 to 3 and 4 to 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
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
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Always false, since the layout declares no variables.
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
