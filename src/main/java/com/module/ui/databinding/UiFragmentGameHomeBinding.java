/*
 * Holds typed references to the views of the ui_fragment_game_home layout plus a bindable
 * ViewCallback target, and offers bind and inflate entry points that return a binding of this
 * type. Every view field is final and is assigned once by the constructor, which a subclass calls
 * with views already found in the inflated tree. Changing the target is left to the abstract
 * setTarget, so the subclass decides how it reaches the views. bind(View) and the inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants, which do the work through ViewDataBinding.
 */
package com.module.ui.databinding;

import app.ui.style.ViewCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.denzcoskun.imageslider.ImageSlider;
import com.module.ui.R;
import com.module.game.view.MySwipeRefreshLayout;
import com.module.views.views.DraggingButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class UiFragmentGameHomeBinding extends ViewDataBinding {

    /**
     * One of the sixteen views that UiFragmentGameHomeBindingImpl wires to the target's click
     * listener. Others include btnRefresh, most homeTab views, jewelTv, msgNum, userID and
     * zhifenTv.
     */
    @NonNull
    public final AppCompatTextView btnKx;


    @NonNull
    public final ImageView btnRefresh;


    @NonNull
    public final ConstraintLayout constraintLayout2;


    @NonNull
    public final TextView contentOne;


    @NonNull
    public final TextView contentTwo;


    @NonNull
    public final CoordinatorLayout coordinatorLayout;


    /**
     * A DraggingButton that still receives the shared click listener in the implementation's
     * executeBindings.
     */
    @NonNull
    public final DraggingButton gameNewRecharge;


    /**
     * The binding only holds this reference and sets nothing on it.
     */
    @NonNull
    public final ImageSlider gameScrollImage;


    /**
     * Neither this nor gameViewPager gets an adapter from the binding; both are bare references.
     */
    @NonNull
    public final ViewPager2 gameTabPager;


    @NonNull
    public final TextView gameTextview3;


    @NonNull
    public final ViewPager2 gameViewPager;


    @NonNull
    public final ImageView homeBtnRechargeAdd;

    @NonNull
    public final AppCompatTextView homeInvite;

    @NonNull
    public final TextView homeTabAct;

    /**
     * Unlike homeTabAct, this view gets no click listener from the implementation; the same holds
     * for homeTabKefuRedPoint.
     */
    @NonNull
    public final TextView homeTabActRedPoint;

    @NonNull
    public final LinearLayout homeTabGroup;

    @NonNull
    public final AppCompatTextView homeTabKefu;

    @NonNull
    public final TextView homeTabKefuRedPoint;

    @NonNull
    public final AppCompatTextView homeTabMsg;

    @NonNull
    public final TextView homeTabPk;

    @NonNull
    public final AppCompatTextView homeTabRank;

    @NonNull
    public final AppCompatTextView homeTabRecharge;

    @NonNull
    public final TextView homeTabSign;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView infoHeader;

    @NonNull
    public final AppCompatTextView jewelTv;


    @NonNull
    public final AppCompatTextView levelTV;


    @NonNull
    public final LinearLayout linearOne;


    @NonNull
    public final LinearLayout linearTwo;


    @NonNull
    public final AppCompatTextView msgNum;


    /**
     * Nothing in the binding connects this or subPagerStrip to a pager.
     */
    @NonNull
    public final MagicIndicator pagerStrip;


    @NonNull
    public final MagicIndicator subPagerStrip;


    /**
     * Custom refresh layout, held only as a reference with no listener set by the binding.
     */
    @NonNull
    public final MySwipeRefreshLayout swipeRefreshLayout;


    @NonNull
    public final TextView timeOne;


    @NonNull
    public final TextView timeTwo;


    @NonNull
    public final ImageView userHeadOne;


    @NonNull
    public final ImageView userHeadTwo;


    @NonNull
    public final TextView userID;


    @NonNull
    public final TextView userName;


    @NonNull
    public final TextView userNameOne;


    @NonNull
    public final TextView userNameTwo;


    @NonNull
    public final ImageView userRechargeReward;


    @NonNull
    public final ImageView view5;


    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View view6;


    @NonNull
    public final ViewSwitcher viewSwitcher;


    @NonNull
    public final AppCompatTextView zhifenTv;

    @Bindable
    public ViewCallback mTarget;

    /**
     * Parameter order must match what the implementation passes by slot position. Many adjacent
     * parameters share a type such as TextView or ImageView, so a swap would still compile but
     * bind the wrong views.
     */
    public UiFragmentGameHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView btnKx
        , ImageView btnRefresh
        , ConstraintLayout constraintLayout2
        , TextView contentOne
        , TextView contentTwo
        , CoordinatorLayout coordinatorLayout
        , DraggingButton gameNewRecharge
        , ImageSlider gameScrollImage
        , ViewPager2 gameTabPager
        , TextView gameTextview3
        , ViewPager2 gameViewPager
        , ImageView homeBtnRechargeAdd
        , AppCompatTextView homeInvite
        , TextView homeTabAct
        , TextView homeTabActRedPoint
        , LinearLayout homeTabGroup
        , AppCompatTextView homeTabKefu
        , TextView homeTabKefuRedPoint
        , AppCompatTextView homeTabMsg
        , TextView homeTabPk
        , AppCompatTextView homeTabRank
        , AppCompatTextView homeTabRecharge
        , TextView homeTabSign
        , ImageView imageView12
        , ImageView imageView3
        , ImageView infoHeader
        , AppCompatTextView jewelTv
        , AppCompatTextView levelTV
        , LinearLayout linearOne
        , LinearLayout linearTwo
        , AppCompatTextView msgNum
        , MagicIndicator pagerStrip
        , MagicIndicator subPagerStrip
        , MySwipeRefreshLayout swipeRefreshLayout
        , TextView timeOne
        , TextView timeTwo
        , ImageView userHeadOne
        , ImageView userHeadTwo
        , TextView userID
        , TextView userName
        , TextView userNameOne
        , TextView userNameTwo
        , ImageView userRechargeReward
        , ImageView view5
        , View view6
        , ViewSwitcher viewSwitcher
        , AppCompatTextView zhifenTv
    ) {
        // _localFieldCount is the number of observable fields the binding tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKx = btnKx;
        this.btnRefresh = btnRefresh;
        this.constraintLayout2 = constraintLayout2;
        this.contentOne = contentOne;
        this.contentTwo = contentTwo;
        this.coordinatorLayout = coordinatorLayout;
        this.gameNewRecharge = gameNewRecharge;
        this.gameScrollImage = gameScrollImage;
        this.gameTabPager = gameTabPager;
        this.gameTextview3 = gameTextview3;
        this.gameViewPager = gameViewPager;
        this.homeBtnRechargeAdd = homeBtnRechargeAdd;
        this.homeInvite = homeInvite;
        this.homeTabAct = homeTabAct;
        this.homeTabActRedPoint = homeTabActRedPoint;
        this.homeTabGroup = homeTabGroup;
        this.homeTabKefu = homeTabKefu;
        this.homeTabKefuRedPoint = homeTabKefuRedPoint;
        this.homeTabMsg = homeTabMsg;
        this.homeTabPk = homeTabPk;
        this.homeTabRank = homeTabRank;
        this.homeTabRecharge = homeTabRecharge;
        this.homeTabSign = homeTabSign;
        this.imageView12 = imageView12;
        this.imageView3 = imageView3;
        this.infoHeader = infoHeader;
        this.jewelTv = jewelTv;
        this.levelTV = levelTV;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.msgNum = msgNum;
        this.pagerStrip = pagerStrip;
        this.subPagerStrip = subPagerStrip;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.timeOne = timeOne;
        this.timeTwo = timeTwo;
        this.userHeadOne = userHeadOne;
        this.userHeadTwo = userHeadTwo;
        this.userID = userID;
        this.userName = userName;
        this.userNameOne = userNameOne;
        this.userNameTwo = userNameTwo;
        this.userRechargeReward = userRechargeReward;
        this.view5 = view5;
        this.view6 = view6;
        this.viewSwitcher = viewSwitcher;
        this.zhifenTv = zhifenTv;
    }

    /**
     * Returns the current mTarget, which is null until a target is set.
     */
    @Nullable
    public ViewCallback getTarget() {
        return mTarget;
    }

    /**
     * The implementation stores the target, sets dirty bit 0x1 and schedules a rebind, so the
     * listeners follow on the next pass.
     */
    public abstract void setTarget(@Nullable ViewCallback target);

    /**
     * For a view tree already inflated from ui_fragment_game_home; uses the default binding
     * component.
     */
    public static UiFragmentGameHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiFragmentGameHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for view against layout ui_fragment_game_home and casts it to this
        // type.
        return (UiFragmentGameHomeBinding)bind(component, view, R.layout.ui_fragment_game_home);
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
     * layout parameters.
     */
    @Deprecated
    @NonNull
    public static UiFragmentGameHomeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.ui_fragment_game_home,
            root,
            attachToRoot,
            component
        );
    }

    /**
     * Inflates with no parent and does not attach, the same as passing a null root and false.
     */
    @NonNull
    public static UiFragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiFragmentGameHomeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // With a null root and false, the returned tree is detached and no parent resolves the
        // root element's layout parameters.
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.ui_fragment_game_home,
            null,
            false,
            component
        );
    }

    @NonNull
    public static UiFragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument variant with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
