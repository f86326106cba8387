/*
 * Entry points for the activity_webview_bridge binding. The short inflate overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which inflate this
 * layout id through inflateInternal. bind attaches a binding to a view already inflated from the
 * layout. No view fields are declared, so only the root is reachable, through getRoot.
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
 * Base type for activity_webview_bridge: the views the screen uses.
 */
public abstract class ActivityWebviewBridgeBinding extends ViewDataBinding {

    /**
     * The local field count is the number of observed fields, and the concrete class passes 0.
     */
    protected ActivityWebviewBridgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityWebviewBridgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBridgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebviewBridgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent, so its root layout params are not resolved
        // against any container.
        return ViewDataBinding.<ActivityWebviewBridgeBinding>inflateInternal(inflater, R.layout.activity_webview_bridge, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWebviewBridgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebviewBridgeBinding>inflateInternal(inflater, R.layout.activity_webview_bridge, root, attachToRoot, component);
    }

    public static ActivityWebviewBridgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewBridgeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks the binding up by this layout id, and the result is cast to
        // this type. The view must therefore come from activity_webview_bridge.
        return (ActivityWebviewBridgeBinding)ViewDataBinding.bind(component, view, R.layout.activity_webview_bridge);
    }
}
