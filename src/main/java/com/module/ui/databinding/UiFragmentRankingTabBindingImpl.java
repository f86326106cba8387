/*
 * Implements the ranking tab binding: it finds the layout's views and keeps rangGetTv's click
 * listener in step with the bound ViewCallback. setTarget stores the callback, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * those bits and, if either was set, installs or removes the listener. The dirty word is guarded
 * by synchronizing on the binding, and a single TargetClickListener is created lazily and reused
 * across passes.
 */
package com.module.ui.databinding;

import app.ui.style.ResultCodes;
import app.ui.style.ViewCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

public class UiFragmentRankingTabBindingImpl extends UiFragmentRankingTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 (the root) and
        // slot 1 (rangGetTv) have no entry here, so those two are found through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ranking_tab_bg, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rank_list, 4);
        sViewsWithIds.put(R.id.layout_me, 5);
        sViewsWithIds.put(R.id.me_rank_num, 6);
        sViewsWithIds.put(R.id.me_img, 7);
        sViewsWithIds.put(R.id.me_name, 8);
        sViewsWithIds.put(R.id.me_meili_num, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private UiFragmentRankingTabBindingImpl.TargetClickListener mTargetOnFragmentClickAndroidViewViewOnClickListener;

    public UiFragmentRankingTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, rangGetTv and the eight ids listed in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UiFragmentRankingTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used during lookup. setRootTag then links the root view to this binding
        // so the binding can be found from it.
        this.mboundView0.setTag(null);
        this.rangGetTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag word with 0x2, so the first pass installs a listener
        // for whatever target is set by then, or none if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a pending 0x1 bit is dropped. That
                // changes nothing, because executeBindings tests both bits together with the 0x3
                // mask.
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
        // Only the id ResultCodes.CODE_37 is accepted, and its value is cast to ViewCallback, so
        // any other type throws ClassCastException. Any other id leaves the binding unchanged and
        // returns false.
        if (ResultCodes.CODE_37 == variableId) {
            setTarget((app.ui.style.ViewCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable app.ui.style.ViewCallback Target) {
        this.mTarget = Target;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told first; the view itself is not updated until
        // executeBindings runs.
        notifyPropertyChanged(ResultCodes.CODE_37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A setTarget that lands during the pass
        // then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UiFragmentRankingTabBindingImpl.TargetClickListener targetOnFragmentViewClickViewOnClickListener = null;
        app.ui.style.ViewCallback target = mTarget;

        // Example: after setTarget(cb) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the cached
        // listener is given cb. If the target is null, the local listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (target != null) {
                    // read Target::onView
                    UiFragmentRankingTabBindingImpl.TargetClickListener TargetOnFragmentClickAndroidViewViewOnClickListener = (mTargetOnFragmentClickAndroidViewViewOnClickListener == null) ? (mTargetOnFragmentClickAndroidViewViewOnClickListener = new UiFragmentRankingTabBindingImpl.TargetClickListener()) : mTargetOnFragmentClickAndroidViewViewOnClickListener;
                    targetOnFragmentViewClickViewOnClickListener = TargetOnFragmentClickAndroidViewViewOnClickListener.setValue(target);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any earlier listener, so clearing the target stops clicks on
            // rangGetTv from being forwarded.
            this.rangGetTv.setOnClickListener(targetOnFragmentViewClickViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class TargetClickListener implements android.view.View.OnClickListener{
        private ViewCallback value;
        public TargetClickListener setValue(ViewCallback value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all, rather
            // than one that holds null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the bound callback's onView.
            this.value.onView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): target
        flag 1 (0x2L): null
    flag mapping end*/
}
