/*
 * Typed entry point for dialog_new_user_recharge that exposes the RecyclerView drGrid and the View
 * nrClose. The inflate overloads end in ViewDataBinding.inflateInternal with this layout's id,
 * with or without a parent, and the bind overloads end in ViewDataBinding.bind on a view that is
 * already inflated. Forms without a component pass DataBindingUtil.getDefaultComponent(), which is
 * null unless one was set.
 */
package com.module.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pay.R;

/**
 * Base type for dialog_new_user_recharge: the views the screen uses.
 */
public abstract class DialogNewUserRechargeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView drGrid;
    /**
     * Typed as a plain View, so callers see only View methods such as setOnClickListener.
     */
    @NonNull
    public final android.view.View nrClose;

    /**
     * Both views are stored once here and the fields are final, so they always refer to the views
     * from this inflation.
     */
    protected DialogNewUserRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView drGrid, android.view.View nrClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drGrid = drGrid;
        this.nrClose = nrClose;
    }
    @NonNull
    public static DialogNewUserRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewUserRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewUserRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the root's layout_ attributes get no parent
        // LayoutParams.
        return ViewDataBinding.<DialogNewUserRechargeBinding>inflateInternal(inflater, R.layout.dialog_new_user_recharge, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogNewUserRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewUserRechargeBinding>inflateInternal(inflater, R.layout.dialog_new_user_recharge, root, attachToRoot, component);
    }

    public static DialogNewUserRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewUserRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_new_user_recharge.
        return (DialogNewUserRechargeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_new_user_recharge);
    }
}
