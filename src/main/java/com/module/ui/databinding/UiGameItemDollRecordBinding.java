/*
 * Exposes the doll record layout's RecyclerView and a plain View named recordNothing, and provides
 * static factories for this binding. Calls without a component fill in
 * DataBindingUtil.getDefaultComponent() and go to the overloads that take one. Those overloads
 * pass R.layout.ui_game_item_doll_record to ViewDataBinding to inflate the layout or to bind an
 * existing view. The protected constructor is the only place the two fields are set.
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
 * Base type for ui_game_item_doll_record: the views the screen uses.
 */
public abstract class UiGameItemDollRecordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dollRecordList;
    @NonNull
    public final android.view.View recordNothing;

    /**
     * The list comes before recordNothing in the argument list. The subclass casts its array slots
     * in that same order.
     */
    protected UiGameItemDollRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView dollRecordList, android.view.View recordNothing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dollRecordList = dollRecordList;
        this.recordNothing = recordNothing;
    }
    @NonNull
    public static UiGameItemDollRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating into root with attachToRoot true adds the view to root. With false, root only
        // shapes the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiGameItemDollRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiGameItemDollRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a root that has no parent yet.
        return ViewDataBinding.<UiGameItemDollRecordBinding>inflateInternal(inflater, R.layout.ui_game_item_doll_record, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UiGameItemDollRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiGameItemDollRecordBinding>inflateInternal(inflater, R.layout.ui_game_item_doll_record, root, attachToRoot, component);
    }

    public static UiGameItemDollRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiGameItemDollRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from ui_game_item_doll_record.
        return (UiGameItemDollRecordBinding)ViewDataBinding.bind(component, view, R.layout.ui_game_item_doll_record);
    }
}
