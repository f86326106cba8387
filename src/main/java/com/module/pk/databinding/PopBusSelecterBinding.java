/*
 * Abstract binding for pop_bus_selecter that exposes one LinearLayout container and has no
 * variables. Its inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and
 * its bind overloads wrap a view already inflated from it.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

/**
 * Base type for pop_bus_selecter: the views the screen uses.
 */
public abstract class PopBusSelecterBinding extends ViewDataBinding {
    /**
     * No binding expression fills this container, so callers add or read its children themselves.
     */
    @NonNull
    public final android.widget.LinearLayout tvContainer;

    protected PopBusSelecterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout tvContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContainer = tvContainer;
    }
    @NonNull
    public static PopBusSelecterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopBusSelecterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopBusSelecterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopBusSelecterBinding>inflateInternal(inflater, R.layout.pop_bus_selecter, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PopBusSelecterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopBusSelecterBinding>inflateInternal(inflater, R.layout.pop_bus_selecter, root, attachToRoot, component);
    }

    public static PopBusSelecterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopBusSelecterBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a pop_bus_selecter inflation; the result is cast to this type.
        return (PopBusSelecterBinding)ViewDataBinding.bind(component, view, R.layout.pop_bus_selecter);
    }
}
