/*
 * Declares the typed holder for the activity_pk_join layout: six TextViews handed in by the
 * constructor and kept in final fields, with no bindable variables. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_pk_join and casts the result to this
 * type. The overloads without a component use DataBindingUtil's default. Callers choose between
 * inflating a new view tree and binding one that is already inflated.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public abstract class ActivityPkJoinBinding extends ViewDataBinding {
    @NonNull
    public final TextView pkCardNotify;
    @NonNull
    public final TextView pkDoJoin;
    @NonNull
    public final TextView pkSelect;
    @NonNull
    public final TextView pkShuoming;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;

    public ActivityPkJoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView pkCardNotify
        , TextView pkDoJoin
        , TextView pkSelect
        , TextView pkShuoming
        , TextView textView8
        , TextView textView9
    ) {
        // The fields are assigned only after super returns, so they are still null while the base
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.pkCardNotify = pkCardNotify;
        this.pkDoJoin = pkDoJoin;
        this.pkSelect = pkSelect;
        this.pkShuoming = pkShuoming;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    @NonNull
    public static ActivityPkJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged. With attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPkJoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is neither attached nor given parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPkJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPkJoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pk_join, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPkJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPkJoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pk_join, root, attachToRoot, component);
    }

    public static ActivityPkJoinBinding bind(@NonNull View view) {
        // Binds an existing view tree instead of inflating one; the view must come from
        // activity_pk_join for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPkJoinBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPkJoinBinding)ViewDataBinding.bind(component, view, R.layout.activity_pk_join);
    }

}
