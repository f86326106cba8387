/*
 * Exposes the 26 id-bearing views of ui_activity_home_main as final public fields: text and image
 * views, a ViewSwitcher, an ImageSlider, a FrameLayout and several plain Views. It also offers
 * static inflate and bind methods. The two inflate forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call inflateInternal with
 * R.layout.ui_activity_home_main, and bind goes through ViewDataBinding.bind.
 * UiActivityHomeMainBindingImpl locates the views and passes them to the protected constructor.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Base type for ui_activity_home_main: the views the screen uses.
 */
public abstract class UiActivityHomeMainBinding extends ViewDataBinding {
    /**
     * Typed as FrameLayout, so code can add or remove child views in it directly.
     */
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.TextView contentOne;
    @NonNull
    public final android.widget.TextView contentTwo;
    /**
     * dollGame, homeBottomTabPk, homeBottomTabPkName, homeItemAll, homeItemDoll2,
     * juvenileContainer and realGame are typed only as View. Calling any subtype method on them
     * needs a cast that matches the layout.
     */
    @NonNull
    public final android.view.View dollGame;
    @NonNull
    public final android.view.View homeBottomTabPk;
    @NonNull
    public final android.view.View homeBottomTabPkName;
    @NonNull
    public final android.view.View homeItemAll;
    @NonNull
    public final android.widget.TextView homeItemAllTitle;
    @NonNull
    public final android.view.View homeItemDoll2;
    @NonNull
    public final android.widget.TextView homeItemDollTitle;
    @NonNull
    public final android.widget.TextView homeItemDollTitle2;
    @NonNull
    public final android.widget.ImageView homeUserHeader;
    @NonNull
    public final android.widget.TextView homeUserLevel;
    @NonNull
    public final android.widget.TextView homeUserName;
    /**
     * Typed as AppCompatTextView rather than TextView, so AppCompat text methods such as the
     * auto-size setters can be called on it directly.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView jewelTv;
    @NonNull
    public final android.view.View juvenileContainer;
    @NonNull
    public final android.view.View realGame;
    @NonNull
    public final android.widget.TextView redPointTv;
    /**
     * ImageSlider comes from the com.denzcoskun.imageslider library, so this field ties the
     * binding to that dependency at compile time.
     */
    @NonNull
    public final com.denzcoskun.imageslider.ImageSlider scrollimage;
    @NonNull
    public final android.widget.TextView timeOne;
    @NonNull
    public final android.widget.TextView timeTwo;
    @NonNull
    public final android.widget.ImageView userHeadOne;
    @NonNull
    public final android.widget.ImageView userHeadTwo;
    @NonNull
    public final android.widget.TextView userNameOne;
    @NonNull
    public final android.widget.TextView userNameTwo;
    /**
     * A ViewSwitcher shows one of its two children at a time; this field lets code switch between
     * them without finding the view by id.
     */
    @NonNull
    public final android.widget.ViewSwitcher viewSwitcher;

    /**
     * Arguments follow the fields' alphabetical order and must match the subclass call exactly.
     * Many neighbouring arguments share the TextView or View type, so a swapped pair would still
     * compile and bind the wrong views.
     */
    protected UiActivityHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer, android.widget.TextView contentOne, android.widget.TextView contentTwo, android.view.View dollGame, android.view.View homeBottomTabPk, android.view.View homeBottomTabPkName, android.view.View homeItemAll, android.widget.TextView homeItemAllTitle, android.view.View homeItemDoll2, android.widget.TextView homeItemDollTitle, android.widget.TextView homeItemDollTitle2, android.widget.ImageView homeUserHeader, android.widget.TextView homeUserLevel, android.widget.TextView homeUserName, androidx.appcompat.widget.AppCompatTextView jewelTv, android.view.View juvenileContainer, android.view.View realGame, android.widget.TextView redPointTv, com.denzcoskun.imageslider.ImageSlider scrollimage, android.widget.TextView timeOne, android.widget.TextView timeTwo, android.widget.ImageView userHeadOne, android.widget.ImageView userHeadTwo, android.widget.TextView userNameOne, android.widget.TextView userNameTwo, android.widget.ViewSwitcher viewSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.contentOne = contentOne;
        this.contentTwo = contentTwo;
        this.dollGame = dollGame;
        this.homeBottomTabPk = homeBottomTabPk;
        this.homeBottomTabPkName = homeBottomTabPkName;
        this.homeItemAll = homeItemAll;
        this.homeItemAllTitle = homeItemAllTitle;
        this.homeItemDoll2 = homeItemDoll2;
        this.homeItemDollTitle = homeItemDollTitle;
        this.homeItemDollTitle2 = homeItemDollTitle2;
        this.homeUserHeader = homeUserHeader;
        this.homeUserLevel = homeUserLevel;
        this.homeUserName = homeUserName;
        this.jewelTv = jewelTv;
        this.juvenileContainer = juvenileContainer;
        this.realGame = realGame;
        this.redPointTv = redPointTv;
        this.scrollimage = scrollimage;
        this.timeOne = timeOne;
        this.timeTwo = timeTwo;
        this.userHeadOne = userHeadOne;
        this.userHeadTwo = userHeadTwo;
        this.userNameOne = userNameOne;
        this.userNameTwo = userNameTwo;
        this.viewSwitcher = viewSwitcher;
    }
    /**
     * With attachToRoot false, root still supplies layout params for the top-level view, so pass
     * the real parent when one is known.
     */
    @NonNull
    public static UiActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
        // This has the same effect as inflate(inflater, null, false): there is no parent, so the
        // root view's XML layout params are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UiActivityHomeMainBinding>inflateInternal(inflater, R.layout.ui_activity_home_main, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UiActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiActivityHomeMainBinding>inflateInternal(inflater, R.layout.ui_activity_home_main, root, attachToRoot, component);
    }

    /**
     * view must be the root of a ui_activity_home_main tree. The library builds the binding that
     * matches the layout id, and the result is cast to this type.
     */
    public static UiActivityHomeMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiActivityHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiActivityHomeMainBinding)ViewDataBinding.bind(component, view, R.layout.ui_activity_home_main);
    }
}
