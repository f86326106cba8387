/*
 * Implements the home-fragment binding for one variable, a ViewCallback target, whose only effect
 * is to install one shared click listener on thirteen views. The constructor maps the inflated
 * layout into a 40-slot array, hands the views to the parent, clears their layout tags and marks
 * everything dirty. setVariable and setTarget record a new target as a bit in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and, if either is set,
 * reattaches the listener. mDirtyFlags is shared by these methods and is guarded by synchronizing
 * on this.
 */
package com.module.game.databinding;

import app.ui.style.ViewCallback;
import app.common.column.MessageColumns;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public class GameFragmentHomeBindingImpl extends GameFragmentHomeBinding {

    /**
     * No included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 14 to 39 come from this table; slots 0
     * to 13 are absent from it and hold the root and the thirteen views that receive the click
     * listener.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view5, 14);
        sViewsWithIds.put(R.id.coordinatorLayout, 15);
        sViewsWithIds.put(R.id.game_scroll_image, 16);
        sViewsWithIds.put(R.id.viewSwitcher, 17);
        sViewsWithIds.put(R.id.linearOne, 18);
        sViewsWithIds.put(R.id.userHeadOne, 19);
        sViewsWithIds.put(R.id.userNameOne, 20);
        sViewsWithIds.put(R.id.contentOne, 21);
        sViewsWithIds.put(R.id.timeOne, 22);
        sViewsWithIds.put(R.id.linearTwo, 23);
        sViewsWithIds.put(R.id.userHeadTwo, 24);
        sViewsWithIds.put(R.id.userNameTwo, 25);
        sViewsWithIds.put(R.id.contentTwo, 26);
        sViewsWithIds.put(R.id.timeTwo, 27);
        sViewsWithIds.put(R.id.imageView12, 28);
        sViewsWithIds.put(R.id.home_tab_kefu_red_point, 29);
        sViewsWithIds.put(R.id.home_tab_act_red_point, 30);
        sViewsWithIds.put(R.id.pagerStrip, 31);
        sViewsWithIds.put(R.id.subPagerStrip, 32);
        sViewsWithIds.put(R.id.game_tab_pager, 33);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 34);
        sViewsWithIds.put(R.id.gameViewPager, 35);
        sViewsWithIds.put(R.id.view6, 36);
        sViewsWithIds.put(R.id.game_textview3, 37);
        sViewsWithIds.put(R.id.imageView3, 38);
        sViewsWithIds.put(R.id.home_btn_recharge_add, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private GameFragmentHomeBindingImpl.TargetClickListener mTargetOnFragmentClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 40 views, one per slot index, before this
     * delegates to the private constructor.
     */
    public GameFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects. For example, slot 12 becomes
     * btnKx and slot 13 becomes gameNewRecharge, while slot 0, the root ConstraintLayout, is kept
     * here as mboundView0. Passing 0 as the local field count means no observable objects are
     * tracked.
     */
    private GameFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (com.module.views.views.DraggingButton) bindings[13]
            , (com.denzcoskun.imageslider.ImageSlider) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (androidx.viewpager2.widget.ViewPager2) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[31]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[32]
            , (com.module.game.view.MySwipeRefreshLayout) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[36]
            , (android.widget.ViewSwitcher) bindings[17]
            );
        // Clears the tags that data binding placed on views carrying expressions, since
        // mapBindings has already read them.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgNum.setTag(null);
        // Records this binding on the root view, so a later bind on the same view returns this
        // instance instead of building another.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings; until that pass runs,
        // these views have no click listener from this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning, rather than OR-ing, replaces the all-ones initial value. Because 0x2
                // falls inside the 0x3 mask tested in executeBindings, a full invalidation still
                // reattaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the target variable is recognised; any other id returns false and leaves the
        // binding unchanged.
        if (MessageColumns.FIELD_37 == variableId) {
            setTarget((app.ui.style.ViewCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable app.ui.style.ViewCallback Target) {
        // The field is written before the flag is set, so the executeBindings pass this call
        // triggers reads the new target.
        this.mTarget = Target;
        synchronized(this) {
            // OR keeps any pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the target property changed.
        notifyPropertyChanged(MessageColumns.FIELD_37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setTarget that runs during this pass
        // sets a fresh bit and requests another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mTarget once so both blocks below act on the same value.
        ViewCallback target = mTarget;
        GameFragmentHomeBindingImpl.TargetClickListener targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read target
            if (target != null) {
                // One cached listener is reused across passes and only its callback is swapped, so
                // at most one TargetClickListener is ever created per binding.
                targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener = mTargetOnFragmentClickAndroidViewViewOnClickListener;
                if (targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener == null) {
                    targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener = new GameFragmentHomeBindingImpl.TargetClickListener();
                    mTargetOnFragmentClickAndroidViewViewOnClickListener = targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener;
                }
                // setValue returns the listener itself here, because target has already been
                // checked for null.
                targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener = targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener.setValue(target);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // When target is null the local stays null, and each view below receives a null
            // listener, which removes the previous one. All thirteen views share one listener that
            // forwards the clicked view, so that argument is the only way the callback can tell
            // them apart.
            this.btnKx.setOnClickListener(targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener);
            this.btnRefresh.setOnClickListener(targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener);
            this.gameNewRecharge.setOnClickListener(targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener);
            this.homeInvite.setOnClickListener(targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener);
            this.homeTabAct.setOnClickListener(targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener);
            this.homeTabKefu.setOnClickListener(targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener);
            this.homeTabMsg.setOnClickListener(targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener);
            this.homeTabPk.setOnClickListener(targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener);
            this.homeTabRank.setOnClickListener(targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener);
            this.homeTabRecharge.setOnClickListener(targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener);
            this.homeTabSign.setOnClickListener(targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener);
            this.jewelTv.setOnClickListener(targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener);
            this.msgNum.setOnClickListener(targetPreJumpMessageKtOrellipsedeviceAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class TargetClickListener implements android.view.View.OnClickListener{
        private ViewCallback value;
        /**
         * Returns null when given null, so the result can go straight to setOnClickListener and
         * clear the handler.
         */
        public TargetClickListener setValue(ViewCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored callback; in this class the listener is
            // attached only after a non-null setValue.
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
