/*
 * Declares the base binding for user_fragment_me: view fields fixed at construction, a bindable
 * ViewCallback and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The object returned is therefore whatever subclass the data binding
 * component maps to the layout, and the cast in bind depends on that mapping. Callers set the
 * callback through setTarget after creation, and the subclass turns it into click listeners on its
 * next binding pass.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;
import app.ui.style.ViewCallback;

/**
 * Base binding for user_fragment_me. It exposes each view as a public field and holds the
 * ViewCallback that receives clicks. The subclass supplies setTarget and the work of binding.
 */
public abstract class UserFragmentMeBinding extends ViewDataBinding {

    @NonNull
    public final TextView aboutUs;
    @NonNull
    public final TextView adRl;
    @NonNull
    public final TextView billRl;
    @NonNull
    public final ImageView btnEdit;
    @NonNull
    public final TextView cardPackage;
    @NonNull
    public final TextView cleanCache;
    @NonNull
    public final AppCompatTextView copyId;
    @NonNull
    public final TextView imRl;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView inviteReward;
    @NonNull
    public final TextView inviteRl;
    @NonNull
    public final AppCompatTextView jpItem;
    @NonNull
    public final TextView levelTV;
    @NonNull
    public final ConstraintLayout meLl;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView msgNum;
    @NonNull
    public final TextView msgRl;
    @NonNull
    public final TextView packageRl;
    @NonNull
    public final TextView rechargeRl;
    @NonNull
    public final TextView setRl;
    @NonNull
    public final TextView shareRl;
    /**
     * Typed as a plain View, unlike most neighbouring fields, so only View methods are available
     * on it.
     */
    @NonNull
    public final View siginInRl;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TextView userAgreement;
    @NonNull
    public final TextView userAgreement2;
    @NonNull
    public final TextView userId;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ImageView userPhoto;
    @NonNull
    public final TextView userRealName;
    @NonNull
    public final TextView userRealNameState;
    /**
     * Plain View like siginInRl. It and view3 receive id-mapped slots from the subclass.
     */
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    /**
     * Written only by setTarget. The subclass reads it when it builds click listeners, and it
     * stays null until a target is set.
     */
    @Bindable
    public ViewCallback mTarget;

    /**
     * The view parameters must arrive in exactly this order because the subclass passes its
     * binding slots by position. Reordering either list swaps views of the same type, or makes a
     * cast fail in the subclass when the types differ.
     */
    public UserFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView aboutUs, TextView adRl, TextView billRl, ImageView btnEdit, TextView cardPackage
        , TextView cleanCache, AppCompatTextView copyId, TextView imRl, ImageView imageView2
        , TextView inviteReward, TextView inviteRl, AppCompatTextView jpItem, TextView levelTV
        , ConstraintLayout meLl, TextView money, TextView msgNum, TextView msgRl, TextView packageRl
        , TextView rechargeRl, TextView setRl, TextView shareRl, View siginInRl, TextView textView
        , TextView textView12, TextView textView2, ConstraintLayout topLayout, TextView userAgreement
        , TextView userAgreement2, TextView userId, TextView userName, ImageView userPhoto
        , TextView userRealName, TextView userRealNameState, View view2, View view3) {
        // The subclass passes 0 here, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUs = aboutUs;
        this.adRl = adRl;
        this.billRl = billRl;
        this.btnEdit = btnEdit;
        this.cardPackage = cardPackage;
        this.cleanCache = cleanCache;
        this.copyId = copyId;
        this.imRl = imRl;
        this.imageView2 = imageView2;
        this.inviteReward = inviteReward;
        this.inviteRl = inviteRl;
        this.jpItem = jpItem;
        this.levelTV = levelTV;
        this.meLl = meLl;
        this.money = money;
        this.msgNum = msgNum;
        this.msgRl = msgRl;
        this.packageRl = packageRl;
        this.rechargeRl = rechargeRl;
        this.setRl = setRl;
        this.shareRl = shareRl;
        this.siginInRl = siginInRl;
        this.textView = textView;
        this.textView12 = textView12;
        this.textView2 = textView2;
        this.topLayout = topLayout;
        this.userAgreement = userAgreement;
        this.userAgreement2 = userAgreement2;
        this.userId = userId;
        this.userName = userName;
        this.userPhoto = userPhoto;
        this.userRealName = userRealName;
        this.userRealNameState = userRealNameState;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * The subclass stores the target, marks it dirty and requests a rebind. Listeners change only
     * on the next binding pass, not inside this call.
     */
    public abstract void setTarget(@Nullable ViewCallback target);
    @Nullable
    public ViewCallback getTarget() {
        // Returns null until setTarget has been called with a callback.
        return mTarget;
    }

    @NonNull
    public static UserFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned detached and without
        // layout params from any parent.
        return ViewDataBinding.<UserFragmentMeBinding>inflateInternal(inflater, R.layout.user_fragment_me, null, false, component);
    }

    @NonNull
    public static UserFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. The binding is returned
        // in both cases.
        return ViewDataBinding.<UserFragmentMeBinding>inflateInternal(inflater, R.layout.user_fragment_me, root, attachToRoot, component);
    }

    public static UserFragmentMeBinding bind(@NonNull View view) {
        // The view must be the root of an inflated user_fragment_me layout, because the lookup is
        // keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserFragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup asks for this layout's binding.
        return (UserFragmentMeBinding)bind(component, view, R.layout.user_fragment_me);
    }
}
