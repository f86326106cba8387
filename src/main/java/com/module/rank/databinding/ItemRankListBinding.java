/*
 * Gives typed access to the six views of item_rank_list and to its bindable target, a
 * RankItemHolder. The subclass implements setTarget and rebinds; getTarget returns the last holder
 * set, or null. The static inflate and bind overloads fill in defaults and reach ViewDataBinding
 * with R.layout.item_rank_list.
 */
package com.module.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.rank.R;

/**
 * Base type for item_rank_list: the views the screen uses and its variables.
 */
public abstract class ItemRankListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView meImg;
    @NonNull
    public final android.widget.TextView meName;
    @NonNull
    public final android.widget.TextView meRankNum;
    @NonNull
    public final android.widget.TextView meScoreNum;
    @NonNull
    public final android.widget.TextView rangGetTv;
    @NonNull
    public final android.widget.TextView rankVip;
    /**
     * Written by the subclass in setTarget and read in its executeBindings.
     */
    @Bindable
    protected com.module.rank.RankItemHolder mTarget;

    /**
     * Parameter order is not slot order; the subclass casts each slot into its matching parameter.
     */
    protected ItemRankListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView meImg, android.widget.TextView meName, android.widget.TextView meRankNum, android.widget.TextView meScoreNum, android.widget.TextView rangGetTv, android.widget.TextView rankVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meImg = meImg;
        this.meName = meName;
        this.meRankNum = meRankNum;
        this.meScoreNum = meScoreNum;
        this.rangGetTv = rangGetTv;
        this.rankVip = rankVip;
    }

    /**
     * Implementations must store the holder and request a rebind so the click listener of
     * rangGetTv follows it.
     */
    public abstract void setTarget(@Nullable com.module.rank.RankItemHolder target);

    @Nullable
    public com.module.rank.RankItemHolder getTarget() {
        // Null until a holder is set.
        return mTarget;
    }
    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and returned unattached.
        return ViewDataBinding.<ItemRankListBinding>inflateInternal(inflater, R.layout.item_rank_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRankListBinding>inflateInternal(inflater, R.layout.item_rank_list, root, attachToRoot, component);
    }

    public static ItemRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was bound to another layout.
        return (ItemRankListBinding)ViewDataBinding.bind(component, view, R.layout.item_rank_list);
    }
}
