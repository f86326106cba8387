/*
 * Exposes the real-name form's views as final fields: a commit Button and two EditTexts, etName
 * and etNum. It also provides static factories for the binding. The factories that take no
 * component pass DataBindingUtil.getDefaultComponent() to the component overloads. Those overloads
 * give R.layout.ui_game_real_name_auth to ViewDataBinding to inflate the layout or to bind an
 * existing view. The fields are filled once, by a subclass, through the protected constructor.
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
 * Base type for ui_game_real_name_auth: the views the screen uses.
 */
public abstract class UiGameRealNameAuthBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etNum;

    /**
     * Takes the button first, then the two text fields, and stores each in its final field without
     * checks.
     */
    protected UiGameRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCommit, android.widget.EditText etName, android.widget.EditText etNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etName = etName;
        this.etNum = etNum;
    }
    @NonNull
    public static UiGameRealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated form to root at once. With false, the caller decides
        // when to add it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiGameRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiGameRealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment, so the caller must place the returned root in a
        // hierarchy.
        return ViewDataBinding.<UiGameRealNameAuthBinding>inflateInternal(inflater, R.layout.ui_game_real_name_auth, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UiGameRealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiGameRealNameAuthBinding>inflateInternal(inflater, R.layout.ui_game_real_name_auth, root, attachToRoot, component);
    }

    public static UiGameRealNameAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiGameRealNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from ui_game_real_name_auth.
        return (UiGameRealNameAuthBinding)ViewDataBinding.bind(component, view, R.layout.ui_game_real_name_auth);
    }
}
