/*
 * Base type for the ui_layout_mian binding. It holds six id'd views as final public fields: two
 * text views, one a TextView and one an AppCompatTextView, and four tab views typed only as View.
 * The subclass sets these once in the protected constructor. Non-deprecated inflate and bind
 * overloads supply DataBindingUtil's default component and forward to the deprecated forms, which
 * pass the layout id to ViewDataBinding.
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
 * Base type for ui_layout_mian: the views the screen uses.
 */
public abstract class UiLayoutMianBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView chatMsgNum;
    @NonNull
    public final android.view.View mainTabFour;
    @NonNull
    public final android.view.View mainTabOne;
    @NonNull
    public final android.view.View mainTabThree;
    @NonNull
    public final android.view.View mainTabTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView msgNum;

    /**
     * Views must arrive in this order, which differs from their slot order in the subclass. The
     * four tab parameters are all View, so swapping two of them would compile silently.
     */
    protected UiLayoutMianBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView chatMsgNum, android.view.View mainTabFour, android.view.View mainTabOne, android.view.View mainTabThree, android.view.View mainTabTwo, androidx.appcompat.widget.AppCompatTextView msgNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMsgNum = chatMsgNum;
        this.mainTabFour = mainTabFour;
        this.mainTabOne = mainTabOne;
        this.mainTabThree = mainTabThree;
        this.mainTabTwo = mainTabTwo;
        this.msgNum = msgNum;
    }
    @NonNull
    public static UiLayoutMianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiLayoutMianBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout_ attributes are not resolved here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutMianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates ui_layout_mian and returns its binding cast to this type.
        return ViewDataBinding.<UiLayoutMianBinding>inflateInternal(inflater, R.layout.ui_layout_mian, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UiLayoutMianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Parent and attach flag behave as in the three-argument form; only the component is
        // explicit.
        return ViewDataBinding.<UiLayoutMianBinding>inflateInternal(inflater, R.layout.ui_layout_mian, root, attachToRoot, component);
    }

    public static UiLayoutMianBinding bind(@NonNull View view) {
        // Binds an existing view without inflating; the view must already be the root of this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutMianBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast means a view from another layout cannot produce this type.
        return (UiLayoutMianBinding)ViewDataBinding.bind(component, view, R.layout.ui_layout_mian);
    }
}
