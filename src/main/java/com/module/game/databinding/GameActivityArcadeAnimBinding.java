/*
 * Holds typed references to the views of game_activity_arcade_anim and to its one bound variable,
 * an ArcadeUI. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * builds the concrete subclass, GameActivityArcadeAnimBindingImpl in this document, and that class
 * pushes the ui's values into the views. A screen inflates or binds first and then calls setUi;
 * until then getUi returns null.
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
 * Base type for game_activity_arcade_anim: the views the screen uses and its variables.
 */
public abstract class GameActivityArcadeAnimBinding extends ViewDataBinding {
    /**
     * Its visibility follows ui.fireBtnState in GameActivityArcadeAnimBindingImpl, and the value
     * goes straight to setVisibility.
     */
    @NonNull
    public final android.widget.TextView autoPlayBtn;
    @NonNull
    public final android.widget.TextView freeBalance;
    @NonNull
    public final android.widget.TextView freeCountDown;
    /**
     * The five coloured and direction buttons below are typed only as View, so any TextView or
     * ImageView call on them needs a cast.
     */
    @NonNull
    public final android.view.View gameBtnGreen;
    @NonNull
    public final android.view.View gameBtnLeft;
    @NonNull
    public final android.view.View gameBtnRed;
    @NonNull
    public final android.view.View gameBtnRight;
    @NonNull
    public final android.view.View gameBtnYellow;
    @NonNull
    public final android.widget.TextView gameGuideDesc;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gameGuideDialog;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gamePlayerLayout;
    @NonNull
    public final android.widget.TextView gamePutCoinCancelBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gamePutCoinDialogLl;
    @NonNull
    public final android.widget.TextView gameSlideAutoFireBtn;
    @NonNull
    public final android.view.View gameSlideFreePlayBtn;
    /**
     * A ScrollView here, while GameActivityArcadeBinding types gameSlideLl as a ConstraintLayout,
     * so code that serves both screens can share it only as a View.
     */
    @NonNull
    public final android.widget.ScrollView gameSlideLl;
    @NonNull
    public final android.view.View gameSlideOutComeBtn;
    @NonNull
    public final android.view.View gameSlidePkBtn;
    @NonNull
    public final android.widget.TextView gameSlideRotateVideoBtn;
    /**
     * The mute and refresh buttons are AppCompatTextView here but plain TextView in
     * GameActivityArcadeBinding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView gameSlideVideoMuteBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView gameSlideVideoRefreshBtn;
    @NonNull
    public final android.widget.TextView gameTime;
    @NonNull
    public final android.widget.ImageView gameUserImg;
    /**
     * Shown or hidden by ui.getIncomeState() on each rebind.
     */
    @NonNull
    public final android.widget.TextView incomeState;
    @NonNull
    public final android.widget.FrameLayout loadingImg;
    /**
     * Shown or hidden by ui.controlState on each rebind.
     */
    @NonNull
    public final android.widget.RelativeLayout moveControllerRl;
    @NonNull
    public final android.widget.TextView pkState;
    @NonNull
    public final android.widget.FrameLayout rtcContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout seatParent;
    @NonNull
    public final android.widget.TextView timeCountDownTx;
    /**
     * These last four take their text from the ui: the user's coins, the room price, the coin
     * count and ui.coinTips.
     */
    @NonNull
    public final android.widget.TextView gameCoin;
    @NonNull
    public final android.widget.TextView roomPriceTv;
    /**
     * The one view bound both ways: ui.getCoin is written into it, and each edit is written back
     * through ui.setCoin.
     */
    @NonNull
    public final android.widget.EditText gamePutCoinEt;
    @NonNull
    public final android.widget.TextView consumeSumTv;
    /**
     * Written by the subclass's setUi; null until then.
     */
    @Bindable
    protected com.module.game.room.arcade.ArcadeUI mUi;

