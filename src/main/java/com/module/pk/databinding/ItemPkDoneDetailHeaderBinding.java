/*
 * Abstract binding for item_pk_done_detail_header. It exposes two share views as final fields and
 * holds one bindable PKDetailUI. Its inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and its bind overloads wrap a view already inflated from it.
 * The subclass provides setItem and the text and visibility updates.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

/**
 * Base type for item_pk_done_detail_header: the views the screen uses and its variables.
 */
public abstract class ItemPkDoneDetailHeaderBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers can only use View members on it, such as visibility or click
     * listeners.
     */
    @NonNull
    public final android.view.View pkShareWxDynamic;
    @NonNull
    public final android.view.View pkShareWxFriend;
    /**
     * Held until setItem replaces it. getItem returns it, or null before the first set.
     */
    @Bindable
    protected com.module.pk.ui.PKDetailUI mItem;

    protected ItemPkDoneDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View pkShareWxDynamic, android.view.View pkShareWxFriend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pkShareWxDynamic = pkShareWxDynamic;
        this.pkShareWxFriend = pkShareWxFriend;
    }

    public abstract void setItem(@Nullable com.module.pk.ui.PKDetailUI item);

    @Nullable
    public com.module.pk.ui.PKDetailUI getItem() {
        return mItem;
    }
    @NonNull
    public static ItemPkDoneDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go to the inflater unchanged. With attachToRoot false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPkDoneDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkDoneDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPkDoneDetailHeaderBinding>inflateInternal(inflater, R.layout.item_pk_done_detail_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemPkDoneDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPkDoneDetailHeaderBinding>inflateInternal(inflater, R.layout.item_pk_done_detail_header, root, attachToRoot, component);
    }

    public static ItemPkDoneDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPkDoneDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_pk_done_detail_header inflation; the result is cast to
        // this type.
        return (ItemPkDoneDetailHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_pk_done_detail_header);
    }
}
