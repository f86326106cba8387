/*
 * Holds typed references to every id-bearing view of the game_activity_coin layout, and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. The inflate and bind methods without a component argument fill in DataBindingUtil's default
 * component and delegate to their deprecated counterparts, which hand the layout resource to
 * ViewDataBinding. The class is abstract, so a subclass resolves the views and passes them to the
 * constructor. After that, the fields stay fixed for the life of the binding.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;
import com.module.game.view.ToggleFloatView;
import com.module.game.view.ToggleMusicView;
import com.module.old.widget.DanmakuView;

import me.grantland.widget.AutofitTextView;

/**
 * Callers reach the views through this type, while view lookup and rebind bookkeeping live in the
 * subclass. Every field is final, so if a view is later replaced in the hierarchy, the field still
 * points at the old object.
 */
public abstract class GameActivityCoinBinding extends ViewDataBinding {
  /**
   * Each field is assigned exactly once, in the constructor. The NonNull mark tells callers to
   * read it without a null check.
   */
  @NonNull
  public final AppCompatTextView addOneTv;

  @NonNull
  public final ImageView beginBtn;

  @NonNull
  public final ImageView box;

  @NonNull
  public final ConstraintLayout boxContainer;

  @NonNull
  public final ImageView btnAutoGame;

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

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView cancelSeatBtn;

  @NonNull
  public final AppCompatTextView chatImg;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final AutofitTextView coinTv;

  /**
   * These fields are typed as specific view classes. The layout element behind each id must
   * therefore be that class or a subclass, or the cast that feeds this constructor fails.
   */
  @NonNull
  public final DanmakuView danmakuview;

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
  public final ImageView gameJpHeader1;

  @NonNull
  public final ImageView gameJpHeader2;

  @NonNull
  public final ImageView gameJpHeader3;

  @NonNull
  public final ImageView gameJpImage;

  @NonNull
  public final Space gameSpace;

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

  @NonNull
  public final FrameLayout loadingImg;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ToggleMusicView musicView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView onlineUserCount;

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
  public final ImageView showBtn;

  @NonNull
  public final ImageView showBtnImg;

  @NonNull
  public final ImageView taskLight;

  @NonNull
  public final AppCompatTextView timeCountDownTx;

  @NonNull
  public final ImageView toggleView;

  @NonNull
  public final ImageView tuibiBtn;

  @NonNull
  public final View videoBottomTop;

  @NonNull
  public final ImageView vipImg;

  @NonNull
  public final ImageView wait;

  @NonNull
  public final LinearLayout watcherLayout;

  /**
   * The views arrive by position, in the same order as the fields are declared, and each argument
   * is stored in the field of the same name. Reordering or dropping one shifts every later view
   * into the wrong field. Many neighbouring parameters share the ImageView type, so the compiler
   * would not flag such a shift. _localFieldCount tells the base class how many observable objects
   * it tracks.
   */
  public GameActivityCoinBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppCompatTextView addOneTv, ImageView beginBtn, ImageView box,
      ConstraintLayout boxContainer, ImageView btnAutoGame, ImageView btnFix,
      ImageView btnJewelPay, ImageView btnKefu, ImageView btnNwmLeft, ImageView btnNwmRight,
      ImageView btnPay, ImageView btnPk, TextView btnRefresh, ImageView cancelSeatBtn,
      AppCompatTextView chatImg, RecyclerView chatList, AutofitTextView coinTv,
      DanmakuView danmakuview, ToggleFloatView floatView, ImageView free, TextView freeBalance,
      TextView freeCountDown, ConstraintLayout gameBottomContainer, View gameHeaderBg,
      ImageView gameImageview2, ImageView gameImageview3, ImageView gameImageview5,
      ImageView gameImageview6, ImageView gameImageview7, ImageView gameImageview8,
      ImageView gameJpHeader1, ImageView gameJpHeader2, ImageView gameJpHeader3,
      ImageView gameJpImage, Space gameSpace, TextView gameTextview2, TextView gameTime,
      ConstraintLayout gameTopContainer, FrameLayout gameVideoParent, ImageView guide,
      ImageView headImg, ImageView headPk, AutofitTextView jewelTvTv, ImageView lastFrame,
      FrameLayout loadingImg, TextView loadingText, ToggleMusicView musicView, TextView nameTv,
      TextView onlineUserCount, LinearLayout onlineUserImg, TextView priceTv, View progressView,
      ImageView roomBack, TextView roomNumTv, ImageView seat, ImageView shakeBtn,
      ImageView showBtn, ImageView showBtnImg, ImageView taskLight, AppCompatTextView timeCountDownTx,
      ImageView toggleView, ImageView tuibiBtn, View videoBottomTop, ImageView vipImg,
      ImageView wait, LinearLayout watcherLayout) {
    // The base class is initialised with the component and root before any field is set. It
    // records the root view that this binding belongs to.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOneTv = addOneTv;
    this.beginBtn = beginBtn;
    this.box = box;
    this.boxContainer = boxContainer;
    this.btnAutoGame = btnAutoGame;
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
    this.gameJpHeader1 = gameJpHeader1;
    this.gameJpHeader2 = gameJpHeader2;
    this.gameJpHeader3 = gameJpHeader3;
    this.gameJpImage = gameJpImage;
    this.gameSpace = gameSpace;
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
    this.loadingText = loadingText;
    this.musicView = musicView;
    this.nameTv = nameTv;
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
    this.videoBottomTop = videoBottomTop;
    this.vipImg = vipImg;
    this.wait = wait;
    this.watcherLayout = watcherLayout;
  }

  @NonNull
  public static GameActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's current default component, so any binding adapters registered
    // through it also apply to this layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The root's layout_ attributes therefore get
    // no parent to resolve against, and the caller must add the view to a container itself.
    // inflateInternal builds the concrete binding for this layout id.
    return ViewDataBinding.<GameActivityCoinBinding>inflateInternal(inflater, R.layout.game_activity_coin, null, false, component);
  }

  @NonNull
  public static GameActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component fallback as the single-argument overload. Use it when the view should
    // take its layout parameters from root and optionally be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, the layout parameters come from root but the
    // view is not added, which suits list items and fragments. If attachToRoot is true, the
    // inflater also adds the view to root.
    return ViewDataBinding.<GameActivityCoinBinding>inflateInternal(inflater, R.layout.game_activity_coin, root, attachToRoot, component);
  }

  public static GameActivityCoinBinding bind(@NonNull View view) {
    // Binds to a view already inflated from game_activity_coin, for example one set as the content
    // view, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates by layout id. The cast assumes the view was inflated from game_activity_coin, so
    // pass only such a view here.
    return (GameActivityCoinBinding)bind(component, view, R.layout.game_activity_coin);
  }
}
