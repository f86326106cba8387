/*
 * Holds the views of the ui_register_forget_pw layout that have ids: three EditText fields, one
 * CheckBox and three TextView fields. Each is set once in the constructor and is final after it. A
 * subclass locates the views and passes them in. Callers reach an instance through inflate, which
 * builds a new tree, or bind, which wraps a tree already inflated. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call the
 * ViewDataBinding helpers with the layout id.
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
 * Base type for ui_register_forget_pw: the views the screen uses.
 */
public abstract class UiRegisterForgetPwBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText checkNumEt;
    @NonNull
    public final android.widget.CheckBox loginProtocolCb;
    @NonNull
    public final android.widget.TextView loginRegisterBtn;
    @NonNull
    public final android.widget.TextView loginSendCheckNum;
    @NonNull
    public final android.widget.EditText phoneEt;
    @NonNull
    public final android.widget.EditText pwEt;
    @NonNull
    public final android.widget.TextView textView4;

    /**
     * Views arrive as positional arguments and several share a type, so the subclass must keep
     * this order. Swapping two EditText arguments still compiles but fills the wrong fields.
     */
    protected UiRegisterForgetPwBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText checkNumEt, android.widget.CheckBox loginProtocolCb, android.widget.TextView loginRegisterBtn, android.widget.TextView loginSendCheckNum, android.widget.EditText phoneEt, android.widget.EditText pwEt, android.widget.TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkNumEt = checkNumEt;
        this.loginProtocolCb = loginProtocolCb;
        this.loginRegisterBtn = loginRegisterBtn;
        this.loginSendCheckNum = loginSendCheckNum;
        this.phoneEt = phoneEt;
        this.pwEt = pwEt;
        this.textView4 = textView4;
    }
    @NonNull
    public static UiRegisterForgetPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or only takes layout params
        // from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiRegisterForgetPwBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent, so it comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiRegisterForgetPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UiRegisterForgetPwBinding>inflateInternal(inflater, R.layout.ui_register_forget_pw, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UiRegisterForgetPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiRegisterForgetPwBinding>inflateInternal(inflater, R.layout.ui_register_forget_pw, root, attachToRoot, component);
    }

    public static UiRegisterForgetPwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiRegisterForgetPwBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a ui_register_forget_pw tree. The layout id passed here, not
        // the view, picks the binding type.
        return (UiRegisterForgetPwBinding)ViewDataBinding.bind(component, view, R.layout.ui_register_forget_pw);
    }
}
