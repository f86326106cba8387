/*
 * Declares the typed holder for the activity_pk_done_detail layout: a RecyclerView and a TextView
 * captured once in the constructor, plus a bindable PkItemViewModel slot. The static inflate and
 * bind methods all end in ViewDataBinding with that layout id and cast the result to this type.
 * The concrete subclass must therefore be what data binding produces for that layout. The
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.module.pk.databinding;

import app.pk.model.PkItemViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.pk.R;

public abstract class ActivityPkDoneDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView pkDetailList;
    @NonNull
    public final TextView textView9;

    public ActivityPkDoneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView pkDetailList
        , TextView textView9
    ) {
        // The local field count is forwarded unchanged; the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.pkDetailList = pkDetailList;
        this.textView9 = textView9;
    }

    /**
     * Subclasses write this through setItem. Because it is public, direct assignment bypasses
     * setItem.
     */
    @Bindable
    public PkItemViewModel mItem;

    public abstract void setItem(@Nullable PkItemViewModel item);
    @Nullable
    public PkItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ActivityPkDoneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPkDoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root gets no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPkDoneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPkDoneDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pk_done_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPkDoneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root. The returned binding still
        // refers to the inflated layout's views.
        return (ActivityPkDoneDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pk_done_detail, root, attachToRoot, component);
    }

    public static ActivityPkDoneDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPkDoneDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_pk_done_detail layout; the cast to
        // this type relies on that.
        return (ActivityPkDoneDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_pk_done_detail);
    }

}
