/*
 * Exposes three views of one doll record row, an ImageView and two TextViews, as final fields,
 * with static factories to create the binding. Each factory without a component calls its twin
 * with DataBindingUtil.getDefaultComponent(). The twins give
 * R.layout.ui_game_item_doll_record_item to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Subclasses set all three fields once, through the protected constructor.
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
 * Base type for ui_game_item_doll_record_item: the views the screen uses.
 */
public abstract class UiGameItemDollRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView recordHead;
    @NonNull
    public final android.widget.TextView recordName;
    @NonNull
    public final android.widget.TextView recordTime;

    /**
     * The order image, name, time must match the casts the subclass makes from its bindings array.
     */
    protected UiGameItemDollRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView recordHead, android.widget.TextView recordName, android.widget.TextView recordTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordHead = recordHead;
        this.recordName = recordName;
        this.recordTime = recordTime;
    }
    @NonNull
    public static UiGameItemDollRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For a row placed in a list, the usual call passes the list as root with attachToRoot
        // false. The list then supplies layout parameters and adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiGameItemDollRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout parameters from a parent are not applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiGameItemDollRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UiGameItemDollRecordItemBinding>inflateInternal(inflater, R.layout.ui_game_item_doll_record_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UiGameItemDollRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here or in the parentless form, with the same layout id.
        return ViewDataBinding.<UiGameItemDollRecordItemBinding>inflateInternal(inflater, R.layout.ui_game_item_doll_record_item, root, attachToRoot, component);
    }

    public static UiGameItemDollRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiGameItemDollRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from ui_game_item_doll_record_item, and the cast depends
        // on that.
        return (UiGameItemDollRecordItemBinding)ViewDataBinding.bind(component, view, R.layout.ui_game_item_doll_record_item);
    }
}
