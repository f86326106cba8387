/*
 * Abstract binding for item_pk_header with no bindable variables. It exposes a search field, a
 * search trigger, a create view and a text view as final fields. Its inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal, and its bind overloads wrap a view already
 * inflated from it.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

/**
 * Base type for item_pk_header: the views the screen uses.
 */
public abstract class ItemPkHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View pkClickSearch;
    @NonNull
    public final android.view.View pkCreateBtn;
    /**
     * No binding expression writes to this field, so callers read and set its text themselves.
     */
    @NonNull
    public final android.widget.EditText pkSearchEt;
    @NonNull
    public final android.widget.TextView pkShuoming;

    /**
     * The parameter order here, not the order in the layout, decides which found view lands in
     * each field.
     */
    protected ItemPkHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View pkClickSearch, android.view.View pkCreateBtn, android.widget.EditText pkSearchEt, android.widget.TextView pkShuoming) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pkClickSearch = pkClickSearch;
        this.pkCreateBtn = pkCreateBtn;
        this.pkSearchEt = pkSearchEt;
        this.pkShuoming = pkShuoming;
    }
    @NonNull
    public static ItemPkHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPkHeaderBinding>inflateInternal(inflater, R.layout.item_pk_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemPkHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPkHeaderBinding>inflateInternal(inflater, R.layout.item_pk_header, root, attachToRoot, component);
    }

    public static ItemPkHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPkHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_pk_header inflation; the result is cast to this type.
        return (ItemPkHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_pk_header);
    }
}
