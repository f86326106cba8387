/*
 * Declares the typed holder for the item_pk_active layout: thirteen views (ImageViews, TextViews,
 * AppCompatTextViews and one plain View) given to the constructor and kept in final fields, plus a
 * bindable PkItemViewModel in mItem. A concrete subclass supplies setItem, and getItem reads the
 * field back. The inflate overloads build a new tree from R.layout.item_pk_active, and the bind
 * overloads wrap an existing one. Each routes through ViewDataBinding, casts to this type, and
 * uses DataBindingUtil's default component when none is given.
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

public abstract class ItemPkActiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView20;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView pkEndTime;
    @NonNull
    public final TextView pkGameInfo;
    @NonNull
    public final ImageView pkHead;
    /**
     * pkJoinBtn and pkName are AppCompatTextView; the other text fields are plain TextView.
     */
    @NonNull
    public final AppCompatTextView pkJoinBtn;
    @NonNull
    public final TextView pkMaxPeople;
    @NonNull
    public final AppCompatTextView pkName;
    @NonNull
    public final TextView pkOfficialReward;
    @NonNull
    public final TextView pkPrice;
    @NonNull
    public final TextView pkStartTime;
    @NonNull
    public final TextView pkUid;
    @NonNull
    public final View view30;

    public ItemPkActiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView20
        , ImageView imageView3
        , TextView pkEndTime
        , TextView pkGameInfo
        , ImageView pkHead
        , AppCompatTextView pkJoinBtn
        , TextView pkMaxPeople
        , AppCompatTextView pkName
        , TextView pkOfficialReward
        , TextView pkPrice
        , TextView pkStartTime
        , TextView pkUid
        , View view30
    ) {
        // Parameters are in alphabetical field order, with imageView20 before imageView3 as
        // strings compare. A subclass must pass its views in exactly this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView20 = imageView20;
        this.imageView3 = imageView3;
        this.pkEndTime = pkEndTime;
        this.pkGameInfo = pkGameInfo;
        this.pkHead = pkHead;
        this.pkJoinBtn = pkJoinBtn;
        this.pkMaxPeople = pkMaxPeople;
        this.pkName = pkName;
        this.pkOfficialReward = pkOfficialReward;
        this.pkPrice = pkPrice;
        this.pkStartTime = pkStartTime;
        this.pkUid = pkUid;
        this.view30 = view30;
    }

    /**
     * Public, so it can be assigned without setItem. getItem returns whatever was stored last, or
     * null until then.
     */
    @Bindable
    public PkItemViewModel mItem;

    /**
     * Implemented by the concrete binding; whether a call triggers a rebind depends on that class.
     */
    public abstract void setItem(@Nullable PkItemViewModel item);
    @Nullable
    public PkItemViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPkActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is forwarded so the inflated root can take its layout params even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPkActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPkActiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_active, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemPkActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPkActiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pk_active, root, attachToRoot, component);
    }

    public static ItemPkActiveBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from item_pk_active; the cast holds only for that
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPkActiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPkActiveBinding)ViewDataBinding.bind(component, view, R.layout.item_pk_active);
    }

}
