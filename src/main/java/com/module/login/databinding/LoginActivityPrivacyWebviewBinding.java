/*
 * Base binding for login_activity_privacy_webview. It has no view fields and only provides ways to
 * inflate the layout or bind an inflated view. The overloads without a component add
 * DataBindingUtil's default one and delegate to the deprecated versions, which call
 * ViewDataBinding and cast to this type.
 */
package com.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.login.R;

/**
 * Base type for login_activity_privacy_webview: the views the screen uses.
 */
public abstract class LoginActivityPrivacyWebviewBinding extends ViewDataBinding {

    /**
     * Passes the component, root view and local field count up to ViewDataBinding; no views are
     * stored here.
     */
    protected LoginActivityPrivacyWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LoginActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument version with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and nothing is attached, so the root view gets no layout parameters
        // from a container.
        return ViewDataBinding.<LoginActivityPrivacyWebviewBinding>inflateInternal(inflater, R.layout.login_activity_privacy_webview, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LoginActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is attached to root only when attachToRoot is true; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<LoginActivityPrivacyWebviewBinding>inflateInternal(inflater, R.layout.login_activity_privacy_webview, root, attachToRoot, component);
    }

    public static LoginActivityPrivacyWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginActivityPrivacyWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from login_activity_privacy_webview.
        return (LoginActivityPrivacyWebviewBinding)ViewDataBinding.bind(component, view, R.layout.login_activity_privacy_webview);
    }
}
