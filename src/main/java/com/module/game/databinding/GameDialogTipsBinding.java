/*
 * Abstract data-binding base for the game_dialog_tips layout, exposing its thirteen views as
 * public final fields. These are four gameJpDialog text views, three header image views, three
 * header background views and three gameTipsJp text views, most of them in sets numbered 1 to 3.
 * Static inflate and bind factories create or attach the binding. The overloads without a
 * component use DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id.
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
 * Base type for game_dialog_tips: the views the screen uses.
 */
public abstract class GameDialogTipsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView gameJpDialogAll;
    @NonNull
    public final android.widget.TextView gameJpDialogRoom1;
    @NonNull
    public final android.widget.TextView gameJpDialogRoom2;
    @NonNull
    public final android.widget.TextView gameJpDialogRoom3;
    @NonNull
    public final android.widget.ImageView gameJpHeader1;
    @NonNull
    public final android.widget.ImageView gameJpHeader2;
    @NonNull
    public final android.widget.ImageView gameJpHeader3;
    @NonNull
    public final android.view.View gameJpHeaderBg1;
    @NonNull
    public final android.view.View gameJpHeaderBg2;
    @NonNull
    public final android.view.View gameJpHeaderBg3;
    @NonNull
    public final android.widget.TextView gameTipsJp1;
    @NonNull
    public final android.widget.TextView gameTipsJp2;
    @NonNull
    public final android.widget.TextView gameTipsJp3;

    /**
     * Parameters come in alphabetical order of field name, not in the slot order of the subclass's
     * id table, so GameDialogTipsBindingImpl must pass each bindings entry in exactly this order.
     * A swapped pair of the same type would still compile and wire the wrong view.
     */
    protected GameDialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView gameJpDialogAll, android.widget.TextView gameJpDialogRoom1, android.widget.TextView gameJpDialogRoom2, android.widget.TextView gameJpDialogRoom3, android.widget.ImageView gameJpHeader1, android.widget.ImageView gameJpHeader2, android.widget.ImageView gameJpHeader3, android.view.View gameJpHeaderBg1, android.view.View gameJpHeaderBg2, android.view.View gameJpHeaderBg3, android.widget.TextView gameTipsJp1, android.widget.TextView gameTipsJp2, android.widget.TextView gameTipsJp3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameJpDialogAll = gameJpDialogAll;
        this.gameJpDialogRoom1 = gameJpDialogRoom1;
        this.gameJpDialogRoom2 = gameJpDialogRoom2;
        this.gameJpDialogRoom3 = gameJpDialogRoom3;
        this.gameJpHeader1 = gameJpHeader1;
        this.gameJpHeader2 = gameJpHeader2;
        this.gameJpHeader3 = gameJpHeader3;
        this.gameJpHeaderBg1 = gameJpHeaderBg1;
        this.gameJpHeaderBg2 = gameJpHeaderBg2;
        this.gameJpHeaderBg3 = gameJpHeaderBg3;
        this.gameTipsJp1 = gameTipsJp1;
        this.gameTipsJp2 = gameTipsJp2;
        this.gameTipsJp3 = gameTipsJp3;
    }
    @NonNull
    public static GameDialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameDialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GameDialogTipsBinding>inflateInternal(inflater, R.layout.game_dialog_tips, null, false, component);
    }

    @Deprecated
    @NonNull
    public static GameDialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload above, and both pass
        // R.layout.game_dialog_tips to inflateInternal.
        return ViewDataBinding.<GameDialogTipsBinding>inflateInternal(inflater, R.layout.game_dialog_tips, root, attachToRoot, component);
    }

    public static GameDialogTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameDialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type.
        return (GameDialogTipsBinding)ViewDataBinding.bind(component, view, R.layout.game_dialog_tips);
    }
}
