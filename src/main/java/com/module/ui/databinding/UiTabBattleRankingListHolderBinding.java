/*
 * Holds the two views of the ui_tab_battle_ranking_list_holder layout that have ids: a
 * RecyclerView in battleList and a SmartRefreshLayout in battleRefresh. Both are final and set
 * once in the constructor. A subclass finds the views and passes them in. Callers get an instance
 * from inflate for a new tree or from bind for an existing one. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated forms, which call the
 * ViewDataBinding helpers with this layout id.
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
 * Base type for ui_tab_battle_ranking_list_holder: the views the screen uses.
 */
public abstract class UiTabBattleRankingListHolderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView battleList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout battleRefresh;

    /**
     * The list view comes before the refresh layout, and the subclass passes them in this order
     * from its bindings array.
     */
    protected UiTabBattleRankingListHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView battleList, com.scwang.smart.refresh.layout.SmartRefreshLayout battleRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.battleList = battleList;
        this.battleRefresh = battleRefresh;
    }
    @NonNull
    public static UiTabBattleRankingListHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the tree is added to root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiTabBattleRankingListHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiTabBattleRankingListHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UiTabBattleRankingListHolderBinding>inflateInternal(inflater, R.layout.ui_tab_battle_ranking_list_holder, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UiTabBattleRankingListHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiTabBattleRankingListHolderBinding>inflateInternal(inflater, R.layout.ui_tab_battle_ranking_list_holder, root, attachToRoot, component);
    }

    public static UiTabBattleRankingListHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiTabBattleRankingListHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a ui_tab_battle_ranking_list_holder tree.
        return (UiTabBattleRankingListHolderBinding)ViewDataBinding.bind(component, view, R.layout.ui_tab_battle_ranking_list_holder);
    }
}
