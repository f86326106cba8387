/*
 * Concrete binding for ui_fragment_game_home that routes clicks on sixteen views to one
 * ViewCallback target. The constructor collects 48 views with mapBindings and passes them by
 * position to UiFragmentGameHomeBinding. Slot 0 is the root, slots 1 to 16 are the clickable views
 * found by tag, and slots 17 to 47 are found by id through sViewsWithIds. The constructor then
 * marks everything dirty. setTarget (reached directly or through setVariable) sets dirty bit 0x1
 * and asks for a rebind. executeBindings then takes and clears mDirtyFlags under the object's lock
 * and sets the same TargetClickListener, or null, on all sixteen views.
 */
package com.module.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

public class UiFragmentGameHomeBindingImpl extends UiFragmentGameHomeBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 17 to 47 are listed here. Slots 1 to 16 are the views whose tags the
        // constructor clears, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view5, 17);
        sViewsWithIds.put(R.id.coordinatorLayout, 18);
        sViewsWithIds.put(R.id.game_scroll_image, 19);
        sViewsWithIds.put(R.id.viewSwitcher, 20);
        sViewsWithIds.put(R.id.linearOne, 21);
        sViewsWithIds.put(R.id.userHeadOne, 22);
        sViewsWithIds.put(R.id.userNameOne, 23);
        sViewsWithIds.put(R.id.contentOne, 24);
        sViewsWithIds.put(R.id.timeOne, 25);
        sViewsWithIds.put(R.id.linearTwo, 26);
        sViewsWithIds.put(R.id.userHeadTwo, 27);
        sViewsWithIds.put(R.id.userNameTwo, 28);
        sViewsWithIds.put(R.id.contentTwo, 29);
        sViewsWithIds.put(R.id.timeTwo, 30);
        sViewsWithIds.put(R.id.imageView12, 31);
        sViewsWithIds.put(R.id.home_tab_kefu_red_point, 32);
        sViewsWithIds.put(R.id.home_tab_act_red_point, 33);
        sViewsWithIds.put(R.id.pagerStrip, 34);
        sViewsWithIds.put(R.id.subPagerStrip, 35);
        sViewsWithIds.put(R.id.game_tab_pager, 36);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 37);
        sViewsWithIds.put(R.id.gameViewPager, 38);
        sViewsWithIds.put(R.id.home_tab_group, 39);
        sViewsWithIds.put(R.id.view6, 40);
        sViewsWithIds.put(R.id.game_textview3, 41);
        sViewsWithIds.put(R.id.imageView3, 42);
        sViewsWithIds.put(R.id.home_btn_recharge_add, 43);
        sViewsWithIds.put(R.id.constraintLayout2, 44);
        sViewsWithIds.put(R.id.info_header, 45);
        sViewsWithIds.put(R.id.levelTV, 46);
        sViewsWithIds.put(R.id.userName, 47);
    }

    /**
     * Bit 0x1 means the target changed and bit 0x2 means a full rebind. The starting -1 is
     * replaced by 0x2 at the end of the constructor.
     */
    private long mDirtyFlags = -1;

    /**
     * One listener instance shared by all sixteen clickable views, created on the first pass with
     * a non-null target.
     */
    private com.module.ui.databinding.UiFragmentGameHomeBindingImpl.TargetClickListener mTargetClickListener;

    @NonNull
    private final ConstraintLayout rootLayout;

    public UiFragmentGameHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 slots, indices 0 to 47, which covers the highest index used in sViewsWithIds and in
        // the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private UiFragmentGameHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so each slot must line up with
        // its field; for example, slot 12 becomes btnKx and slot 11 becomes btnRefresh. A cast
        // that does not fit the view's type throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
            , (com.module.views.views.DraggingButton) bindings[13]
            , (com.denzcoskun.imageslider.ImageSlider) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (androidx.viewpager2.widget.ViewPager2) bindings[38]
            , (android.widget.ImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[34]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[35]
            , (com.module.game.view.MySwipeRefreshLayout) bindings[37]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[40]
            , (android.widget.ViewSwitcher) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the tags on slots 1 to 16 after mapBindings has read them. These are the same
        // views that receive the click listener in executeBindings.
        this.btnKx.setTag(null);
        this.btnRefresh.setTag(null);
        this.gameNewRecharge.setTag(null);
        this.homeInvite.setTag(null);
        this.homeTabAct.setTag(null);
        this.homeTabKefu.setTag(null);
        this.homeTabMsg.setTag(null);
        this.homeTabPk.setTag(null);
        this.homeTabRank.setTag(null);
        this.homeTabRecharge.setTag(null);
        this.homeTabSign.setTag(null);
        this.jewelTv.setTag(null);
        // Slot 0 is the layout root and is kept as a private field, because the base class has no
        // field for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgNum.setTag(null);
        this.userID.setTag(null);
        this.userRechargeReward.setTag(null);
        this.zhifenTv.setTag(null);
        // Attaches this binding to root so it can be found from the view.
        setRootTag(root);
        // Sets bit 0x2 and requests the first pass, which installs the listener or clears it if no
        // target has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending 0x1 is covered anyway, since both bits
                // fall under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing. A value that is not a
        // ViewCallback fails the cast with ClassCastException.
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
        // Written before the dirty bit, so the scheduled pass reads this value.
        this.mTarget = Target;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for target before scheduling the rebind.
        notifyPropertyChanged(app.ui.style.BR.target);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count is 0), so this returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setTarget arriving during
            // the pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.ui.databinding.UiFragmentGameHomeBindingImpl.TargetClickListener targetRefreshClickHandlerAndroidViewViewOnClickListener = null;
        app.ui.style.ViewCallback target = mTarget;

        // Trace: construction leaves 0x2, and a later setTarget(cb) leaves 0x1. Both 0x2 & 0x3 and
        // 0x1 & 0x3 are nonzero, so either one rebuilds the listener; a pass with 0 does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null target leaves the local null, so every view below loses its click
                // listener.
                if (target != null) {
                    if (mTargetClickListener == null) {
                        mTargetClickListener = new com.module.ui.databinding.UiFragmentGameHomeBindingImpl.TargetClickListener();
                    }
                    // Because the listener is reused, views already holding it switch to the new
                    // target at once, before setOnClickListener runs again.
                    mTargetClickListener.withTarget(target);
                    targetRefreshClickHandlerAndroidViewViewOnClickListener = mTargetClickListener;
                }
        }
        // The same listener object goes on all sixteen views, and onView receives whichever view
        // was clicked.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnKx.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
            this.btnRefresh.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
            this.gameNewRecharge.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
            this.homeInvite.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
            this.homeTabAct.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
            this.homeTabKefu.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
            this.homeTabMsg.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
            this.homeTabPk.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
            this.homeTabRank.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
            this.homeTabRecharge.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
            this.homeTabSign.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
            this.jewelTv.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
            this.msgNum.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
            this.userID.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
            this.userRechargeReward.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
            this.zhifenTv.setOnClickListener(targetRefreshClickHandlerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class TargetClickListener implements android.view.View.OnClickListener{
        /**
         * Stored by withTarget and read on every click.
         */
        private app.ui.style.ViewCallback target;

        public TargetClickListener withTarget(app.ui.style.ViewCallback value) {
            this.target = value;
            // Returns this, or null when value is null; the value is stored in both cases.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to onView; the listener adds no logic of its own
            // per view.
            this.target.onView(arg0);
        }
    }
}
