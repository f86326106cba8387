/*
 * Abstract data-binding base for the game_seat_tab_view layout, holding three text views as public
 * final fields. The inflate overloads without a component use DataBindingUtil's default component
 * and end in ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view that is
 * already inflated. GameSeatTabViewBindingImpl passes the views it found by id to the constructor.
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
 * Base type for game_seat_tab_view: the views the screen uses.
 */
public abstract class GameSeatTabViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView gameSeatIndex;
    @NonNull
    public final android.widget.TextView gameSeatPrice;
    @NonNull
    public final android.widget.TextView gameSeatState;

    /**
     * The parameter order (index, price, state) matches the order in which the subclass reads
     * bindings slots 1, 2 and 3.
     */
    protected GameSeatTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView gameSeatIndex, android.widget.TextView gameSeatPrice, android.widget.TextView gameSeatState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameSeatIndex = gameSeatIndex;
        this.gameSeatPrice = gameSeatPrice;
        this.gameSeatState = gameSeatState;
    }
    @NonNull
    public static GameSeatTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameSeatTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameSeatTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GameSeatTabViewBinding>inflateInternal(inflater, R.layout.game_seat_tab_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static GameSeatTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameSeatTabViewBinding>inflateInternal(inflater, R.layout.game_seat_tab_view, root, attachToRoot, component);
    }

    public static GameSeatTabViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameSeatTabViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type.
        return (GameSeatTabViewBinding)ViewDataBinding.bind(component, view, R.layout.game_seat_tab_view);
    }
}
