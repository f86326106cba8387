/*
 * Abstract data-binding base for the game_dialog_time_tip layout: it holds the one text view as a
 * public final field and offers static factories. Each inflate overload without a component fills
 * in DataBindingUtil's default component and ends in ViewDataBinding.inflateInternal with this
 * layout's id, while bind wraps a view that is already inflated. GameDialogTimeTipBindingImpl
 * finds the view by id and passes it to the constructor.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

/**
 * Base type for game_dialog_time_tip: the views the screen uses.
 */
public abstract class GameDialogTimeTipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView timeTipContent;

    /**
     * A subclass passes in the text view it has already found in the inflated tree.
     */
    protected GameDialogTimeTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView timeTipContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeTipContent = timeTipContent;
    }
    @NonNull
    public static GameDialogTimeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameDialogTimeTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameDialogTimeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GameDialogTimeTipBinding>inflateInternal(inflater, R.layout.game_dialog_time_tip, null, false, component);
    }

    @Deprecated
    @NonNull
    public static GameDialogTimeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameDialogTimeTipBinding>inflateInternal(inflater, R.layout.game_dialog_time_tip, root, attachToRoot, component);
    }

    public static GameDialogTimeTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameDialogTimeTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type.
        return (GameDialogTimeTipBinding)ViewDataBinding.bind(component, view, R.layout.game_dialog_time_tip);
    }
}
