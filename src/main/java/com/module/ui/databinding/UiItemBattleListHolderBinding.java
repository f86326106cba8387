/*
 * Exposes one battle list row's views as final fields: an ImageView, battleHeader, and three
 * TextViews, battleDesc, battleName and battleTime. It offers static factories that produce this
 * binding. The inflate and bind forms without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the component forms. Those pass
 * R.layout.ui_item_battle_list_holder to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The protected constructor is the one place the four fields are set, so a subclass must supply
 * the views in its argument order.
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
 * Base type for ui_item_battle_list_holder: the views the screen uses.
 */
public abstract class UiItemBattleListHolderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView battleDesc;
    @NonNull
    public final android.widget.ImageView battleHeader;
    @NonNull
    public final android.widget.TextView battleName;
    @NonNull
    public final android.widget.TextView battleTime;

    /**
     * The argument order is desc, header, name, time, and each value lands directly in the field
     * of the same name.
     */
    protected UiItemBattleListHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView battleDesc, android.widget.ImageView battleHeader, android.widget.TextView battleName, android.widget.TextView battleTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.battleDesc = battleDesc;
        this.battleHeader = battleHeader;
        this.battleName = battleName;
        this.battleTime = battleTime;
    }
    @NonNull
    public static UiItemBattleListHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the row is not added to
        // it. With true, it is added immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiItemBattleListHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row's root is returned detached and without parent-derived
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiItemBattleListHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UiItemBattleListHolderBinding>inflateInternal(inflater, R.layout.ui_item_battle_list_holder, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UiItemBattleListHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the parentless form, so all share the same layout
        // id.
        return ViewDataBinding.<UiItemBattleListHolderBinding>inflateInternal(inflater, R.layout.ui_item_battle_list_holder, root, attachToRoot, component);
    }

    public static UiItemBattleListHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiItemBattleListHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the library's binding for an already inflated view. The cast relies on the view
        // coming from ui_item_battle_list_holder.
        return (UiItemBattleListHolderBinding)ViewDataBinding.bind(component, view, R.layout.ui_item_battle_list_holder);
    }
}
