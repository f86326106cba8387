/*
 * Entry points for the activity_general_webview binding. The inflate overloads without a component
 * add the default one from DataBindingUtil and hand off to the deprecated overloads. Those call
 * inflateInternal with this layout id. bind wraps a view that is already inflated. The layout
 * exposes no view fields, so callers work through getRoot.
 */
package com.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.R;

/**
 * Base type for activity_general_webview: the views the screen uses.
 */
public abstract class ActivityGeneralWebviewBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed fields, and the concrete class passes 0.
     */
    protected ActivityGeneralWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false: the root is inflated without a parent's layout
        // params and is not added anywhere.
        return ViewDataBinding.<ActivityGeneralWebviewBinding>inflateInternal(inflater, R.layout.activity_general_webview, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGeneralWebviewBinding>inflateInternal(inflater, R.layout.activity_general_webview, root, attachToRoot, component);
    }

    public static ActivityGeneralWebviewBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_general_webview, since
        // ViewDataBinding.bind resolves the binding by this layout id and the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGeneralWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGeneralWebviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_general_webview);
    }
}
