/*
 * Connects user_fragment_me to a ViewCallback: 20 views get click listeners that pass the clicked
 * view to the callback's onView. setTarget or setVariable store the callback and set bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock, then rebuilds
 * and reassigns every listener if either bit is set. The two listener objects are created lazily
 * and rebound to the current callback on each pass, so each kind is one shared instance. A null
 * callback leaves every listener null, which removes the click handlers on the next pass.
 */
package com.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.user.binding.BR;
import com.module.user.R;
import app.ui.style.ViewCallback;

public class UserFragmentMeBindingImpl extends UserFragmentMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views fill slots 21 to 34. Slots 0 to 20 hold the root and the 20 views that
        // get click listeners, whose tags the constructor clears.
        sViewsWithIds.put(R.id.imageView2, 21);
        sViewsWithIds.put(R.id.top_layout, 22);
        sViewsWithIds.put(R.id.userName, 23);
        sViewsWithIds.put(R.id.view2, 24);
        sViewsWithIds.put(R.id.userId, 25);
        sViewsWithIds.put(R.id.textView2, 26);
        sViewsWithIds.put(R.id.levelTV, 27);
        sViewsWithIds.put(R.id.textView, 28);
        sViewsWithIds.put(R.id.money, 29);
        sViewsWithIds.put(R.id.textView12, 30);
        sViewsWithIds.put(R.id.view3, 31);
        sViewsWithIds.put(R.id.userRealName_state, 32);
        sViewsWithIds.put(R.id.btn_edit, 33);
        sViewsWithIds.put(R.id.siginInRl, 34);
    }
    // listeners
    private OnClickListenerImpl mTargetOnMeClickAndroidViewViewOnClickListener;
    /**
     * These two listeners are created on the first pass with a non-null target and reused after
     * that. Each keeps the last target it was given, even while its views hold null listeners.
     */
    private OnClickListenerImpl1 mTargetOnFragmentClickAndroidViewViewOnClickListener;

    public UserFragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root, the 20 listener views and the 14 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private UserFragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over by position. For example, the first argument, aboutUs, is slot 5,
        // and meLl is the root in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (View) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (View) bindings[24]
            , (View) bindings[31]
            );
        // Clears the tags used to locate slots 0 to 20 now that mapping is done.
        this.aboutUs.setTag(null);
        this.adRl.setTag(null);
        this.billRl.setTag(null);
        this.cardPackage.setTag(null);
        this.cleanCache.setTag(null);
        this.copyId.setTag(null);
        this.imRl.setTag(null);
        this.inviteReward.setTag(null);
        this.inviteRl.setTag(null);
        this.jpItem.setTag(null);
        this.meLl.setTag(null);
        this.msgNum.setTag(null);
        this.msgRl.setTag(null);
        this.packageRl.setTag(null);
        this.rechargeRl.setTag(null);
        this.setRl.setTag(null);
        this.shareRl.setTag(null);
        this.userAgreement.setTag(null);
        this.userAgreement2.setTag(null);
        this.userPhoto.setTag(null);
        this.userRealName.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass assigns listeners even before a target is set; with no target
        // they stay null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is overwritten. 0x2 alone still
                // passes the 0x3 mask, so the next pass still reassigns everything.
                mDirtyFlags = 0x2l;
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
        // Only the target variable is accepted. Any other id returns false, telling the caller
        // nothing was set.
        if (BR.target == variableId) {
            setTarget((ViewCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTarget(@Nullable ViewCallback Target) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mTarget = Target;
        synchronized(this) {
            // Bit 0x1 marks the target as changed, and OR keeps any pending 0x2.
            mDirtyFlags |= 0x1l;
        }
        // Tells observers that target changed, then schedules executeBindings.
        notifyPropertyChanged(BR.target);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock. A setTarget arriving during the
            // pass therefore sets a fresh bit and asks for a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with a single target value.
        ViewCallback target = mTarget;
        OnClickListenerImpl targetOnMeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 targetOnFragmentClickAndroidViewViewOnClickListener = null;

        // Either bit triggers a rebuild. For example, the first pass sees 0x2, or 0x3 if setTarget
        // ran first, and 0x3 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3l) != 0) {
            // read target::onMeClick and target::onFragmentClick
            if (target != null) {
                // With a null target both locals stay null, so every view below gets a null
                // listener and loses its click handler.
                if (mTargetOnMeClickAndroidViewViewOnClickListener == null) {
                    mTargetOnMeClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same instance for a non-null target, so repeated passes
                // reuse one object per kind.
                targetOnMeClickAndroidViewViewOnClickListener = mTargetOnMeClickAndroidViewViewOnClickListener.setValue(target);
                if (mTargetOnFragmentClickAndroidViewViewOnClickListener == null) {
                    mTargetOnFragmentClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                targetOnFragmentClickAndroidViewViewOnClickListener = mTargetOnFragmentClickAndroidViewViewOnClickListener.setValue(target);
            }
        }
        // Same mask as above: listeners are reassigned only when the target changed or everything
        // was invalidated.
        if ((dirtyFlags & 0x3l) != 0) {
            this.aboutUs.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            this.adRl.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            this.billRl.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            this.cardPackage.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            this.cleanCache.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            // copyId and jpItem get the second listener kind. Both kinds call onView the same way,
            // so the callback tells views apart by the view it receives.
            this.copyId.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.imRl.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            this.inviteReward.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            this.inviteRl.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            this.jpItem.setOnClickListener(targetOnFragmentClickAndroidViewViewOnClickListener);
            this.msgNum.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            this.msgRl.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            this.packageRl.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            this.rechargeRl.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            this.setRl.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            this.shareRl.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            this.userAgreement.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            this.userAgreement2.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            this.userPhoto.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
            this.userRealName.setOnClickListener(targetOnMeClickAndroidViewViewOnClickListener);
        }
    }
    // Listeners
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ViewCallback value;
        public OnClickListenerImpl1 setValue(ViewCallback value) {
            this.value = value;
            // Returns null for a null value, so a null callback yields no listener at all rather
            // than one without a callback.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onView(arg0);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ViewCallback value;
        public OnClickListenerImpl setValue(ViewCallback value) {
            this.value = value;
            // Same rule as the other listener: a null callback gives back null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the callback exactly as the other listener kind does.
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
