/*
 * Declares the typed binding for the item_pk_detail_player layout. It holds six view references
 * supplied by a subclass constructor, plus a bindable JoinUserViewModel item. Each static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, and uses DataBindingUtil's default component when the caller gives none. setItem is
 * left to a subclass such as ItemPkDetailPlayerBindingImpl, which copies the item's fields into
 * the views.
 */
package com.module.pk.databinding;

import app.pk.model.detail.JoinUserViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public abstract class ItemPkDetailPlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView pkAccount;
    @NonNull
    public final ImageView pkHead;
    @NonNull
    public final TextView pkJoinTime;
    @NonNull
    public final TextView pkName;
    @NonNull
    public final TextView pkRank;
    @Bindable
    public JoinUserViewModel mItem;

    /**
     * The views arrive in the same order as the fields are declared. ItemPkDetailPlayerBindingImpl
     * passes 0 for _localFieldCount because it observes nothing.
     */
    public ItemPkDetailPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView imageView3, TextView pkAccount, ImageView pkHead,
                                        TextView pkJoinTime, TextView pkName, TextView pkRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView3 = imageView3;
        this.pkAccount = pkAccount;
        this.pkHead = pkHead;
        this.pkJoinTime = pkJoinTime;
        this.pkName = pkName;
        this.pkRank = pkRank;
    }

    /**
     * Implementations store the item and schedule a rebind. A null item binds null text and a 0
     * avatar resource.
     */
    public abstract void setItem(@Nullable JoinUserViewModel item);

    @Nullable
    public JoinUserViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPkDetailPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPkDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container's layout params apply to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkDetailPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPkDetailPlayerBinding>inflateInternal(inflater, R.layout.item_pk_detail_player, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemPkDetailPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPkDetailPlayerBinding>inflateInternal(inflater, R.layout.item_pk_detail_player, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an item_pk_detail_player layout for the cast below to hold.
     */
    public static ItemPkDetailPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPkDetailPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPkDetailPlayerBinding)ViewDataBinding.bind(component, view, R.layout.item_pk_detail_player);
    }
}
