/*
 * Declares the typed holder for the dialog_pk_pw layout: ten views, among them an EditText, a
 * LinearLayout, a ProgressBar, several TextViews, a Space and a plain View. All are given to the
 * constructor and kept in final fields, and there are no bindable variables. The inflate overloads
 * create a new tree from R.layout.dialog_pk_pw, and the bind overloads attach to one already
 * inflated. Both go through ViewDataBinding, cast to this type, and use DataBindingUtil's default
 * component when none is passed.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public abstract class DialogPkPwBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dialogLoading;
    @NonNull
    public final EditText dialogPkPw;
    @NonNull
    public final TextView dialogPkPwBtn;
    @NonNull
    public final TextView dialogText;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View gameView3;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Space space3;
    @NonNull
    public final TextView textView13;
    /**
     * textView14 and textView15 are AppCompatTextView, unlike the plain TextView fields, so
     * AppCompat methods are reachable on them without casting.
     */
    @NonNull
    public final AppCompatTextView textView14;
    @NonNull
    public final AppCompatTextView textView15;

    public DialogPkPwBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dialogLoading
        , EditText dialogPkPw
        , TextView dialogPkPwBtn
        , TextView dialogText
        , View gameView3
        , ProgressBar progress
        , Space space3
        , TextView textView13
        , AppCompatTextView textView14
        , AppCompatTextView textView15
    ) {
        // The views arrive in parameter order, which is alphabetical by field name; a subclass
        // must pass its mapped views in exactly this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogLoading = dialogLoading;
        this.dialogPkPw = dialogPkPw;
        this.dialogPkPwBtn = dialogPkPwBtn;
        this.dialogText = dialogText;
        this.gameView3 = gameView3;
        this.progress = progress;
        this.space3 = space3;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
    }

    @NonNull
    public static DialogPkPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPkPwBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPkPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogPkPwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pk_pw, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogPkPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogPkPwBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pk_pw, root, attachToRoot, component);
    }

    public static DialogPkPwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPkPwBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a dialog_pk_pw layout.
        return (DialogPkPwBinding)ViewDataBinding.bind(component, view, R.layout.dialog_pk_pw);
    }

}
