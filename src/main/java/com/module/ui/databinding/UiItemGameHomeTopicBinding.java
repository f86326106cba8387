/*
 * Base type for the ui_item_game_home_topic binding. It holds three TextViews and one ImageView as
 * final public fields, set once by the subclass. Static inflate and bind overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which hand the layout id to ViewDataBinding.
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
 * Base type for ui_item_game_home_topic: the views the screen uses.
 */
public abstract class UiItemGameHomeTopicBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView homePeopleNum;
    @NonNull
    public final android.widget.TextView homeTopicBtn;
    @NonNull
    public final android.widget.ImageView homeTopicImg;
    @NonNull
    public final android.widget.TextView homeTopicName;

    /**
     * The argument order fixes the field each view lands in. Three parameters are TextViews, so
     * swapping homePeopleNum and homeTopicBtn would compile and mislabel both.
     */
    protected UiItemGameHomeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView homePeopleNum, android.widget.TextView homeTopicBtn, android.widget.ImageView homeTopicImg, android.widget.TextView homeTopicName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homePeopleNum = homePeopleNum;
        this.homeTopicBtn = homeTopicBtn;
        this.homeTopicImg = homeTopicImg;
        this.homeTopicName = homeTopicName;
    }
    @NonNull
    public static UiItemGameHomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false only uses root for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiItemGameHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent at all, so the root view's layout_ attributes are left unresolved until
        // it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiItemGameHomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it.
        return ViewDataBinding.<UiItemGameHomeTopicBinding>inflateInternal(inflater, R.layout.ui_item_game_home_topic, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UiItemGameHomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the two-argument form but with a parent and attach choice, which decide layout
        // params and whether the view is added.
        return ViewDataBinding.<UiItemGameHomeTopicBinding>inflateInternal(inflater, R.layout.ui_item_game_home_topic, root, attachToRoot, component);
    }

    public static UiItemGameHomeTopicBinding bind(@NonNull View view) {
        // Binding an existing view avoids inflating again; the view must already hold this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiItemGameHomeTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view has to be the root of ui_item_game_home_topic.
        return (UiItemGameHomeTopicBinding)ViewDataBinding.bind(component, view, R.layout.ui_item_game_home_topic);
    }
}
