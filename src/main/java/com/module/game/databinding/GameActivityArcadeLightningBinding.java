/*
 * Holds typed references to every view in the arcade lightning game layout, plus one bindable
 * ArcadeUI model, so activity code can reach widgets without looking them up by id. A binding is
 * made either by inflating the game_activity_arcade_lightning layout through one of the inflate
 * overloads, or by wrapping an already inflated root view with bind. Both paths end in
 * ViewDataBinding static helpers, which build a concrete subclass and pass each view to this
 * class's constructor. The view fields are final and fixed once construction ends. The UI model is
 * the only mutable state: a subclass stores it through setUi, and getUi reads it back.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;
import com.module.game.room.arcade.ArcadeUI;

/**
 * Abstract, so every instance is a concrete subclass that supplies setUi. Callers normally reach
 * it through the static inflate and bind factories rather than by calling the constructor.
 */
public abstract class GameActivityArcadeLightningBinding extends ViewDataBinding {
    @NonNull
    public final TextView autoPlayBtn;
    @NonNull
    public final ImageView beginBtn;
    @NonNull
    public final View centerEmpty;
    @NonNull
    public final View centerLine;
    @NonNull
    public final TextView chongXuanBtn;
    /**
     * Typed as a plain View, not a widget subclass, so only View methods such as visibility, click
     * listeners and layout changes are available on it without a cast.
     */
    @NonNull
    public final View clickArea;
    @NonNull
    public final TextView coinTv;
    @NonNull
    public final TextView consumeSumTv;
    @NonNull
    public final TextView defengBtn;
    @NonNull
    public final ImageView dropCoinOtherBtn;
    @NonNull
    public final TextView freeBalance;
    @NonNull
    public final TextView freeCountDown;
    /**
     * AppCompatTextView extends TextView, so every TextView call works on this field and on the
     * other AppCompatTextView fields.
     */
    @NonNull
    public final AppCompatTextView gameAoOutCome;
    @NonNull
    public final ImageView gameAoPushCoin;
    @NonNull
    public final AppCompatTextView gameAoPushCoin2;
    @NonNull
    public final ImageView gameBg;
    @NonNull
    public final TextView gameCoin;
    @NonNull
    public final View gameGuideClose;
    @NonNull
    public final TextView gameGuideDesc;
    /**
     * A ConstraintLayout container. Changing its visibility shows or hides its child views
     * together, including those that also have fields of their own here.
     */
    @NonNull
    public final ConstraintLayout gameGuideDialog;
    @NonNull
    public final TextView gameHeader2pTv;
    @NonNull
    public final TextView gameHeader3pTv;
    @NonNull
    public final TextView gameHeader4pTv;
    @NonNull
    public final TextView gameHeader6pTv;
    @NonNull
    public final TextView gameHeader7pTv;
    @NonNull
    public final TextView gameHeader8pTv;
    @NonNull
    public final ImageView gameImageview10;
    @NonNull
    public final ImageView gameImageview17;
    @NonNull
    public final ImageView gameItemsHide;
    @NonNull
    public final ImageView gameLightningBtnAdd;
    @NonNull
    public final ImageView gameLightningBtnAuto;
    @NonNull
    public final ImageView gameLightningBtnBg;
    @NonNull
    public final ImageView gameLightningBtnEnter;
    @NonNull
    public final ImageView gameLightningBtnLeft;
    @NonNull
    public final ImageView gameLightningBtnOpen;
    @NonNull
    public final ImageView gameLightningBtnRemove;
    @NonNull
    public final ImageView gameLightningBtnRight;
    /**
     * The seven gameLightningBtnS fields are all ImageViews, each filled from its own constructor
     * argument. A click handler must be attached to each one separately, since nothing in this
     * class groups them.
     */
    @NonNull
    public final ImageView gameLightningBtnS1;
    @NonNull
    public final ImageView gameLightningBtnS100;
    @NonNull
    public final ImageView gameLightningBtnS150;
    @NonNull
    public final ImageView gameLightningBtnS250;
    @NonNull
    public final ImageView gameLightningBtnS5;
    @NonNull
    public final ImageView gameLightningBtnS50;
    @NonNull
    public final ImageView gameLightningBtnS500;
    @NonNull
    public final ImageView gameLightningGuide;
    @NonNull
    public final ImageView gameLightningHome;
    @NonNull
    public final ImageView gamePlayer1p;
    @NonNull
    public final TextView gamePlayer1pTv;
    @NonNull
    public final ImageView gamePlayer2p;
    @NonNull
    public final ImageView gamePlayer3p;
    @NonNull
    public final ImageView gamePlayer4p;
    @NonNull
    public final ImageView gamePlayer5p;
    @NonNull
    public final TextView gamePlayer5pTv;
    @NonNull
    public final ImageView gamePlayer6p;
    @NonNull
    public final ImageView gamePlayer7p;
    @NonNull
    public final ImageView gamePlayer8p;
    @NonNull
    public final ConstraintLayout gamePlayerLayout;
    @NonNull
    public final TextView gamePutCoinAddBtn;
    @NonNull
    public final View gamePutCoinArea;
    @NonNull
    public final TextView gamePutCoinCancelBtn;
    @NonNull
    public final ImageView gamePutCoinClose;
    @NonNull
    public final ConstraintLayout gamePutCoinDialogLl;
    /**
     * The only EditText in this binding, so it is the one field here whose text the user can type
     * into. Code that reads it must handle empty or non-numeric text itself, because this class
     * does no parsing.
     */
    @NonNull
    public final EditText gamePutCoinEt;
    @NonNull
    public final TextView gamePutCoinMinusBtn;
    @NonNull
    public final TextView gamePutCoinSet1Btn;
    @NonNull
    public final TextView gamePutCoinSet2Btn;
    @NonNull
    public final TextView gamePutCoinSet3Btn;
    @NonNull
    public final TextView gamePutCoinSet4Btn;
    @NonNull
    public final TextView gamePutCoinSet5Btn;
    @NonNull
    public final TextView gamePutCoinSet6Btn;
    @NonNull
    public final TextView gamePutCoinSureBtn;
    @NonNull
    public final AppCompatTextView gameRoomId;
    @NonNull
    public final ImageView gameSlideExitBtn;
    @NonNull
    public final AppCompatTextView gameSlideGuideBtn;
    @NonNull
    public final AppCompatTextView gameSlideKefuBtn;
    /**
     * The only ScrollView field. It scrolls the content placed inside it in the layout, and hiding
     * it hides that content as well.
     */
    @NonNull
    public final ScrollView gameSlideLl;
    @NonNull
    public final ImageView gameSlideMenuBtn;
    @NonNull
    public final AppCompatTextView gameSlideRecharge;
    @NonNull
    public final AppCompatTextView gameSlideVideoMuteBtn;
    @NonNull
    public final AppCompatTextView gameSlideVideoRefreshBtn;
    @NonNull
    public final TextView gameTextview;
    @NonNull
    public final TextView gameTextview8;
    @NonNull
    public final TextView gameTime;
    @NonNull
    public final AppCompatTextView gameUserName;
    @NonNull
    public final View gameView;
    @NonNull
    public final ImageView headImg;
    @NonNull
    public final TextView incomeState;
    @NonNull
    public final TextView jiaInsertCoinBtn;
    @NonNull
    public final TextView jiaQiangBtn;
    @NonNull
    public final TextView kaishiDefenTv;
    @NonNull
    public final ImageView leftBtn;
    /**
     * Declared as a FrameLayout, not an ImageView, so ImageView methods such as setting a drawable
     * are not available on it without reaching into its children.
     */
    @NonNull
    public final FrameLayout loadingImg;
    @NonNull
    public final RelativeLayout moveControllerRl;
    @NonNull
    public final TextView openFireBtn;
    @NonNull
    public final TextView pkState;
    @NonNull
    public final ImageView rightBtn;
    @NonNull
    public final TextView roomPriceTv;
    /**
     * A FrameLayout meant as a parent for other views. Code can add child views to it at runtime
     * with addView.
     */
    @NonNull
    public final FrameLayout rtcContainer;
    @NonNull
    public final ConstraintLayout seatParent;
    @NonNull
    public final TextView timeCountDownTx;
    @NonNull
    public final ImageView zhongBtn;
    @Bindable
    public ArcadeUI mUi;

