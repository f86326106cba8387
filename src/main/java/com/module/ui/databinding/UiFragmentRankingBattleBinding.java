/*
 * Holds six views of the ranking battle layout as final fields: a ViewPager2, its
 * ConstraintLayout, three tab views and a selector view. It also offers static factories for the
 * binding. The two inflate forms and the bind form that take no component pass
 * DataBindingUtil.getDefaultComponent() to the component versions. Those versions pass
 * R.layout.ui_fragment_ranking_battle to ViewDataBinding. A subclass fills every field through the
 * protected constructor, and the fields are final, so none is ever reassigned.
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
 * Base type for ui_fragment_ranking_battle: the views the screen uses.
 */
public abstract class UiFragmentRankingBattleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 battlePager;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.view.View tab1;
    @NonNull
    public final android.view.View tab2;
    @NonNull
    public final android.view.View tab3;
    /**
     * Typed as plain View, like the three tabs, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final android.view.View tabSelector;

    /**
     * Arguments arrive in the order pager, container, tab1, tab2, tab3, selector. Each goes
     * straight into its field, so a subclass that swaps two of them puts the wrong view in the
     * wrong field.
     */
    protected UiFragmentRankingBattleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 battlePager, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.view.View tab1, android.view.View tab2, android.view.View tab3, android.view.View tabSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.battlePager = battlePager;
        this.constraintLayout = constraintLayout;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tabSelector = tabSelector;
    }
    @NonNull
    public static UiFragmentRankingBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiFragmentRankingBattleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiFragmentRankingBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and no parent-derived
        // layout parameters.
        return ViewDataBinding.<UiFragmentRankingBattleBinding>inflateInternal(inflater, R.layout.ui_fragment_ranking_battle, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UiFragmentRankingBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiFragmentRankingBattleBinding>inflateInternal(inflater, R.layout.ui_fragment_ranking_battle, root, attachToRoot, component);
    }

    public static UiFragmentRankingBattleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiFragmentRankingBattleBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding the library creates for this view. The cast relies on the view
        // having been inflated from ui_fragment_ranking_battle.
        return (UiFragmentRankingBattleBinding)ViewDataBinding.bind(component, view, R.layout.ui_fragment_ranking_battle);
    }
}
