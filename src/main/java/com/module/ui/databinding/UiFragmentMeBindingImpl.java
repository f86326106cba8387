/*
 * Wires the ui_fragment_me views to a single ViewCallback. Construction maps the inflated tree
 * into a 38-slot array, hands the slots to the parent constructor, clears the lookup tags and
 * forces a first binding pass. setTarget and invalidateAll record change bits in mDirtyFlags and
 * request a rebind. executeBindings consumes those bits and sets one shared MeTargetClickListener,
 * or null, as the click listener of each bound view. That listener passes each click and its view
 * to the callback's onView, so the callback tells views apart by the view it receives.
 */
package com.module.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;

public class UiFragmentMeBindingImpl extends UiFragmentMeBinding {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 24 to 37, for views that have an id but carry no binding. Slots
     * 0 to 23 are the bound views, and together they fill the 38 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with R.id.view12 lands in bindings[24], which the constructor casts to
        // ImageView and passes on as view12.
        sViewsWithIds.put(R.id.view12, 24);
        sViewsWithIds.put(R.id.imageView5, 25);
        sViewsWithIds.put(R.id.userName, 26);
        sViewsWithIds.put(R.id.userId, 27);
        sViewsWithIds.put(R.id.levelTV, 28);
        sViewsWithIds.put(R.id.textView12, 29);
        sViewsWithIds.put(R.id.imageView20, 30);
        sViewsWithIds.put(R.id.view7, 31);
        sViewsWithIds.put(R.id.kefu_red_point, 32);
        sViewsWithIds.put(R.id.textView9, 33);
        sViewsWithIds.put(R.id.view8, 34);
        sViewsWithIds.put(R.id.userRealName_state, 35);
        sViewsWithIds.put(R.id.jewelParent, 36);
        sViewsWithIds.put(R.id.me_jewel_info, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private UiFragmentMeBindingImpl.MeTargetClickListener mTargetOnFragmentClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UiFragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the views indexed by slot; the private constructor
        // then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private UiFragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameter order: slot 18 becomes
        // aboutUs, slot 21 adRl, and so on. A wrong index gives a ClassCastException or a field
        // that points at the wrong view. The 0 is the observable field count, in line with
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            );
        // Clears the lookup tags left on the views that carry bindings; the root's tag is set
        // separately by setRootTag.
        this.aboutUs.setTag(null);
        this.adRl.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.billRl.setTag(null);
        this.btnEdit.setTag(null);
        this.cardPackage.setTag(null);
        this.cleanCache.setTag(null);
        this.imRl.setTag(null);
        this.inviteReward.setTag(null);
        this.inviteRl.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept privately and is not a field of the
        // parent class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meJewelBtn.setTag(null);
        this.money.setTag(null);
        this.msgNum.setTag(null);
        this.msgRl.setTag(null);
        this.packageRl.setTag(null);
        this.rechargeRl.setTag(null);
        this.setRl.setTag(null);
        this.shareRl.setTag(null);
        this.siginInRl.setTag(null);
        this.userAgreement.setTag(null);
        this.userAgreement2.setTag(null);
        this.userPhoto.setTag(null);
        this.userRealName.setTag(null);
        // Tags root with this binding, so a later lookup on the same root view finds this
        // instance.
        setRootTag(root);
        // mDirtyFlags starts with every bit set. invalidateAll replaces that value with 0x2 and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; executeBindings treats it like a target
                // change, since both fall under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers executeBindings to a scheduled pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a target change or a full invalidation, means a pass is
            // still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // CODE_37 is the only variable id this binding accepts; any other id returns false,
        // telling the caller the value was not applied. A value that is not a ViewCallback fails
        // the cast with a ClassCastException.
        if (app.ui.style.ResultCodes.CODE_37 == variableId) {
            setTarget((app.ui.style.ViewCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTarget(@Nullable app.ui.style.ViewCallback Target) {
        // The target is stored before the flag is raised, so the pass requested below reads the
        // new value.
        this.mTarget = Target;
        synchronized(this) {
            // Sets bit 0x1 with OR, which keeps a pending 0x2 full-rebind bit intact.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under the same CODE_37 id that setVariable matches.
        notifyPropertyChanged(app.ui.style.ResultCodes.CODE_37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setTarget that runs after this
            // point raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTarget is read after the snapshot, so this pass uses the latest target even if it
        // changed after the flags were set.
        app.ui.style.ViewCallback target = mTarget;
        UiFragmentMeBindingImpl.MeTargetClickListener targetOnFragmentClickAndroidViewViewOnClickListener = null;

        // Example: after setTarget(cb) the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is
        // built. After only invalidateAll the flags are 0x2, giving 2, which is also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null target the local stays null, and the block below then removes every
                // click listener. The listener object is created on first use and reused
                // afterwards, with its setTarget swapping the callback it holds.
                if (target != null) {
                    // read target::onView
                    targetOnFragmentClickAndroidViewViewOnClickListener = (((mTargetOnFragmentClickAndroidViewViewOnClickListener == null) ? (mTargetOnFragmentClickAndroidViewViewOnClickListener = new UiFragmentMeBindingImpl.MeTargetClickListener()) : mTargetOnFragmentClickAndroidViewViewOnClickListener).setTarget(target));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view in slots 1 to 23 gets the same listener, or null. Views outside those
            // slots, such as userName or levelTV, are never given a click listener here.
            this.aboutUs.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.adRl.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.appCompatTextView2.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.billRl.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.btnEdit.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.cardPackage.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.cleanCache.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.imRl.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.inviteReward.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.inviteRl.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.meJewelBtn.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.money.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.msgNum.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.msgRl.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.packageRl.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.rechargeRl.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.setRl.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.shareRl.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.siginInRl.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.userAgreement.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.userAgreement2.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.userPhoto.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.userRealName.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class MeTargetClickListener implements android.view.View.OnClickListener{
        /**
         * The callback that receives clicks; it is replaced on each setTarget call on this
         * listener.
         */
        private app.ui.style.ViewCallback value;
        public UiFragmentMeBindingImpl.MeTargetClickListener setTarget(app.ui.style.ViewCallback value) {
            this.value = value;
            // Returning null for a null value lets executeBindings clear the listeners, so a
            // listener is installed only while it holds a non-null callback.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on, so onView can branch on which view was tapped.
            this.value.onView(view); 
        }
    }
}
