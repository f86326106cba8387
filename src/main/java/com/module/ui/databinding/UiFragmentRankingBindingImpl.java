/*
 * Binds the ranking layout's seven tab views to one ViewCallback. The constructor maps the tree
 * into a 13-slot array, unpacks it into the parent's fields, clears the lookup tags and forces an
 * initial pass. setTarget raises bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2. Once
 * either bit is set, executeBindings installs a shared RankingTargetClickListener on every tab
 * view, or null when there is no target. Each click is passed, with its view, to the callback's
 * onView.
 */
package com.module.ui.databinding;

import app.ui.style.ViewCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;

public class UiFragmentRankingBindingImpl extends UiFragmentRankingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 12 hold views that have only ids. Slots 1 to 7 are the tab text views and
        // slot 0 is the root, making up the 13 slots passed to mapBindings.
        sViewsWithIds.put(R.id.ranking_view_pager, 8);
        sViewsWithIds.put(R.id.title_bg, 9);
        sViewsWithIds.put(R.id.ranking_tab, 10);
        sViewsWithIds.put(R.id.tv_bg, 11);
        sViewsWithIds.put(R.id.tab_point, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private UiFragmentRankingBindingImpl.RankingTargetClickListener mTargetOnFragmentClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UiFragmentRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UiFragmentRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[1] becomes tabOne and bindings[4] becomes tabFour. The casts must
        // match the layout's view types, and the order must match the parent constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabFour.setTag(null);
        this.tabOne.setTag(null);
        this.tabThree.setTag(null);
        this.tabTwo.setTag(null);
        this.tvDay.setTag(null);
        this.tvMonth.setTag(null);
        this.tvWeek.setTag(null);
        // Ties this binding to root; invalidateAll then schedules the first pass with bit 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value, leaving only the full-rebind bit.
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
        // Only CODE_37 is accepted, the same id notified by setTarget; any other id returns false.
        if (app.ui.style.ResultCodes.CODE_37 == variableId) {
            setTarget((app.ui.style.ViewCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable ViewCallback Target) {
        this.mTarget = Target;
        synchronized(this) {
            // Bit 0x1 marks a target change and is combined with OR, so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.ui.style.ResultCodes.CODE_37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared inside the lock, a concurrent setTarget sets a new bit
            // and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.style.ViewCallback target = mTarget;
        UiFragmentRankingBindingImpl.RankingTargetClickListener targetOnFragmentClickAndroidViewViewOnClickListener = null;

        // Example: flags of 0x1 or 0x2 both give a non-zero result with mask 0x3, so any pending
        // change rebuilds the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // The cached listener is created on first use and reused; its setTarget returns
                // the listener itself for a non-null callback.
                if (target != null) {
                    // read target::onView
                    targetOnFragmentClickAndroidViewViewOnClickListener = (((mTargetOnFragmentClickAndroidViewViewOnClickListener == null) ? (mTargetOnFragmentClickAndroidViewViewOnClickListener = new UiFragmentRankingBindingImpl.RankingTargetClickListener()) : mTargetOnFragmentClickAndroidViewViewOnClickListener).setTarget(target));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null local here removes the click listener from all seven tab views.
            // rankingViewPager and the background views are never touched.
            this.tabFour.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.tabOne.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.tabThree.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.tabTwo.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.tvDay.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.tvMonth.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.tvWeek.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class RankingTargetClickListener implements android.view.View.OnClickListener{
        private app.ui.style.ViewCallback value;
        public UiFragmentRankingBindingImpl.RankingTargetClickListener setTarget(app.ui.style.ViewCallback value) {
            this.value = value;
            // Null in gives null out, so a tab receives a listener only while that listener holds
            // a non-null callback.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on, so the callback can tell the tabs apart.
            this.value.onView(view); 
        }
    }
}
