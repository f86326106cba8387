/*
 * Gives typed access to the ui_activity_login_select_way layout, holding its protocol CheckBox in
 * a final field. The static inflate overloads all end in ViewDataBinding.inflateInternal with this
 * layout id. The bind overloads end in ViewDataBinding.bind on a view that is already inflated.
 * Each overload that takes no component argument passes DataBindingUtil.getDefaultComponent(). A
 * concrete subclass finds the CheckBox and passes it up through the protected constructor.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Base type for ui_activity_login_select_way: the views the screen uses.
 */
public abstract class UiActivityLoginSelectWayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox loginProtocolCb;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the subclass for
     * this layout passes 0.
     */
    protected UiActivityLoginSelectWayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox loginProtocolCb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginProtocolCb = loginProtocolCb;
    }
    @NonNull
    public static UiActivityLoginSelectWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, which is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityLoginSelectWayBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to the (LayoutInflater, Object) overload, which inflates with no parent and does
        // not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiActivityLoginSelectWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the returned root view is detached, so the
        // caller must add it to a container itself.
        return ViewDataBinding.<UiActivityLoginSelectWayBinding>inflateInternal(inflater, R.layout.ui_activity_login_select_way, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UiActivityLoginSelectWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiActivityLoginSelectWayBinding>inflateInternal(inflater, R.layout.ui_activity_login_select_way, root, attachToRoot, component);
    }

    public static UiActivityLoginSelectWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiActivityLoginSelectWayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from this layout; ViewDataBinding.bind picks the
        // binding class by the layout id given here.
        return (UiActivityLoginSelectWayBinding)ViewDataBinding.bind(component, view, R.layout.ui_activity_login_select_way);
    }
}
