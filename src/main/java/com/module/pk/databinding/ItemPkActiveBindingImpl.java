/*
 * Binds a PkItemViewModel to the active-item layout. The constructor maps the inflated view tree
 * into a 14-slot array, hands the views to ItemPkActiveBinding and queues a full bind. setItem and
 * setVariable store the model and set dirty bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings then takes and clears those bits under the object lock and copies maxJoinText
 * into pkPrice and timeText into pkStartTime. No field of the model is observed, so edits inside
 * the same model object show only after setItem or invalidateAll is called again.
 */
package com.module.pk.databinding;

import app.pk.model.PkBindingIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.pk.R;

public class ItemPkActiveBindingImpl extends ItemPkActiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Looks up views by id into fixed array slots. Slot 0 (the root) and slots 1 and 2 are not
        // listed here; they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 3);
        sViewsWithIds.put(R.id.pk_head, 4);
        sViewsWithIds.put(R.id.imageView20, 5);
        sViewsWithIds.put(R.id.pk_uid, 6);
        sViewsWithIds.put(R.id.pk_name, 7);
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

    public ItemPkActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPkActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are registered, which is why
        // onFieldChange always returns false. The casts must follow the superclass constructor's
        // parameter order slot by slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pkPrice.setTag(null);
        this.pkStartTime.setTag(null);
        // Links the root view to this binding, then invalidateAll queues the first bind, so the
        // two text views are set even before any setItem, to null text while there is no item.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough, because executeBindings tests the 0x3 mask
            // and bit 0x2 alone already triggers every write.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setItem or invalidateAll until the next executeBindings clears the bits.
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
        // Only PkBindingIds.ID_17 is accepted; any other id returns false and changes nothing. A
        // non-null value of another type throws ClassCastException in the cast, and null passes
        // through to setItem.
        if (PkBindingIds.ID_17 == variableId) {
            setItem((app.pk.model.PkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.pk.model.PkItemViewModel Item) {
        // The model is stored before the dirty bit is set, so the bind that requestRebind
        // schedules reads the new model; notifyPropertyChanged reports the bindable item property
        // to its listeners.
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
        // Copying and zeroing the bits under the lock means a setItem that arrives during this
        // pass sets a fresh bit and gets its own pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.pk.model.PkItemViewModel item = mItem;
        java.lang.String maxJoinTextItem = null;
        java.lang.String timeTextItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so setItem(null) followed by a bind
                // blanks pkPrice and pkStartTime.
                if (item != null) {
                    // read item.maxJoinText
                    maxJoinTextItem = item.maxJoinText;
                    // read item.timeText
                    timeTextItem = item.timeText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // pkPrice receives maxJoinText and pkStartTime receives timeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkPrice, maxJoinTextItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkStartTime, timeTextItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
