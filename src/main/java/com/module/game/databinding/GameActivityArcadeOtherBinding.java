/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * game_activity_arcade_other layout, and leaves applying the ui variable to a subclass. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.game_activity_arcade_other. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete binding passes its views into the protected
 * constructor, which stores each one in a final field, and it writes mUi through setUi; getUi
 * reads the value back.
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
 * Base type for game_activity_arcade_other: the views the screen uses and its variables.
 */
public abstract class GameActivityArcadeOtherBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once, in the constructor, from the matching argument.
     * The declared type decides which widget calls compile without a cast, so entries typed as
     * View expose only View methods.
     */
    @NonNull
    public final android.widget.TextView autoPlayBtn;
    @NonNull
    public final android.widget.ImageView beginBtn;
    @NonNull
    public final android.widget.TextView freeBalance;
    @NonNull
    public final android.widget.TextView freeCountDown;
    /**
     * The four gameAo direction views and gameAoController are typed as View, so code that touches
     * them can use only View methods such as click listeners or visibility.
     */
    @NonNull
    public final android.view.View gameAoBtnDown;
    @NonNull
    public final android.view.View gameAoBtnLeft;
    @NonNull
    public final android.view.View gameAoBtnRight;
    @NonNull
    public final android.view.View gameAoBtnUp;
    @NonNull
    public final android.view.View gameAoController;
    /**
     * gameAoOutCome is an AppCompatTextView while gameAoOutCome2 is a plain View. Changing a
     * view's class in the layout means changing its field type here and the matching cast in the
     * subclass.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView gameAoOutCome;
    @NonNull
    public final android.view.View gameAoOutCome2;
    @NonNull
    public final android.widget.ImageView gameAoPushCoin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView gameAoPushCoin2;
    @NonNull
    public final android.view.View gameBottomItemsGroup;
    @NonNull
    public final android.widget.TextView gameGuideDesc;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gameGuideDialog;
    @NonNull
    public final android.view.View gameImageview11;
    @NonNull
    public final android.view.View gameImageview12;
    @NonNull
    public final android.view.View gameImageview13;
    @NonNull
    public final android.view.View gameImageview14;
    @NonNull
    public final android.view.View gameImageview15;
    @NonNull
    public final android.view.View gameImageview16;
    @NonNull
    public final android.widget.ImageView gameItemsHide;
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
    @NonNull
    public final android.widget.ScrollView gameSlideLl;
    @NonNull
    public final android.widget.ImageView gameSlideMenuBtn;
    @NonNull
    public final android.view.View gameSlidePkBtn;
    @NonNull
    public final android.widget.TextView gameSlideRotateVideoBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView gameSlideVideoMuteBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView gameSlideVideoRefreshBtn;
    @NonNull
    public final android.widget.TextView gameTime;
    @NonNull
    public final android.widget.TextView incomeState;
    /**
     * leftBtn1 to leftBtn6 and gameImageview11 to gameImageview16 are plain View fields. The
     * subclass fills them from slots 36 to 39, 43 and 44, and 30 to 35.
     */
    @NonNull
    public final android.view.View leftBtn1;
    @NonNull
    public final android.view.View leftBtn2;
    @NonNull
    public final android.view.View leftBtn3;
    @NonNull
    public final android.view.View leftBtn4;
    @NonNull
    public final android.view.View leftBtn5;
    @NonNull
    public final android.view.View leftBtn6;
    @NonNull
    public final android.widget.FrameLayout loadingImg;
    @NonNull
    public final android.widget.RelativeLayout moveControllerRl;
    @NonNull
    public final android.widget.TextView openFireBtn;
    @NonNull
    public final android.widget.TextView pkState;
    @NonNull
    public final android.widget.FrameLayout rtcContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout seatParent;
    @NonNull
    public final android.widget.TextView timeCountDownTx;
    /**
     * Unlike the fields above, the last four are filled from slots 50 to 53 of the subclass's
     * bindings array, and they are the views whose text the ui drives.
     */
    @NonNull
    public final android.widget.TextView gameCoin;
    @NonNull
    public final android.widget.TextView roomPriceTv;
    /**
     * gamePutCoinEt is the only EditText here: the subclass both sets its text from the ui and
     * copies edits back into the ui.
     */
    @NonNull
    public final android.widget.EditText gamePutCoinEt;
    @NonNull
    public final android.widget.TextView consumeSumTv;
    /**
     * Holds the ui variable. Only setUi in the subclass writes it, while getUi, the subclass's
     * executeBindings and its text listener read it, so it stays null until setUi runs.
     */
    @Bindable
    protected com.module.game.room.arcade.ArcadeUI mUi;

    /**
     * The subclass passes every view by position, so the arguments must keep this exact order;
     * swapping two neighbours of the same type would compile and silently bind the wrong views.
     * _localFieldCount is the number of observable fields the subclass tracks, which is 1, for the
     * ui.
     */
    protected GameActivityArcadeOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView autoPlayBtn, android.widget.ImageView beginBtn, android.widget.TextView freeBalance, android.widget.TextView freeCountDown, android.view.View gameAoBtnDown, android.view.View gameAoBtnLeft, android.view.View gameAoBtnRight, android.view.View gameAoBtnUp, android.view.View gameAoController, androidx.appcompat.widget.AppCompatTextView gameAoOutCome, android.view.View gameAoOutCome2, android.widget.ImageView gameAoPushCoin, androidx.appcompat.widget.AppCompatTextView gameAoPushCoin2, android.view.View gameBottomItemsGroup, android.widget.TextView gameGuideDesc, androidx.constraintlayout.widget.ConstraintLayout gameGuideDialog, android.view.View gameImageview11, android.view.View gameImageview12, android.view.View gameImageview13, android.view.View gameImageview14, android.view.View gameImageview15, android.view.View gameImageview16, android.widget.ImageView gameItemsHide, androidx.constraintlayout.widget.ConstraintLayout gamePlayerLayout, android.widget.TextView gamePutCoinCancelBtn, androidx.constraintlayout.widget.ConstraintLayout gamePutCoinDialogLl, android.widget.TextView gameSlideAutoFireBtn, android.view.View gameSlideFreePlayBtn, android.widget.ScrollView gameSlideLl, android.widget.ImageView gameSlideMenuBtn, android.view.View gameSlidePkBtn, android.widget.TextView gameSlideRotateVideoBtn, androidx.appcompat.widget.AppCompatTextView gameSlideVideoMuteBtn, androidx.appcompat.widget.AppCompatTextView gameSlideVideoRefreshBtn, android.widget.TextView gameTime, android.widget.TextView incomeState, android.view.View leftBtn1, android.view.View leftBtn2, android.view.View leftBtn3, android.view.View leftBtn4, android.view.View leftBtn5, android.view.View leftBtn6, android.widget.FrameLayout loadingImg, android.widget.RelativeLayout moveControllerRl, android.widget.TextView openFireBtn, android.widget.TextView pkState, android.widget.FrameLayout rtcContainer, androidx.constraintlayout.widget.ConstraintLayout seatParent, android.widget.TextView timeCountDownTx, android.widget.TextView gameCoin, android.widget.TextView roomPriceTv, android.widget.EditText gamePutCoinEt, android.widget.TextView consumeSumTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPlayBtn = autoPlayBtn;
        this.beginBtn = beginBtn;
        this.freeBalance = freeBalance;
        this.freeCountDown = freeCountDown;
        this.gameAoBtnDown = gameAoBtnDown;
        this.gameAoBtnLeft = gameAoBtnLeft;
        this.gameAoBtnRight = gameAoBtnRight;
        this.gameAoBtnUp = gameAoBtnUp;
        this.gameAoController = gameAoController;
        this.gameAoOutCome = gameAoOutCome;
        this.gameAoOutCome2 = gameAoOutCome2;
        this.gameAoPushCoin = gameAoPushCoin;
        this.gameAoPushCoin2 = gameAoPushCoin2;
        this.gameBottomItemsGroup = gameBottomItemsGroup;
        this.gameGuideDesc = gameGuideDesc;
        this.gameGuideDialog = gameGuideDialog;
        this.gameImageview11 = gameImageview11;
        this.gameImageview12 = gameImageview12;
        this.gameImageview13 = gameImageview13;
        this.gameImageview14 = gameImageview14;
        this.gameImageview15 = gameImageview15;
        this.gameImageview16 = gameImageview16;
        this.gameItemsHide = gameItemsHide;
        this.gamePlayerLayout = gamePlayerLayout;
        this.gamePutCoinCancelBtn = gamePutCoinCancelBtn;
        this.gamePutCoinDialogLl = gamePutCoinDialogLl;
        this.gameSlideAutoFireBtn = gameSlideAutoFireBtn;
        this.gameSlideFreePlayBtn = gameSlideFreePlayBtn;
        this.gameSlideLl = gameSlideLl;
        this.gameSlideMenuBtn = gameSlideMenuBtn;
        this.gameSlidePkBtn = gameSlidePkBtn;
        this.gameSlideRotateVideoBtn = gameSlideRotateVideoBtn;
        this.gameSlideVideoMuteBtn = gameSlideVideoMuteBtn;
        this.gameSlideVideoRefreshBtn = gameSlideVideoRefreshBtn;
        this.gameTime = gameTime;
        this.incomeState = incomeState;
        this.leftBtn1 = leftBtn1;
        this.leftBtn2 = leftBtn2;
        this.leftBtn3 = leftBtn3;
        this.leftBtn4 = leftBtn4;
        this.leftBtn5 = leftBtn5;
        this.leftBtn6 = leftBtn6;
        this.loadingImg = loadingImg;
        this.moveControllerRl = moveControllerRl;
        this.openFireBtn = openFireBtn;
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
     * Abstract so that the subclass can register the ui for change tracking and schedule a rebind
     * as well as storing it.
     */
    public abstract void setUi(@Nullable com.module.game.room.arcade.ArcadeUI ui);

    /**
     * Returns the stored ui, or null before setUi runs or after setUi(null).
     */
    @Nullable
    public com.module.game.room.arcade.ArcadeUI getUi() {
        return mUi;
    }
    /**
     * Uses the default binding component. With attachToRoot true the inflated layout is added to
     * root; otherwise root only supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static GameActivityArcadeOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the layout's root comes back unattached.
     */
    @NonNull
    public static GameActivityArcadeOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form in which the component is given explicitly; it passes a null root and false,
     * matching the one-argument form.
     */
    @Deprecated
    @NonNull
    public static GameActivityArcadeOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GameActivityArcadeOtherBinding>inflateInternal(inflater, R.layout.game_activity_arcade_other, null, false, component);
    }

    /**
     * Deprecated full form that every other inflate overload reaches; inflateInternal inflates the
     * layout id and creates its binding with the given component.
     */
    @Deprecated
    @NonNull
    public static GameActivityArcadeOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameActivityArcadeOtherBinding>inflateInternal(inflater, R.layout.game_activity_arcade_other, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static GameActivityArcadeOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form; the cast relies on ViewDataBinding.bind creating the binding registered for
     * R.layout.game_activity_arcade_other.
     */
    @Deprecated
    public static GameActivityArcadeOtherBinding bind(@NonNull View view, @Nullable Object component) {
        return (GameActivityArcadeOtherBinding)ViewDataBinding.bind(component, view, R.layout.game_activity_arcade_other);
    }
}