    /**
     * Receives the binding component, the root view and the local field count for the superclass,
     * then one view per field in the same order as the fields are declared. The factory helpers
     * that call this constructor must pass the views in exactly that positional order, or fields
     * of the same type would silently point at the wrong widgets.
     */
    public GameActivityArcadeLightningBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView autoPlayBtn, ImageView beginBtn, View centerEmpty, View centerLine, TextView chongXuanBtn,
        View clickArea, TextView coinTv, TextView consumeSumTv, TextView defengBtn, ImageView dropCoinOtherBtn,
        TextView freeBalance, TextView freeCountDown, AppCompatTextView gameAoOutCome, ImageView gameAoPushCoin,
        AppCompatTextView gameAoPushCoin2, ImageView gameBg, TextView gameCoin, View gameGuideClose,
        TextView gameGuideDesc, ConstraintLayout gameGuideDialog, TextView gameHeader2pTv, TextView gameHeader3pTv,
        TextView gameHeader4pTv, TextView gameHeader6pTv, TextView gameHeader7pTv, TextView gameHeader8pTv,
        ImageView gameImageview10, ImageView gameImageview17, ImageView gameItemsHide, ImageView gameLightningBtnAdd,
        ImageView gameLightningBtnAuto, ImageView gameLightningBtnBg, ImageView gameLightningBtnEnter,
        ImageView gameLightningBtnLeft, ImageView gameLightningBtnOpen, ImageView gameLightningBtnRemove,
        ImageView gameLightningBtnRight, ImageView gameLightningBtnS1, ImageView gameLightningBtnS100,
        ImageView gameLightningBtnS150, ImageView gameLightningBtnS250, ImageView gameLightningBtnS5,
        ImageView gameLightningBtnS50, ImageView gameLightningBtnS500, ImageView gameLightningGuide,
        ImageView gameLightningHome, ImageView gamePlayer1p, TextView gamePlayer1pTv, ImageView gamePlayer2p,
        ImageView gamePlayer3p, ImageView gamePlayer4p, ImageView gamePlayer5p, TextView gamePlayer5pTv,
        ImageView gamePlayer6p, ImageView gamePlayer7p, ImageView gamePlayer8p, ConstraintLayout gamePlayerLayout,
        TextView gamePutCoinAddBtn, View gamePutCoinArea, TextView gamePutCoinCancelBtn, ImageView gamePutCoinClose,
        ConstraintLayout gamePutCoinDialogLl, EditText gamePutCoinEt, TextView gamePutCoinMinusBtn,
        TextView gamePutCoinSet1Btn, TextView gamePutCoinSet2Btn, TextView gamePutCoinSet3Btn,
        TextView gamePutCoinSet4Btn, TextView gamePutCoinSet5Btn, TextView gamePutCoinSet6Btn,
        TextView gamePutCoinSureBtn, AppCompatTextView gameRoomId, ImageView gameSlideExitBtn,
        AppCompatTextView gameSlideGuideBtn, AppCompatTextView gameSlideKefuBtn, ScrollView gameSlideLl,
        ImageView gameSlideMenuBtn, AppCompatTextView gameSlideRecharge, AppCompatTextView gameSlideVideoMuteBtn,
        AppCompatTextView gameSlideVideoRefreshBtn, TextView gameTextview, TextView gameTextview8, TextView gameTime,
        AppCompatTextView gameUserName, View gameView, ImageView headImg, TextView incomeState,
        TextView jiaInsertCoinBtn, TextView jiaQiangBtn, TextView kaishiDefenTv, ImageView leftBtn,
        FrameLayout loadingImg, RelativeLayout moveControllerRl, TextView openFireBtn, TextView pkState,
        ImageView rightBtn, TextView roomPriceTv, FrameLayout rtcContainer, ConstraintLayout seatParent,
        TextView timeCountDownTx, ImageView zhongBtn) {
        // Java requires the superclass constructor to run before any field is assigned.
        // ViewDataBinding keeps the component, root view and local field count for its own change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once on this path, or the class will not
        // compile. The assignments are plain reference stores, so their order has no effect.
        this.autoPlayBtn = autoPlayBtn;
        this.beginBtn = beginBtn;
        this.centerEmpty = centerEmpty;
        this.centerLine = centerLine;
        this.chongXuanBtn = chongXuanBtn;
        this.clickArea = clickArea;
        this.coinTv = coinTv;
        this.consumeSumTv = consumeSumTv;
        this.defengBtn = defengBtn;
        this.dropCoinOtherBtn = dropCoinOtherBtn;
        this.freeBalance = freeBalance;
        this.freeCountDown = freeCountDown;
        this.gameAoOutCome = gameAoOutCome;
        this.gameAoPushCoin = gameAoPushCoin;
        this.gameAoPushCoin2 = gameAoPushCoin2;
        this.gameBg = gameBg;
        this.gameCoin = gameCoin;
        this.gameGuideClose = gameGuideClose;
        this.gameGuideDesc = gameGuideDesc;
        this.gameGuideDialog = gameGuideDialog;
        this.gameHeader2pTv = gameHeader2pTv;
        this.gameHeader3pTv = gameHeader3pTv;
        this.gameHeader4pTv = gameHeader4pTv;
        this.gameHeader6pTv = gameHeader6pTv;
        this.gameHeader7pTv = gameHeader7pTv;
        this.gameHeader8pTv = gameHeader8pTv;
        this.gameImageview10 = gameImageview10;
        this.gameImageview17 = gameImageview17;
        this.gameItemsHide = gameItemsHide;
        this.gameLightningBtnAdd = gameLightningBtnAdd;
        this.gameLightningBtnAuto = gameLightningBtnAuto;
        this.gameLightningBtnBg = gameLightningBtnBg;
        this.gameLightningBtnEnter = gameLightningBtnEnter;
        this.gameLightningBtnLeft = gameLightningBtnLeft;
        this.gameLightningBtnOpen = gameLightningBtnOpen;
        this.gameLightningBtnRemove = gameLightningBtnRemove;
        this.gameLightningBtnRight = gameLightningBtnRight;
        this.gameLightningBtnS1 = gameLightningBtnS1;
        this.gameLightningBtnS100 = gameLightningBtnS100;
        this.gameLightningBtnS150 = gameLightningBtnS150;
        this.gameLightningBtnS250 = gameLightningBtnS250;
        this.gameLightningBtnS5 = gameLightningBtnS5;
        this.gameLightningBtnS50 = gameLightningBtnS50;
        this.gameLightningBtnS500 = gameLightningBtnS500;
        this.gameLightningGuide = gameLightningGuide;
        this.gameLightningHome = gameLightningHome;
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
        this.gameRoomId = gameRoomId;
        this.gameSlideExitBtn = gameSlideExitBtn;
        this.gameSlideGuideBtn = gameSlideGuideBtn;
        this.gameSlideKefuBtn = gameSlideKefuBtn;
        this.gameSlideLl = gameSlideLl;
        this.gameSlideMenuBtn = gameSlideMenuBtn;
        this.gameSlideRecharge = gameSlideRecharge;
        this.gameSlideVideoMuteBtn = gameSlideVideoMuteBtn;
        this.gameSlideVideoRefreshBtn = gameSlideVideoRefreshBtn;
        this.gameTextview = gameTextview;
        this.gameTextview8 = gameTextview8;
        this.gameTime = gameTime;
        this.gameUserName = gameUserName;
        this.gameView = gameView;
        this.headImg = headImg;
        this.incomeState = incomeState;
        this.jiaInsertCoinBtn = jiaInsertCoinBtn;
        this.jiaQiangBtn = jiaQiangBtn;
        this.kaishiDefenTv = kaishiDefenTv;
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
     * Left abstract so the concrete subclass decides how to store the model and trigger a rebind.
     * Null is accepted, so implementations must cope with clearing the model.
     */
    public abstract void setUi(@Nullable ArcadeUI ui);

    /**
     * Returns whatever was last stored in mUi, which is null before any model has been set.
     */
    @Nullable
    public ArcadeUI getUi() {
        return mUi;
    }

    /**
     * Convenience overload that fills in DataBindingUtil's default component and forwards to the
     * four-argument inflate. If root is non-null, LayoutInflater uses it to build the layout
     * params. With attachToRoot true, the new views are also added to root.
     */
    @NonNull
    public static GameActivityArcadeLightningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching. The returned root view has no layout params from a
     * parent until it is added to one. Forwards to the two-argument overload with the default
     * component.
     */
    @NonNull
    public static GameActivityArcadeLightningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated but used by the non-deprecated overloads. inflateInternal inflates
     * R.layout.game_activity_arcade_lightning through data binding and returns the binding built
     * for that layout, cast to this type by the type witness.
     */
    @NonNull
    @Deprecated
    public static GameActivityArcadeLightningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GameActivityArcadeLightningBinding>inflateInternal(inflater, R.layout.game_activity_arcade_lightning, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false. The inflated views
     * stay detached from any parent until the caller adds the root somewhere.
     */
    @NonNull
    @Deprecated
    public static GameActivityArcadeLightningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GameActivityArcadeLightningBinding>inflateInternal(inflater, R.layout.game_activity_arcade_lightning, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated, using the default component. The view should be
     * the root of a game_activity_arcade_lightning layout, because the binding is looked up for
     * that layout id.
     */
    public static GameActivityArcadeLightningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameActivityArcadeLightningBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's protected static bind with this layout id, so the view must come
        // from that same layout for the cast to hold.
        return (GameActivityArcadeLightningBinding)bind(component, view, R.layout.game_activity_arcade_lightning);
    }
}
