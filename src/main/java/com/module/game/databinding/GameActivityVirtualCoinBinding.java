/*
 * Holds typed references to the views of the game_activity_virtual_coin layout, with static
 * factories that inflate that layout or bind an existing view of it, following the same pattern as
 * the search binding. The constructor only stores what it is given. Finding the views and choosing
 * the concrete binding class both happen inside ViewDataBinding, which receives this layout's ID
 * from each factory. Several fields use custom view types from this module and from other
 * libraries, so each view in the layout has to be of exactly the declared class.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;
import com.module.game.view.ToggleFloatView;
import com.module.game.view.ToggleMusicView;
import com.module.game.view.ToggleView;
import com.module.old.widget.DanmakuView;

import me.grantland.widget.AutofitTextView;

public abstract class GameActivityVirtualCoinBinding extends ViewDataBinding
{
    /**
     * Fields are ordered by name, and the constructor takes them in the same order.
     */
    @NonNull
    public final TextView addOneTv;
    @NonNull
    public final ImageView beginBtn;
    @NonNull
    public final ImageView box;
    @NonNull
    public final ImageView btnFix;
    @NonNull
    public final ImageView btnJewelPay;
    @NonNull
    public final ImageView btnKefu;
    @NonNull
    public final ImageView btnNwmLeft;
    @NonNull
    public final ImageView btnNwmRight;
    @NonNull
    public final ImageView btnPay;
    @NonNull
    public final ImageView btnPk;
    /**
     * btnRefresh is a TextView, unlike the other btn fields, which are ImageViews, so only
     * TextView methods apply to it.
     */
    @NonNull
    public final TextView btnRefresh;
    @NonNull
    public final ImageView cancelSeatBtn;
    @NonNull
    public final ImageView chatImg;
    @NonNull
    public final RecyclerView chatList;
    /**
     * Typed as plain View, so only the base View API is available on it. The same holds for
     * gameHeaderBg and progressView.
     */
    @NonNull
    public final View clickArea;
    /**
     * AutofitTextView comes from the me.grantland widget library and extends TextView, so the
     * usual text setters work on it; jewelTvTv has the same type.
     */
    @NonNull
    public final AutofitTextView coinTv;
    /**
     * DanmakuView is imported from com.module.old.widget, outside this module's own view package.
     */
    @NonNull
    public final DanmakuView danmakuview;
    /**
     * ToggleFloatView, ToggleMusicView and ToggleView come from com.module.game.view, and the
     * layout must use these exact classes.
     */
    @NonNull
    public final ToggleFloatView floatView;
    @NonNull
    public final ImageView free;
    @NonNull
    public final TextView freeBalance;
    @NonNull
    public final TextView freeCountDown;
    @NonNull
    public final ConstraintLayout gameBottomContainer;
    @NonNull
    public final View gameHeaderBg;
    @NonNull
    public final ImageView gameImageview2;
    @NonNull
    public final ImageView gameImageview3;
    @NonNull
    public final ImageView gameImageview5;
    @NonNull
    public final ImageView gameImageview6;
    @NonNull
    public final ImageView gameImageview7;
    @NonNull
    public final ImageView gameImageview8;
    @NonNull
    public final TextView gameTextview2;
    @NonNull
    public final TextView gameTime;
    @NonNull
    public final ConstraintLayout gameTopContainer;
    @NonNull
    public final FrameLayout gameVideoParent;
    @NonNull
    public final ImageView guide;
    @NonNull
    public final ImageView headImg;
    @NonNull
    public final ImageView headPk;
    @NonNull
    public final AutofitTextView jewelTvTv;
    @NonNull
    public final ImageView lastFrame;
    /**
     * loadingImg is a FrameLayout, not an ImageView, so it holds child views rather than an image.
     */
    @NonNull
    public final FrameLayout loadingImg;
    @NonNull
    public final ToggleMusicView musicView;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView newGameAutoFire;
    @NonNull
    public final TextView newGameSetting;
    @NonNull
    public final ImageView newGameSuoding;
    @NonNull
    public final TextView onlineUserCount;
    /**
     * onlineUserImg is a LinearLayout, not an ImageView; like watcherLayout, it is a container for
     * child views.
     */
    @NonNull
    public final LinearLayout onlineUserImg;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final View progressView;
    @NonNull
    public final ImageView roomBack;
    @NonNull
    public final TextView roomNumTv;
    @NonNull
    public final ImageView seat;
    @NonNull
    public final ImageView shakeBtn;
    @NonNull
    public final FrameLayout showBtn;
    @NonNull
    public final ImageView showBtnImg;
    @NonNull
    public final ImageView taskLight;
    @NonNull
    public final TextView timeCountDownTx;
    @NonNull
    public final ToggleView toggleView;
    @NonNull
    public final ImageView tuibiBtn;
    @NonNull
    public final ImageView vipImg;
    @NonNull
    public final ImageView wait;
    @NonNull
    public final LinearLayout watcherLayout;
    
    /**
     * n is passed to ViewDataBinding as the number of observable fields tracked. Many parameters
     * share a type, above all ImageView, so a caller that swaps two of them still compiles but
     * stores the wrong view in a field. Arguments must follow the declared field order exactly.
     */
    public GameActivityVirtualCoinBinding(final Object o, final View view, final int n, final TextView addOneTv, final ImageView beginBtn, final ImageView box, final ImageView btnFix, final ImageView btnJewelPay, final ImageView btnKefu, final ImageView btnNwmLeft, final ImageView btnNwmRight, final ImageView btnPay, final ImageView btnPk, final TextView btnRefresh, final ImageView cancelSeatBtn, final ImageView chatImg, final RecyclerView chatList, final View clickArea, final AutofitTextView coinTv, final DanmakuView danmakuview, final ToggleFloatView floatView, final ImageView free, final TextView freeBalance, final TextView freeCountDown, final ConstraintLayout gameBottomContainer, final View gameHeaderBg, final ImageView gameImageview2, final ImageView gameImageview3, final ImageView gameImageview5, final ImageView gameImageview6, final ImageView gameImageview7, final ImageView gameImageview8, final TextView gameTextview2, final TextView gameTime, final ConstraintLayout gameTopContainer, final FrameLayout gameVideoParent, final ImageView guide, final ImageView headImg, final ImageView headPk, final AutofitTextView jewelTvTv, final ImageView lastFrame, final FrameLayout loadingImg, final ToggleMusicView musicView, final TextView nameTv, final ImageView newGameAutoFire, final TextView newGameSetting, final ImageView newGameSuoding, final TextView onlineUserCount, final LinearLayout onlineUserImg, final TextView priceTv, final View progressView, final ImageView roomBack, final TextView roomNumTv, final ImageView seat, final ImageView shakeBtn, final FrameLayout showBtn, final ImageView showBtnImg, final ImageView taskLight, final TextView timeCountDownTx, final ToggleView toggleView, final ImageView tuibiBtn, final ImageView vipImg, final ImageView wait, final LinearLayout watcherLayout) {
        super(o, view, n);
        this.addOneTv = addOneTv;
        this.beginBtn = beginBtn;
        this.box = box;
        this.btnFix = btnFix;
        this.btnJewelPay = btnJewelPay;
        this.btnKefu = btnKefu;
        this.btnNwmLeft = btnNwmLeft;
        this.btnNwmRight = btnNwmRight;
        this.btnPay = btnPay;
        this.btnPk = btnPk;
        this.btnRefresh = btnRefresh;
        this.cancelSeatBtn = cancelSeatBtn;
        this.chatImg = chatImg;
        this.chatList = chatList;
        this.clickArea = clickArea;
        this.coinTv = coinTv;
        this.danmakuview = danmakuview;
        this.floatView = floatView;
        this.free = free;
        this.freeBalance = freeBalance;
        this.freeCountDown = freeCountDown;
        this.gameBottomContainer = gameBottomContainer;
        this.gameHeaderBg = gameHeaderBg;
        this.gameImageview2 = gameImageview2;
        this.gameImageview3 = gameImageview3;
        this.gameImageview5 = gameImageview5;
        this.gameImageview6 = gameImageview6;
        this.gameImageview7 = gameImageview7;
        this.gameImageview8 = gameImageview8;
        this.gameTextview2 = gameTextview2;
        this.gameTime = gameTime;
        this.gameTopContainer = gameTopContainer;
        this.gameVideoParent = gameVideoParent;
        this.guide = guide;
        this.headImg = headImg;
        this.headPk = headPk;
        this.jewelTvTv = jewelTvTv;
        this.lastFrame = lastFrame;
        this.loadingImg = loadingImg;
        this.musicView = musicView;
        this.nameTv = nameTv;
        this.newGameAutoFire = newGameAutoFire;
        this.newGameSetting = newGameSetting;
        this.newGameSuoding = newGameSuoding;
        this.onlineUserCount = onlineUserCount;
        this.onlineUserImg = onlineUserImg;
        this.priceTv = priceTv;
        this.progressView = progressView;
        this.roomBack = roomBack;
        this.roomNumTv = roomNumTv;
        this.seat = seat;
        this.shakeBtn = shakeBtn;
        this.showBtn = showBtn;
        this.showBtnImg = showBtnImg;
        this.taskLight = taskLight;
        this.timeCountDownTx = timeCountDownTx;
        this.toggleView = toggleView;
        this.tuibiBtn = tuibiBtn;
        this.vipImg = vipImg;
        this.wait = wait;
        this.watcherLayout = watcherLayout;
    }
    
    /**
     * Uses the default DataBindingComponent; view must be the root of a game_activity_virtual_coin
     * layout.
     */
    public static GameActivityVirtualCoinBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static GameActivityVirtualCoinBinding bind(@NonNull final View view, @Nullable final Object o) {
        // ViewDataBinding.bind asks the library for the binding registered for this layout ID and
        // casts the result, so the cast holds only for a view inflated from this layout.
        return (GameActivityVirtualCoinBinding)ViewDataBinding.bind(o, view, R.layout.game_activity_virtual_coin);
    }
    
    @NonNull
    public static GameActivityVirtualCoinBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static GameActivityVirtualCoinBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // With b true the new root is added to viewGroup. With false, viewGroup is used only to
        // build its layout params.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static GameActivityVirtualCoinBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // inflateInternal inflates this layout and binds the resulting root in one step, using o
        // as the component.
        return (GameActivityVirtualCoinBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.game_activity_virtual_coin, viewGroup, b, o);
    }
    
    @Deprecated
    @NonNull
    public static GameActivityVirtualCoinBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Same as the overload above with no parent and attachment off, so this path never adds
        // the root to a container.
        return (GameActivityVirtualCoinBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.game_activity_virtual_coin, null, false, o);
    }
}