    /**
     * Argument order must match the super call in GameActivityArcadeAnimBindingImpl, which passes
     * views from its bindings array by index; a swap of two views of the same type would compile
     * yet bind the wrong view. _localFieldCount is the number of observed fields, 1 there for the
     * ui.
     */
    protected GameActivityArcadeAnimBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView autoPlayBtn, android.widget.TextView freeBalance, android.widget.TextView freeCountDown, android.view.View gameBtnGreen, android.view.View gameBtnLeft, android.view.View gameBtnRed, android.view.View gameBtnRight, android.view.View gameBtnYellow, android.widget.TextView gameGuideDesc, androidx.constraintlayout.widget.ConstraintLayout gameGuideDialog, androidx.constraintlayout.widget.ConstraintLayout gamePlayerLayout, android.widget.TextView gamePutCoinCancelBtn, androidx.constraintlayout.widget.ConstraintLayout gamePutCoinDialogLl, android.widget.TextView gameSlideAutoFireBtn, android.view.View gameSlideFreePlayBtn, android.widget.ScrollView gameSlideLl, android.view.View gameSlideOutComeBtn, android.view.View gameSlidePkBtn, android.widget.TextView gameSlideRotateVideoBtn, androidx.appcompat.widget.AppCompatTextView gameSlideVideoMuteBtn, androidx.appcompat.widget.AppCompatTextView gameSlideVideoRefreshBtn, android.widget.TextView gameTime, android.widget.ImageView gameUserImg, android.widget.TextView incomeState, android.widget.FrameLayout loadingImg, android.widget.RelativeLayout moveControllerRl, android.widget.TextView pkState, android.widget.FrameLayout rtcContainer, androidx.constraintlayout.widget.ConstraintLayout seatParent, android.widget.TextView timeCountDownTx, android.widget.TextView gameCoin, android.widget.TextView roomPriceTv, android.widget.EditText gamePutCoinEt, android.widget.TextView consumeSumTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPlayBtn = autoPlayBtn;
        this.freeBalance = freeBalance;
        this.freeCountDown = freeCountDown;
        this.gameBtnGreen = gameBtnGreen;
        this.gameBtnLeft = gameBtnLeft;
        this.gameBtnRed = gameBtnRed;
        this.gameBtnRight = gameBtnRight;
        this.gameBtnYellow = gameBtnYellow;
        this.gameGuideDesc = gameGuideDesc;
        this.gameGuideDialog = gameGuideDialog;
        this.gamePlayerLayout = gamePlayerLayout;
        this.gamePutCoinCancelBtn = gamePutCoinCancelBtn;
        this.gamePutCoinDialogLl = gamePutCoinDialogLl;
        this.gameSlideAutoFireBtn = gameSlideAutoFireBtn;
        this.gameSlideFreePlayBtn = gameSlideFreePlayBtn;
        this.gameSlideLl = gameSlideLl;
        this.gameSlideOutComeBtn = gameSlideOutComeBtn;
        this.gameSlidePkBtn = gameSlidePkBtn;
        this.gameSlideRotateVideoBtn = gameSlideRotateVideoBtn;
        this.gameSlideVideoMuteBtn = gameSlideVideoMuteBtn;
        this.gameSlideVideoRefreshBtn = gameSlideVideoRefreshBtn;
        this.gameTime = gameTime;
        this.gameUserImg = gameUserImg;
        this.incomeState = incomeState;
        this.loadingImg = loadingImg;
        this.moveControllerRl = moveControllerRl;
        this.pkState = pkState;
        this.rtcContainer = rtcContainer;
        this.seatParent = seatParent;
        this.timeCountDownTx = timeCountDownTx;
        this.gameCoin = gameCoin;
        this.roomPriceTv = roomPriceTv;
        this.gamePutCoinEt = gamePutCoinEt;
        this.consumeSumTv = consumeSumTv;
    }

    /**
     * Implementations register the ui for property changes, store it in mUi and request a rebind.
     */
    public abstract void setUi(@Nullable com.module.game.room.arcade.ArcadeUI ui);

    @Nullable
    public com.module.game.room.arcade.ArcadeUI getUi() {
        return mUi;
    }
    /**
     * With attachToRoot false, root only supplies layout params; with true the inflated tree is
     * added to root.
     */
    @NonNull
    public static GameActivityArcadeAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and leaves the tree detached; the caller adds binding.getRoot()
     * itself.
     */
    @NonNull
    public static GameActivityArcadeAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameActivityArcadeAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // component is the DataBindingComponent passed on to the binding; the overloads that are
        // not deprecated pass DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.<GameActivityArcadeAnimBinding>inflateInternal(inflater, R.layout.game_activity_arcade_anim, null, false, component);
    }

    @Deprecated
    @NonNull
    public static GameActivityArcadeAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameActivityArcadeAnimBinding>inflateInternal(inflater, R.layout.game_activity_arcade_anim, root, attachToRoot, component);
    }

    /**
     * For a view tree already inflated from game_activity_arcade_anim; the returned binding wraps
     * those views instead of inflating new ones.
     */
    public static GameActivityArcadeAnimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameActivityArcadeAnimBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id leads ViewDataBinding to a binding of this type.
        return (GameActivityArcadeAnimBinding)ViewDataBinding.bind(component, view, R.layout.game_activity_arcade_anim);
    }
}
