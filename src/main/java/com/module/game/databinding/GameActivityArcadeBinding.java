/*
 * Holds typed references to the views of game_activity_arcade and to its one bound variable, an
 * ArcadeUI. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * returns the concrete subclass for it; the constructor only stores the views it is given. A
 * screen inflates or binds first and then calls setUi, which the subclass implements, and getUi
 * returns null until then. Many field names match GameActivityArcadeAnimBinding, but several types
 * differ, so code shared by both screens must go through View.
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
 * Base type for game_activity_arcade: the views the screen uses and its variables.
 */
public abstract class GameActivityArcadeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView autoPlayBtn;
    @NonNull
    public final android.widget.ImageView beginBtn;
    /**
     * centerLine and clickArea are typed only as View, so only View methods apply to them without
     * a cast.
     */
    @NonNull
    public final android.view.View centerLine;
    @NonNull
    public final android.widget.TextView chongXuanBtn;
    @NonNull
    public final android.view.View clickArea;
    @NonNull
    public final android.widget.TextView coinTv;
    /**
     * Names shared with GameActivityArcadeAnimBinding, such as consumeSumTv, keep the same type
     * there, except gameSlideFreePlayBtn, gameSlideLl, gameSlideOutComeBtn, gameSlidePkBtn,
     * gameSlideVideoMuteBtn and gameSlideVideoRefreshBtn.
     */
    @NonNull
    public final android.widget.TextView consumeSumTv;
    @NonNull
    public final android.widget.TextView defengBtn;
    @NonNull
    public final android.widget.ImageView dropCoinOtherBtn;
    @NonNull
    public final android.widget.TextView freeBalance;
    @NonNull
    public final android.widget.TextView freeCountDown;
    /**
     * There are header texts numbered 2, 3, 4, 6, 7 and 8 only, with no gameHeader1pTv or
     * gameHeader5pTv; the only other numbered texts are gamePlayer1pTv and gamePlayer5pTv, so code
     * that looks these texts up by number has to handle 1 and 5 apart.
     */
    @NonNull
    public final android.widget.TextView gameHeader2pTv;
    @NonNull
    public final android.widget.TextView gameHeader3pTv;
    @NonNull
    public final android.widget.TextView gameHeader4pTv;
    @NonNull
    public final android.widget.TextView gameHeader6pTv;
    @NonNull
    public final android.widget.TextView gameHeader7pTv;
    @NonNull
    public final android.widget.TextView gameHeader8pTv;
    @NonNull
    public final android.widget.TextView gameJewel;
    /**
     * Eight image views, gamePlayer1p to gamePlayer8p, one per number; only 1 and 5 also have a
     * text view.
     */
    @NonNull
    public final android.widget.ImageView gamePlayer1p;
    @NonNull
    public final android.widget.TextView gamePlayer1pTv;
    @NonNull
    public final android.widget.ImageView gamePlayer2p;
    @NonNull
    public final android.widget.ImageView gamePlayer3p;
    @NonNull
    public final android.widget.ImageView gamePlayer4p;
    @NonNull
    public final android.widget.ImageView gamePlayer5p;
    @NonNull
    public final android.widget.TextView gamePlayer5pTv;
    @NonNull
    public final android.widget.ImageView gamePlayer6p;
    @NonNull
    public final android.widget.ImageView gamePlayer7p;
    @NonNull
    public final android.widget.ImageView gamePlayer8p;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gamePlayerLayout;
    /**
     * The put-coin views form one group by name: gamePutCoinEt is the only EditText in the
     * binding, and gamePutCoinSet1Btn to gamePutCoinSet6Btn are six separate fields, so code that
     * treats them alike must list each one.
     */
    @NonNull
    public final android.widget.TextView gamePutCoinAddBtn;
    /**
     * Typed only as View, like centerLine, clickArea and gameView.
     */
    @NonNull
    public final android.view.View gamePutCoinArea;
    @NonNull
    public final android.widget.TextView gamePutCoinCancelBtn;
    @NonNull
    public final android.widget.ImageView gamePutCoinClose;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gamePutCoinDialogLl;
    /**
     * The only editable view here; code that reads a coin count from it gets whatever text the
     * user typed, which may be empty.
     */
    @NonNull
    public final android.widget.EditText gamePutCoinEt;
    @NonNull
    public final android.widget.TextView gamePutCoinMinusBtn;
    @NonNull
    public final android.widget.TextView gamePutCoinSet1Btn;
    @NonNull
    public final android.widget.TextView gamePutCoinSet2Btn;
    @NonNull
    public final android.widget.TextView gamePutCoinSet3Btn;
    @NonNull
    public final android.widget.TextView gamePutCoinSet4Btn;
    @NonNull
    public final android.widget.TextView gamePutCoinSet5Btn;
    @NonNull
    public final android.widget.TextView gamePutCoinSet6Btn;
    @NonNull
    public final android.widget.TextView gamePutCoinSureBtn;
    @NonNull
    public final android.widget.TextView gameSlideAutoFireBtn;
    @NonNull
    public final android.widget.TextView gameSlideChangeOperateBtn;
    @NonNull
    public final android.widget.TextView gameSlideExitBtn;
    /**
     * A TextView here but only a View in GameActivityArcadeAnimBinding, as are gameSlideOutComeBtn
     * and gameSlidePkBtn below; setText on them works only through this binding.
     */
    @NonNull
    public final android.widget.TextView gameSlideFreePlayBtn;
    @NonNull
    public final android.widget.TextView gameSlideGuideBtn;
    @NonNull
    public final android.widget.TextView gameSlideKefuBtn;
    /**
     * A ConstraintLayout here but a ScrollView in GameActivityArcadeAnimBinding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gameSlideLl;
    @NonNull
    public final android.widget.ImageView gameSlideMenuBtn;
    @NonNull
    public final android.widget.TextView gameSlideOutComeBtn;
    @NonNull
    public final android.widget.TextView gameSlidePkBtn;
    @NonNull
    public final android.widget.TextView gameSlidePutCoinBtn;
    @NonNull
    public final android.widget.TextView gameSlideRecharge;
    @NonNull
    public final android.widget.TextView gameSlideRotateVideoBtn;
    @NonNull
    public final android.widget.TextView gameSlideShowSmallVideoBtn;
    /**
     * A plain TextView here but an AppCompatTextView in GameActivityArcadeAnimBinding, as is the
     * refresh button below.
     */
    @NonNull
    public final android.widget.TextView gameSlideVideoMuteBtn;
    @NonNull
    public final android.widget.TextView gameSlideVideoRefreshBtn;
    @NonNull
    public final android.widget.TextView gameTextview;
    /**
     * gameTime, timeCountDownTx and gameTextview are TextViews; gameTextview has no counterpart in
     * GameActivityArcadeAnimBinding.
     */
    @NonNull
    public final android.widget.TextView gameTime;
    @NonNull
    public final android.view.View gameView;
    @NonNull
    public final android.widget.TextView incomeState;
    /**
     * jiaInsertCoinBtn, jiaQiangBtn, chongXuanBtn, defengBtn and openFireBtn are TextViews, so
     * their labels can be changed with setText.
     */
    @NonNull
    public final android.widget.TextView jiaInsertCoinBtn;
    @NonNull
    public final android.widget.TextView jiaQiangBtn;
    @NonNull
    public final android.widget.TextView kaishiDefenTv;
    @NonNull
    public final android.widget.ImageView lastFrame;
    /**
     * leftBtn and rightBtn are ImageViews, unlike the TextView buttons, so they take images rather
     * than text.
     */
    @NonNull
    public final android.widget.ImageView leftBtn;
    /**
     * loadingImg is a FrameLayout, not an ImageView, so it has no image setters of its own; the
     * same holds in GameActivityArcadeAnimBinding.
     */
    @NonNull
    public final android.widget.FrameLayout loadingImg;
    @NonNull
    public final android.widget.RelativeLayout moveControllerRl;
    @NonNull
    public final android.widget.TextView openFireBtn;
    @NonNull
    public final android.widget.TextView pkState;
    @NonNull
    public final android.widget.ImageView rightBtn;
    /**
     * roomPriceTv and consumeSumTv also exist in GameActivityArcadeAnimBinding, where that binding
     * sets their text from ui.getRoomPrice() and ui.coinTips.
     */
    @NonNull
    public final android.widget.TextView roomPriceTv;
    @NonNull
    public final android.widget.FrameLayout rtcContainer;
    /**
     * seatParent and gamePlayerLayout are ConstraintLayouts in both bindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout seatParent;
    @NonNull
    public final android.widget.TextView timeCountDownTx;
    /**
     * zhongBtn, like beginBtn and dropCoinOtherBtn, is an ImageView.
     */
    @NonNull
    public final android.widget.ImageView zhongBtn;
    /**
     * The bound ui; the subclass writes it in setUi, and it is null until then.
     */
    @Bindable
    protected com.module.game.room.arcade.ArcadeUI mUi;

    /**
     * Views arrive as arguments so the subclass decides how they are found; their order must match
     * the subclass's super call exactly, since many neighbours share a type and a swap would
     * compile yet bind the wrong view. _localFieldCount is how many observable fields the subclass
     * watches.
     */
    protected GameActivityArcadeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView autoPlayBtn, android.widget.ImageView beginBtn, android.view.View centerLine, android.widget.TextView chongXuanBtn, android.view.View clickArea, android.widget.TextView coinTv, android.widget.TextView consumeSumTv, android.widget.TextView defengBtn, android.widget.ImageView dropCoinOtherBtn, android.widget.TextView freeBalance, android.widget.TextView freeCountDown, android.widget.TextView gameHeader2pTv, android.widget.TextView gameHeader3pTv, android.widget.TextView gameHeader4pTv, android.widget.TextView gameHeader6pTv, android.widget.TextView gameHeader7pTv, android.widget.TextView gameHeader8pTv, android.widget.TextView gameJewel, android.widget.ImageView gamePlayer1p, android.widget.TextView gamePlayer1pTv, android.widget.ImageView gamePlayer2p, android.widget.ImageView gamePlayer3p, android.widget.ImageView gamePlayer4p, android.widget.ImageView gamePlayer5p, android.widget.TextView gamePlayer5pTv, android.widget.ImageView gamePlayer6p, android.widget.ImageView gamePlayer7p, android.widget.ImageView gamePlayer8p, androidx.constraintlayout.widget.ConstraintLayout gamePlayerLayout, android.widget.TextView gamePutCoinAddBtn, android.view.View gamePutCoinArea, android.widget.TextView gamePutCoinCancelBtn, android.widget.ImageView gamePutCoinClose, androidx.constraintlayout.widget.ConstraintLayout gamePutCoinDialogLl, android.widget.EditText gamePutCoinEt, android.widget.TextView gamePutCoinMinusBtn, android.widget.TextView gamePutCoinSet1Btn, android.widget.TextView gamePutCoinSet2Btn, android.widget.TextView gamePutCoinSet3Btn, android.widget.TextView gamePutCoinSet4Btn, android.widget.TextView gamePutCoinSet5Btn, android.widget.TextView gamePutCoinSet6Btn, android.widget.TextView gamePutCoinSureBtn, android.widget.TextView gameSlideAutoFireBtn, android.widget.TextView gameSlideChangeOperateBtn, android.widget.TextView gameSlideExitBtn, android.widget.TextView gameSlideFreePlayBtn, android.widget.TextView gameSlideGuideBtn, android.widget.TextView gameSlideKefuBtn, androidx.constraintlayout.widget.ConstraintLayout gameSlideLl, android.widget.ImageView gameSlideMenuBtn, android.widget.TextView gameSlideOutComeBtn, android.widget.TextView gameSlidePkBtn, android.widget.TextView gameSlidePutCoinBtn, android.widget.TextView gameSlideRecharge, android.widget.TextView gameSlideRotateVideoBtn, android.widget.TextView gameSlideShowSmallVideoBtn, android.widget.TextView gameSlideVideoMuteBtn, android.widget.TextView gameSlideVideoRefreshBtn, android.widget.TextView gameTextview, android.widget.TextView gameTime, android.view.View gameView, android.widget.TextView incomeState, android.widget.TextView jiaInsertCoinBtn, android.widget.TextView jiaQiangBtn, android.widget.TextView kaishiDefenTv, android.widget.ImageView lastFrame, android.widget.ImageView leftBtn, android.widget.FrameLayout loadingImg, android.widget.RelativeLayout moveControllerRl, android.widget.TextView openFireBtn, android.widget.TextView pkState, android.widget.ImageView rightBtn, android.widget.TextView roomPriceTv, android.widget.FrameLayout rtcContainer, androidx.constraintlayout.widget.ConstraintLayout seatParent, android.widget.TextView timeCountDownTx, android.widget.ImageView zhongBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPlayBtn = autoPlayBtn;
        this.beginBtn = beginBtn;
        this.centerLine = centerLine;
        this.chongXuanBtn = chongXuanBtn;
        this.clickArea = clickArea;
        this.coinTv = coinTv;
        this.consumeSumTv = consumeSumTv;
        this.defengBtn = defengBtn;
        this.dropCoinOtherBtn = dropCoinOtherBtn;
        this.freeBalance = freeBalance;
        this.freeCountDown = freeCountDown;
        this.gameHeader2pTv = gameHeader2pTv;
        this.gameHeader3pTv = gameHeader3pTv;
        this.gameHeader4pTv = gameHeader4pTv;
        this.gameHeader6pTv = gameHeader6pTv;
        this.gameHeader7pTv = gameHeader7pTv;
        this.gameHeader8pTv = gameHeader8pTv;
        this.gameJewel = gameJewel;
        this.gamePlayer1p = gamePlayer1p;
        this.gamePlayer1pTv = gamePlayer1pTv;
        this.gamePlayer2p = gamePlayer2p;
        this.gamePlayer3p = gamePlayer3p;
        this.gamePlayer4p = gamePlayer4p;
        this.gamePlayer5p = gamePlayer5p;
        this.gamePlayer5pTv = gamePlayer5pTv;
        this.gamePlayer6p = gamePlayer6p;
        this.gamePlayer7p = gamePlayer7p;
        this.gamePlayer8p = gamePlayer8p;
        this.gamePlayerLayout = gamePlayerLayout;
        this.gamePutCoinAddBtn = gamePutCoinAddBtn;
        this.gamePutCoinArea = gamePutCoinArea;
        this.gamePutCoinCancelBtn = gamePutCoinCancelBtn;
        this.gamePutCoinClose = gamePutCoinClose;
        this.gamePutCoinDialogLl = gamePutCoinDialogLl;
        this.gamePutCoinEt = gamePutCoinEt;
        this.gamePutCoinMinusBtn = gamePutCoinMinusBtn;
        this.gamePutCoinSet1Btn = gamePutCoinSet1Btn;
        this.gamePutCoinSet2Btn = gamePutCoinSet2Btn;
        this.gamePutCoinSet3Btn = gamePutCoinSet3Btn;
        this.gamePutCoinSet4Btn = gamePutCoinSet4Btn;
        this.gamePutCoinSet5Btn = gamePutCoinSet5Btn;
        this.gamePutCoinSet6Btn = gamePutCoinSet6Btn;
        this.gamePutCoinSureBtn = gamePutCoinSureBtn;
        this.gameSlideAutoFireBtn = gameSlideAutoFireBtn;
        this.gameSlideChangeOperateBtn = gameSlideChangeOperateBtn;
        this.gameSlideExitBtn = gameSlideExitBtn;
        this.gameSlideFreePlayBtn = gameSlideFreePlayBtn;
        this.gameSlideGuideBtn = gameSlideGuideBtn;
        this.gameSlideKefuBtn = gameSlideKefuBtn;
        this.gameSlideLl = gameSlideLl;
        this.gameSlideMenuBtn = gameSlideMenuBtn;
        this.gameSlideOutComeBtn = gameSlideOutComeBtn;
        this.gameSlidePkBtn = gameSlidePkBtn;
        this.gameSlidePutCoinBtn = gameSlidePutCoinBtn;
        this.gameSlideRecharge = gameSlideRecharge;
        this.gameSlideRotateVideoBtn = gameSlideRotateVideoBtn;
        this.gameSlideShowSmallVideoBtn = gameSlideShowSmallVideoBtn;
        this.gameSlideVideoMuteBtn = gameSlideVideoMuteBtn;
        this.gameSlideVideoRefreshBtn = gameSlideVideoRefreshBtn;
        this.gameTextview = gameTextview;
        this.gameTime = gameTime;
        this.gameView = gameView;
        this.incomeState = incomeState;
        this.jiaInsertCoinBtn = jiaInsertCoinBtn;
        this.jiaQiangBtn = jiaQiangBtn;
        this.kaishiDefenTv = kaishiDefenTv;
        this.lastFrame = lastFrame;
        this.leftBtn = leftBtn;
        this.loadingImg = loadingImg;
        this.moveControllerRl = moveControllerRl;
        this.openFireBtn = openFireBtn;
        this.pkState = pkState;
        this.rightBtn = rightBtn;
        this.roomPriceTv = roomPriceTv;
        this.rtcContainer = rtcContainer;
        this.seatParent = seatParent;
        this.timeCountDownTx = timeCountDownTx;
        this.zhongBtn = zhongBtn;
    }

    /**
     * The subclass implements this; callers set the ui after inflating so that the views can show
     * its values.
     */
    public abstract void setUi(@Nullable com.module.game.room.arcade.ArcadeUI ui);

    /**
     * Returns null until setUi has run.
     */
    @Nullable
    public com.module.game.room.arcade.ArcadeUI getUi() {
        return mUi;
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false root only supplies
     * layout params.
     */
    @NonNull
    public static GameActivityArcadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent: the tree is left detached and the caller adds binding.getRoot() where it wants.
     */
    @NonNull
    public static GameActivityArcadeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameActivityArcadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, matching the one-argument overload above.
        return ViewDataBinding.<GameActivityArcadeBinding>inflateInternal(inflater, R.layout.game_activity_arcade, null, false, component);
    }

    @Deprecated
    @NonNull
    public static GameActivityArcadeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id R.layout.game_activity_arcade is what ties this call to the right binding
        // type.
        return ViewDataBinding.<GameActivityArcadeBinding>inflateInternal(inflater, R.layout.game_activity_arcade, root, attachToRoot, component);
    }

    /**
     * Wraps a tree already inflated from game_activity_arcade, such as one set with
     * setContentView, instead of inflating anew.
     */
    public static GameActivityArcadeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameActivityArcadeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from game_activity_arcade.
        return (GameActivityArcadeBinding)ViewDataBinding.bind(component, view, R.layout.game_activity_arcade);
    }
}
