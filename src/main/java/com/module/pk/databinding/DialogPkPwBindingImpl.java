/*
 * Maps the root ConstraintLayout and ten id-tagged children into an eleven-slot array and hands
 * them to DialogPkPwBinding in that class's parameter order. One dirty-flag word, read and written
 * under the instance lock, records pending work. The constructor ends with invalidateAll, and
 * executeBindings only clears the flags. No variables or observable fields are handled, so no view
 * value is ever written here.
 */
package com.module.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

@SuppressWarnings("unchecked")
public class DialogPkPwBindingImpl extends DialogPkPwBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of these ids, 1 to 10, with slot 0 left for the root;
        // mapBindings is therefore sized 11.
        sViewsWithIds.put(R.id.game_view3, 1);
        sViewsWithIds.put(R.id.textView13, 2);
        sViewsWithIds.put(R.id.textView14, 3);
        sViewsWithIds.put(R.id.textView15, 4);
        sViewsWithIds.put(R.id.dialog_pk_pw, 5);
        sViewsWithIds.put(R.id.dialog_pk_pw_btn, 6);
        sViewsWithIds.put(R.id.space3, 7);
        sViewsWithIds.put(R.id.dialog_loading, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.dialog_text, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPkPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPkPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent. For example, dialog_loading sits in slot 8 but
        // is the first argument, cast to LinearLayout, and game_view3 in slot 1 is the fifth, kept
        // as a plain View. A type mismatch under any id throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is slot 0; its tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 over the all-ones start value and requests the first rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
