/*
 * Abstract data-binding base for the game_item_holder layout, holding eight views (five text views
 * and three image views) as public final fields plus one bindable variable of type GameItemHolder.
 * setHolder is abstract, so a concrete subclass decides how the holder is stored and applied,
 * while getHolder just returns the protected mHolder field. The static inflate and bind factories
 * resolve a missing component to DataBindingUtil's default and pass R.layout.game_item_holder to
 * ViewDataBinding.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

/**
 * Base type for game_item_holder: the views the screen uses and its variables.
 */
public abstract class GameItemHolderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView buhuo;
    @NonNull
    public final android.widget.TextView busTv;
    @NonNull
    public final android.widget.TextView dollFlag;
    @NonNull
    public final android.widget.TextView dollName;
    @NonNull
    public final android.widget.ImageView gameImageview;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.TextView money;
    @NonNull
    public final android.widget.ImageView preferential;
    @Bindable
    protected com.module.game.room.item.GameItemHolder mHolder;

    /**
     * The holder is not a constructor argument, since only the views are passed in, so a new
     * binding starts with no holder.
     */
    protected GameItemHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView buhuo, android.widget.TextView busTv, android.widget.TextView dollFlag, android.widget.TextView dollName, android.widget.ImageView gameImageview, android.widget.ImageView img, android.widget.TextView money, android.widget.ImageView preferential) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buhuo = buhuo;
        this.busTv = busTv;
        this.dollFlag = dollFlag;
        this.dollName = dollName;
        this.gameImageview = gameImageview;
        this.img = img;
        this.money = money;
        this.preferential = preferential;
    }

    /**
     * Abstract here; how the holder reaches mHolder and the views is left to the concrete binding.
     */
    public abstract void setHolder(@Nullable com.module.game.room.item.GameItemHolder holder);

    @Nullable
    public com.module.game.room.item.GameItemHolder getHolder() {
        // May return null, for example before any holder has been set.
        return mHolder;
    }
    @NonNull
    public static GameItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<GameItemHolderBinding>inflateInternal(inflater, R.layout.game_item_holder, null, false, component);
    }

    @Deprecated
    @NonNull
    public static GameItemHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameItemHolderBinding>inflateInternal(inflater, R.layout.game_item_holder, root, attachToRoot, component);
    }

    public static GameItemHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameItemHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type.
        return (GameItemHolderBinding)ViewDataBinding.bind(component, view, R.layout.game_item_holder);
    }
}
