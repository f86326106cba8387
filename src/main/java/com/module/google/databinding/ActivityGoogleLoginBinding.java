/*
 * Typed binding for activity_google_login. It holds the Facebook login button and the protocol
 * check box as final fields, which the subclass constructor fills. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout id. These use the
 * default DataBindingComponent unless one is passed in, and the library then creates the concrete
 * subclass for the layout.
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
 * Base type for activity_google_login: the views the screen uses.
 */
public abstract class ActivityGoogleLoginBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.login.widget.LoginButton facebookLoginBtn;
    @NonNull
    public final android.widget.CheckBox loginProtocolCb;

    /**
     * _localFieldCount is the number of observable objects the layout watches; the subclass passes
     * 0.
     */
    protected ActivityGoogleLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.login.widget.LoginButton facebookLoginBtn, android.widget.CheckBox loginProtocolCb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookLoginBtn = facebookLoginBtn;
        this.loginProtocolCb = loginProtocolCb;
    }
    @NonNull
    public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false inflate the layout detached, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityGoogleLoginBinding>inflateInternal(inflater, R.layout.activity_google_login, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoogleLoginBinding>inflateInternal(inflater, R.layout.activity_google_login, root, attachToRoot, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityGoogleLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGoogleLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGoogleLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_google_login);
    }
}
