/*
 * Abstract binding for the main screen layout, exposing its seven views as final fields and one
 * bindable Integer, stateBar. The protected constructor receives the views already resolved by the
 * concrete subclass and stores them. The subclass also supplies setStateBar, while getStateBar
 * here only returns the stored field. Instances come from the static inflate and bind factories,
 * which go through ViewDataBinding with the login_layout_mian layout id. Those factories fall back
 * to the default DataBindingComponent when none is given.
 */
package com.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.login.R;

/**
 * Base type for login_layout_mian: the views the screen uses and its variables.
 */
public abstract class LoginLayoutMianBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView chatMsgNum;
    @NonNull
    public final android.widget.FrameLayout loginMainContainer;
    @NonNull
    public final android.view.View loginView4;
    @NonNull
    public final android.widget.TextView mainTabHome;
    @NonNull
    public final android.widget.TextView mainTabMe;
    @NonNull
    public final android.widget.TextView mainTabRank;
    @NonNull
    public final android.widget.TextView msgNum;
    /**
     * Starts null and is only filled through the subclass's setStateBar, so getStateBar can return
     * null and callers must handle that.
     */
    @Bindable
    protected java.lang.Integer mStateBar;

    /**
     * The view arguments are assigned by position, so a subclass must pass them in exactly this
     * order; _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected LoginLayoutMianBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView chatMsgNum, android.widget.FrameLayout loginMainContainer, android.view.View loginView4, android.widget.TextView mainTabHome, android.widget.TextView mainTabMe, android.widget.TextView mainTabRank, android.widget.TextView msgNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMsgNum = chatMsgNum;
        this.loginMainContainer = loginMainContainer;
        this.loginView4 = loginView4;
        this.mainTabHome = mainTabHome;
        this.mainTabMe = mainTabMe;
        this.mainTabRank = mainTabRank;
        this.msgNum = msgNum;
    }

    /**
     * Abstract here; the concrete binding decides how the value is stored and how it reaches the
     * views.
     */
    public abstract void setStateBar(@Nullable java.lang.Integer stateBar);

    @Nullable
    public java.lang.Integer getStateBar() {
        return mStateBar;
    }
    @NonNull
    public static LoginLayoutMianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginLayoutMianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginLayoutMianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginLayoutMianBinding>inflateInternal(inflater, R.layout.login_layout_mian, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LoginLayoutMianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginLayoutMianBinding>inflateInternal(inflater, R.layout.login_layout_mian, root, attachToRoot, component);
    }

    public static LoginLayoutMianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginLayoutMianBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginLayoutMianBinding)ViewDataBinding.bind(component, view, R.layout.login_layout_mian);
    }
}
