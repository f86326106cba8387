/*
 * Declares the typed binding for the item_pk_done layout. It holds eleven final view references
 * supplied by a subclass constructor, plus a bindable PkItemViewModel item, the same model type
 * that ItemPkActiveBindingImpl binds. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_pk_done layout id, using
 * DataBindingUtil's default component when the caller passes none, and cast the result to this
 * type. A subclass must implement setItem to store the item and push it into the views.
 */
package com.module.pk.databinding;

import app.pk.model.PkItemViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public abstract class ItemPkDoneBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final AppCompatTextView appCompatTextView5;
    @NonNull
    public final ImageView imageView20;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView pkAuthorHeader;
    @NonNull
    public final AppCompatTextView pkAuthorName;
    @NonNull
    public final AppCompatTextView pkName;
    @NonNull
    public final TextView pkOfficialReward;
    @NonNull
    public final TextView pkUid;
    @NonNull
    public final ImageView pkWinnerHeader;
    @NonNull
    public final AppCompatTextView pkWinnerName;
    @Bindable
    public PkItemViewModel mItem;

    /**
     * The views arrive in the same order as the fields are declared. _localFieldCount is passed on
     * to ViewDataBinding as the number of observable slots the subclass may register.
     */
    public ItemPkDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView5,
                                ImageView imageView20, ImageView imageView3, ImageView pkAuthorHeader,
                                AppCompatTextView pkAuthorName, AppCompatTextView pkName, TextView pkOfficialReward,
                                TextView pkUid, ImageView pkWinnerHeader, AppCompatTextView pkWinnerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView5 = appCompatTextView5;
        this.imageView20 = imageView20;
        this.imageView3 = imageView3;
        this.pkAuthorHeader = pkAuthorHeader;
        this.pkAuthorName = pkAuthorName;
        this.pkName = pkName;
        this.pkOfficialReward = pkOfficialReward;
        this.pkUid = pkUid;
        this.pkWinnerHeader = pkWinnerHeader;
        this.pkWinnerName = pkWinnerName;
    }

    public abstract void setItem(@Nullable PkItemViewModel item);

    @Nullable
    public PkItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPkDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPkDoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPkDoneBinding>inflateInternal(inflater, R.layout.item_pk_done, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemPkDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root.
        return ViewDataBinding.<ItemPkDoneBinding>inflateInternal(inflater, R.layout.item_pk_done, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an item_pk_done layout for the cast below to hold.
     */
    public static ItemPkDoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPkDoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPkDoneBinding)ViewDataBinding.bind(component, view, R.layout.item_pk_done);
    }
}
