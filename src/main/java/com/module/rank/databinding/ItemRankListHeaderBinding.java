/*
 * Gives typed access to item_rank_list_header: three nested IncludeRankHeaderItemBinding objects
 * for the included slots and a podium image. It declares no variable of its own, so each nested
 * binding's target has to be set on rankHeaderItem1 to rankHeaderItem3 one by one. The static
 * inflate and bind overloads fill in defaults and reach ViewDataBinding with
 * R.layout.item_rank_list_header.
 */
package com.module.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.rank.R;

/**
 * Base type for item_rank_list_header: the views the screen uses.
 */
public abstract class ItemRankListHeaderBinding extends ViewDataBinding {
    /**
     * Each nested binding keeps its own dirty flags and rebind requests.
     */
    @NonNull
    public final com.module.rank.databinding.IncludeRankHeaderItemBinding rankHeaderItem1;
    @NonNull
    public final com.module.rank.databinding.IncludeRankHeaderItemBinding rankHeaderItem2;
    @NonNull
    public final com.module.rank.databinding.IncludeRankHeaderItemBinding rankHeaderItem3;
    /**
     * A plain image view; nothing in this class binds to it.
     */
    @NonNull
    public final android.widget.ImageView rankHeaderPodium;

    /**
     * Stores the nested bindings as given, without touching their state.
     */
    protected ItemRankListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.module.rank.databinding.IncludeRankHeaderItemBinding rankHeaderItem1, com.module.rank.databinding.IncludeRankHeaderItemBinding rankHeaderItem2, com.module.rank.databinding.IncludeRankHeaderItemBinding rankHeaderItem3, android.widget.ImageView rankHeaderPodium) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankHeaderItem1 = rankHeaderItem1;
        this.rankHeaderItem2 = rankHeaderItem2;
        this.rankHeaderItem3 = rankHeaderItem3;
        this.rankHeaderPodium = rankHeaderPodium;
    }
    @NonNull
    public static ItemRankListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRankListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and returned unattached.
        return ViewDataBinding.<ItemRankListHeaderBinding>inflateInternal(inflater, R.layout.item_rank_list_header, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemRankListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRankListHeaderBinding>inflateInternal(inflater, R.layout.item_rank_list_header, root, attachToRoot, component);
    }

    public static ItemRankListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views of this layout.
        return (ItemRankListHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_rank_list_header);
    }
}
