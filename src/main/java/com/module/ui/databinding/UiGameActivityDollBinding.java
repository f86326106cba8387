/*
 * Declares the data-binding class for R.layout.ui_game_activity_doll: 51 of the layout's views are
 * exposed as final fields, and there are no bindable variables. Each field is set once by the
 * constructor, which the concrete subclass calls with views it takes from the inflated tree by
 * slot number. The static inflate overloads create the tree using either the default or a supplied
 * binding component, and bind wraps a tree that already exists. All of these entry points name the
 * same layout resource, so a tree from any other layout cannot back this class.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.module.ui.R;

import master.flame.danmaku.ui.widget.DanmakuView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class UiGameActivityDollBinding extends ViewDataBinding {
  @NonNull
  public final TextView beginBtn;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView chatHide;

  @NonNull
  public final TextView chatImg;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final AppCompatTextView coinTv;

  /**
   * A DanmakuView from the master.flame.danmaku library; no binding expression touches it here, so
   * its content is driven only through that view's own API.
   */
  @NonNull
  public final DanmakuView danmuContainer;

  @NonNull
  public final ImageView dollBtnRecharge;

  @NonNull
  public final ConstraintLayout dollCtlLayout;

  @NonNull
  public final ConstraintLayout dollDetail;

  @NonNull
  public final ImageView dollDetailClose;

  @NonNull
  public final RecyclerView dollDetailList;

  /**
   * A ViewPager2, which takes its pages from a RecyclerView adapter; nothing in this class sets
   * that adapter.
   */
  @NonNull
  public final ViewPager2 dollInfoList;

  /**
   * The five dollOpt fields are all ImageViews and sit next to each other in the constructor, so a
   * misordered argument among them compiles and silently binds the wrong view.
   */
  @NonNull
  public final ImageView dollOptDown;

  @NonNull
  public final ImageView dollOptGo;

  @NonNull
  public final ImageView dollOptLeft;

  @NonNull
  public final ImageView dollOptRight;

  @NonNull
  public final ImageView dollOptUp;

  @NonNull
  public final ImageView dollPackage;

  /**
   * A MagicIndicator; nothing in this class links it to dollInfoList or to any other pager.
   */
  @NonNull
  public final MagicIndicator dollPagerStrip;

  @NonNull
  public final TextView dollRecordNothing;

  @NonNull
  public final TextView dollRoomTitle;

  @NonNull
  public final ImageView dollShow;

  @NonNull
  public final ImageView gameDollBack;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as a CardView, not an ImageView, so ImageView methods such as setImageResource are not
   * available on it without a different view.
   */
  @NonNull
  public final CardView loadingImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView onlineUserCount;

  @NonNull
  public final LinearLayout onlineUserImg;

  @NonNull
  public final TextView playing;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final ImageView repairImg;

  @NonNull
  public final TextView roomMsTv;

  @NonNull
  public final TextView roomNumTv;

  @NonNull
  public final TextView roomTime;

  @NonNull
  public final TextView timeCountDownTx;

  /**
   * Also typed as a CardView, a FrameLayout subclass that can host child views.
   */
  @NonNull
  public final CardView videoDnV;

  /**
   * view11, view14, view15 and view30 are plain View references offering only the base View API,
   * while view13 is an ImageView.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final ImageView view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view30;

  @NonNull
  public final TextView waitingResultTips;

  @NonNull
  public final LinearLayout watcherLayout;

  /**
   * Parameters follow the string order of the field names; for example, imageView11 comes before
   * imageView2 and imageView7. The subclass passes its slots in this same order, so adding or
   * removing a view means editing this list, the assignments below and that call together.
   */
  public UiGameActivityDollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beginBtn, ImageView btnRefresh, ImageView chatHide, TextView chatImg,
      RecyclerView chatList, AppCompatTextView coinTv, DanmakuView danmuContainer,
      ImageView dollBtnRecharge, ConstraintLayout dollCtlLayout, ConstraintLayout dollDetail,
      ImageView dollDetailClose, RecyclerView dollDetailList, ViewPager2 dollInfoList,
      ImageView dollOptDown, ImageView dollOptGo, ImageView dollOptLeft, ImageView dollOptRight,
      ImageView dollOptUp, ImageView dollPackage, MagicIndicator dollPagerStrip,
      TextView dollRecordNothing, TextView dollRoomTitle, ImageView dollShow,
      ImageView gameDollBack, ImageView headImg, HorizontalScrollView horizontalScrollView,
      ImageView imageView11, ImageView imageView2, ImageView imageView7, ImageView imageView8,
      ImageView imageView9, LinearLayout linearLayout, CardView loadingImg, TextView nameTv,
      TextView onlineUserCount, LinearLayout onlineUserImg, TextView playing,
      AppCompatTextView priceTv, ImageView repairImg, TextView roomMsTv, TextView roomNumTv,
      TextView roomTime, TextView timeCountDownTx, CardView videoDnV, View view11, ImageView view13,
      View view14, View view15, View view30, TextView waitingResultTips,
      LinearLayout watcherLayout) {
    // The subclass passes 0 here because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.beginBtn = beginBtn;
    this.btnRefresh = btnRefresh;
    this.chatHide = chatHide;
    this.chatImg = chatImg;
    this.chatList = chatList;
    this.coinTv = coinTv;
    this.danmuContainer = danmuContainer;
    this.dollBtnRecharge = dollBtnRecharge;
    this.dollCtlLayout = dollCtlLayout;
    this.dollDetail = dollDetail;
    this.dollDetailClose = dollDetailClose;
    this.dollDetailList = dollDetailList;
    this.dollInfoList = dollInfoList;
    this.dollOptDown = dollOptDown;
    this.dollOptGo = dollOptGo;
    this.dollOptLeft = dollOptLeft;
    this.dollOptRight = dollOptRight;
    this.dollOptUp = dollOptUp;
    this.dollPackage = dollPackage;
    this.dollPagerStrip = dollPagerStrip;
    this.dollRecordNothing = dollRecordNothing;
    this.dollRoomTitle = dollRoomTitle;
    this.dollShow = dollShow;
    this.gameDollBack = gameDollBack;
    this.headImg = headImg;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView11 = imageView11;
    this.imageView2 = imageView2;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.linearLayout = linearLayout;
    this.loadingImg = loadingImg;
    this.nameTv = nameTv;
    this.onlineUserCount = onlineUserCount;
    this.onlineUserImg = onlineUserImg;
    this.playing = playing;
    this.priceTv = priceTv;
    this.repairImg = repairImg;
    this.roomMsTv = roomMsTv;
    this.roomNumTv = roomNumTv;
    this.roomTime = roomTime;
    this.timeCountDownTx = timeCountDownTx;
    this.videoDnV = videoDnV;
    this.view11 = view11;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view30 = view30;
    this.waitingResultTips = waitingResultTips;
    this.watcherLayout = watcherLayout;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the inflated tree is not added to it.
   */
  @NonNull
  public static UiGameActivityDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view gets no container layout parameters.
   */
  @NonNull
  public static UiGameActivityDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiGameActivityDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ui_game_activity_doll and returns the binding instance
    // created for that tree.
    return ViewDataBinding.<UiGameActivityDollBinding>inflateInternal(inflater, R.layout.ui_game_activity_doll, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiGameActivityDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiGameActivityDollBinding>inflateInternal(inflater, R.layout.ui_game_activity_doll, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from this layout rather than creating one.
   */
  public static UiGameActivityDollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiGameActivityDollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having come from R.layout.ui_game_activity_doll.
    return (UiGameActivityDollBinding)bind(component, view, R.layout.ui_game_activity_doll);
  }
}
