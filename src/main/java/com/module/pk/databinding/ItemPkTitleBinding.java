/*
 * Abstract binding for item_pk_title with no views exposed as fields and one bindable
 * PkItemViewModel. The inflate overloads inflate the layout via ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an existing root. The subclass supplies setItem and writes the item
 * into its own private views.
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
 * Base type for item_pk_title: the views the screen uses and its variables.
 */
public abstract class ItemPkTitleBinding extends ViewDataBinding {
    /**
     * Null until setItem is called; getItem returns it unchanged.
     */
    @Bindable
    protected app.pk.model.PkItemViewModel mItem;

    /**
     * Only the root and field count are passed up; the views the layout binds stay private to the
     * subclass.
     */
    protected ItemPkTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable app.pk.model.PkItemViewModel item);

    @Nullable
    public app.pk.model.PkItemViewModel getItem() {
        return mItem;
    }
    @NonNull
    public static ItemPkTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPkTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPkTitleBinding>inflateInternal(inflater, R.layout.item_pk_title, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemPkTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPkTitleBinding>inflateInternal(inflater, R.layout.item_pk_title, root, attachToRoot, component);
    }

    public static ItemPkTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPkTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_pk_title inflation; the result is cast to this type.
        return (ItemPkTitleBinding)ViewDataBinding.bind(component, view, R.layout.item_pk_title);
    }
}
