/*
 * Gives typed access to the ui_dialog_game_doll_result layout: a cancel target held as a plain
 * View and a confirm TextView, both found by id. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads end in
 * ViewDataBinding.bind on an inflated view. Any overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies both views through the
 * protected constructor.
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
 * Base type for ui_dialog_game_doll_result: the views the screen uses.
 */
public abstract class UiDialogGameDollResultBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers get no TextView or ImageView methods on it without a cast.
     */
    @NonNull
    public final android.view.View resultCancel;
    @NonNull
    public final android.widget.TextView resultSure;

    /**
     * The argument order must match the subclass's slots 1 and 2: resultCancel first, then
     * resultSure.
     */
    protected UiDialogGameDollResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View resultCancel, android.widget.TextView resultSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultCancel = resultCancel;
        this.resultSure = resultSure;
    }
    @NonNull
    public static UiDialogGameDollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiDialogGameDollResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to the (LayoutInflater, Object) overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiDialogGameDollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root view is detached, so a dialog must set it as its content itself.
        return ViewDataBinding.<UiDialogGameDollResultBinding>inflateInternal(inflater, R.layout.ui_dialog_game_doll_result, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UiDialogGameDollResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiDialogGameDollResultBinding>inflateInternal(inflater, R.layout.ui_dialog_game_doll_result, root, attachToRoot, component);
    }

    public static UiDialogGameDollResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiDialogGameDollResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from ui_dialog_game_doll_result;
        // ViewDataBinding.bind picks the binding class by that layout id.
        return (UiDialogGameDollResultBinding)ViewDataBinding.bind(component, view, R.layout.ui_dialog_game_doll_result);
    }
}
