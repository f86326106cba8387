/*
 * Declares typed view references and static factories for the game_fragment_home layout, and
 * leaves variable binding to a subclass. Callers get an instance in one of two ways: inflate
 * builds the layout from R.layout.game_fragment_home, and bind wraps a view tree already inflated
 * from it. Both paths pass a binding component down to ViewDataBinding. The subclass constructor
 * supplies every view, and each is stored once in a final field. The single layout variable,
 * mTarget, is read here through getTarget but is set through the abstract setTarget, so the
 * subclass can mark it dirty and schedule a rebind.
 */
package com.module.game.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.denzcoskun.imageslider.ImageSlider;
import com.module.game.R;
import com.module.game.view.MySwipeRefreshLayout;
import com.module.views.views.DraggingButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class GameFragmentHomeBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once, in the constructor, from the views the subclass
     * found in the inflated layout; none is reassigned afterwards.
     */
    @NonNull
    public final AppCompatTextView btnKx;
    @NonNull
    public final ImageView btnRefresh;
    @NonNull
    public final TextView contentOne;
    @NonNull
    public final TextView contentTwo;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final DraggingButton gameNewRecharge;
    @NonNull
    public final ImageSlider gameScrollImage;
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
    @NonNull
    public final TextView homeTabActRedPoint;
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
    public final AppCompatTextView jewelTv;
    @NonNull
    public final LinearLayout linearOne;
    @NonNull
    public final LinearLayout linearTwo;
    @NonNull
    public final AppCompatTextView msgNum;
    @NonNull
    public final MagicIndicator pagerStrip;
    @NonNull
    public final MagicIndicator subPagerStrip;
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
    public final TextView userNameOne;
    @NonNull
    public final TextView userNameTwo;
    @NonNull
    public final ImageView view5;
    /**
     * Typed as a plain View, so only base View methods are reachable without a cast.
     */
    @NonNull
    public final View view6;
    @NonNull
    public final ViewSwitcher viewSwitcher;
    /**
     * Holds the callback the subclass wires into click listeners. Assigning this public field
     * directly skips the dirty flag and rebind that setTarget performs, so listeners would not
     * change until some other rebind runs.
     */
    @Bindable
    public ViewCallback mTarget;

    /**
     * Parameters arrive in the same order as the fields above. _localFieldCount tells
     * ViewDataBinding how many observable objects to track, and the subclass in this package
     * passes 0.
     */
    public GameFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView btnKx, ImageView btnRefresh, TextView contentOne, TextView contentTwo,
        CoordinatorLayout coordinatorLayout, DraggingButton gameNewRecharge,
        ImageSlider gameScrollImage, ViewPager2 gameTabPager, TextView gameTextview3,
        ViewPager2 gameViewPager, ImageView homeBtnRechargeAdd, AppCompatTextView homeInvite,
        TextView homeTabAct, TextView homeTabActRedPoint, AppCompatTextView homeTabKefu,
        TextView homeTabKefuRedPoint, AppCompatTextView homeTabMsg, TextView homeTabPk,
        AppCompatTextView homeTabRank, AppCompatTextView homeTabRecharge, TextView homeTabSign,
        ImageView imageView12, ImageView imageView3, AppCompatTextView jewelTv,
        LinearLayout linearOne, LinearLayout linearTwo, AppCompatTextView msgNum,
        MagicIndicator pagerStrip, MagicIndicator subPagerStrip,
        MySwipeRefreshLayout swipeRefreshLayout, TextView timeOne, TextView timeTwo,
        ImageView userHeadOne, ImageView userHeadTwo, TextView userNameOne, TextView userNameTwo,
        ImageView view5, View view6, ViewSwitcher viewSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKx = btnKx;
        this.btnRefresh = btnRefresh;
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
        this.homeTabKefu = homeTabKefu;
        this.homeTabKefuRedPoint = homeTabKefuRedPoint;
        this.homeTabMsg = homeTabMsg;
        this.homeTabPk = homeTabPk;
        this.homeTabRank = homeTabRank;
        this.homeTabRecharge = homeTabRecharge;
        this.homeTabSign = homeTabSign;
        this.imageView12 = imageView12;
        this.imageView3 = imageView3;
        this.jewelTv = jewelTv;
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
        this.userNameOne = userNameOne;
        this.userNameTwo = userNameTwo;
        this.view5 = view5;
        this.view6 = view6;
        this.viewSwitcher = viewSwitcher;
    }

    /**
     * The subclass stores the callback, sets its dirty bit, notifies observers and requests a
     * rebind, which reattaches the click listeners.
     */
    public abstract void setTarget(@Nullable ViewCallback target);

    /**
     * Returns the callback most recently stored in mTarget, or null if none has been set.
     */
    @Nullable
    public ViewCallback getTarget() {
        return mTarget;
    }

    /**
     * Uses the default binding component and a null parent, so the returned root is not attached
     * to any view group.
     */
    @NonNull
    public static GameFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards root and attachToRoot to the four-argument overload with the default component;
     * with a null root nothing is attached.
     */
    @NonNull
    public static GameFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here. inflateInternal inflates R.layout.game_fragment_home and
        // creates the binding class generated for that layout.
        return ViewDataBinding.<GameFragmentHomeBinding>inflateInternal(inflater, R.layout.game_fragment_home, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GameFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above, but with a null parent and attachToRoot false.
        return ViewDataBinding.<GameFragmentHomeBinding>inflateInternal(inflater, R.layout.game_fragment_home, null, false, component);
    }

    /**
     * Wraps a view tree that is already inflated, using the default binding component.
     */
    public static GameFragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for the given layout id; the cast holds as
        // long as that id yields a subclass of this type.
        return (GameFragmentHomeBinding)bind(component, view, R.layout.game_fragment_home);
    }
}
