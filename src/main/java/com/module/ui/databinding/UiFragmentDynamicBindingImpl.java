/*
 * Binds a fragment layout's views and passes clicks on dynamicAdd to a ViewCallback target. The
 * constructor collects seven views with mapBindings, hands them to the base binding and marks
 * everything dirty. setTarget (reached directly or through setVariable) stores the callback, sets
 * a dirty bit and asks for a rebind. executeBindings then takes and clears the bits and sets one
 * shared TargetClickListener on dynamicAdd, or removes the listener when the target is null.
 * mDirtyFlags is the shared state and is guarded by this object's lock.
 */
package com.module.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

public class UiFragmentDynamicBindingImpl extends UiFragmentDynamicBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 (dynamicAdd)
        // has no entry here: mapBindings finds it through its tag, which the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView14, 2);
        sViewsWithIds.put(R.id.tab_container, 3);
        sViewsWithIds.put(R.id.pagerStrip, 4);
        sViewsWithIds.put(R.id.tab_point, 5);
        sViewsWithIds.put(R.id.dynamic_pager, 6);
    }

    /**
     * Bit 0x1 means the target changed and bit 0x2 means a full rebind. The starting -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    /**
     * Created on the first pass that has a non-null target, then reused; each later pass only
     * swaps in the current target.
     */
    private com.module.ui.databinding.UiFragmentDynamicBindingImpl.TargetClickListener mTargetClickListener;

    @NonNull
    private final ConstraintLayout rootLayout;

    public UiFragmentDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 is dynamicAdd, and 2 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UiFragmentDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, so onFieldChange has nothing to match. A
        // cast that does not fit the layout's view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.dynamicAdd.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first executeBindings pass, which installs the click listener or clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since executeBindings tests the combined mask 0x3
                // and bit 0x2 alone passes it.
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
        // Only the target variable is known; any other id returns false and changes nothing. A
        // value that is not a ViewCallback fails the cast with ClassCastException.
        if (app.ui.style.BR.target == variableId) {
            setTarget((app.ui.style.ViewCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable app.ui.style.ViewCallback Target) {
        // The field is written before the dirty bit is set, so the rebind this triggers reads the
        // new value.
        this.mTarget = Target;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.ui.style.BR.target);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setTarget that lands after
            // this point sets its bit again and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.style.ViewCallback target = mTarget;
        com.module.ui.databinding.UiFragmentDynamicBindingImpl.TargetClickListener targetRefreshClickHandlerAndroidViewViewOnClickListener = null;

        // Example: after construction dirtyFlags is 0x2, and after a lone setTarget it is 0x1.
        // Both are nonzero against 0x3, so the listener is rebuilt either way.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null target the local stays null and dynamicAdd's click listener is
                // removed below; mTargetClickListener keeps its old target but is not attached.
                if (target != null) {
                    if (mTargetClickListener == null) {
                        mTargetClickListener = new com.module.ui.databinding.UiFragmentDynamicBindingImpl.TargetClickListener();
                    }
                    // The same object is reused, so a view already holding it sees the new target
                    // at once.
                    mTargetClickListener.withTarget(target);
                    targetRefreshClickHandlerAndroidViewViewOnClickListener = mTargetClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.dynamicAdd.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class TargetClickListener implements android.view.View.OnClickListener{
        private app.ui.style.ViewCallback target;

        public TargetClickListener withTarget(app.ui.style.ViewCallback value) {
            this.target = value;
            // Stores value either way; returns this for a non-null value and null otherwise.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the target's onView.
            this.target.onView(arg0);
        }
    }
}
