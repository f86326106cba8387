/*
 * Typed binding for activity_google_pay, which exposes no views of its own. Each inflate and bind
 * overload passes this layout id to ViewDataBinding, using the default DataBindingComponent unless
 * one is given. The library creates the concrete class for the layout.
 */
package com.module.google.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.google.R;

/**
 * Base type for activity_google_pay: the views the screen uses.
 */
public abstract class ActivityGooglePayBinding extends ViewDataBinding {

    /**
     * Zero observable objects are watched, because the layout has no bound expressions.
     */
    protected ActivityGooglePayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the root.
        return ViewDataBinding.<ActivityGooglePayBinding>inflateInternal(inflater, R.layout.activity_google_pay, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGooglePayBinding>inflateInternal(inflater, R.layout.activity_google_pay, root, attachToRoot, component);
    }

    /**
     * Uses a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityGooglePayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGooglePayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGooglePayBinding)ViewDataBinding.bind(component, view, R.layout.activity_google_pay);
    }
}
