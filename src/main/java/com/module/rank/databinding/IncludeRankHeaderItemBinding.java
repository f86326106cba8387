/*
 * Gives typed access to the six views of include_rank_header_item and to its bindable target, a
 * RankHeaderHolder. setTarget is left to the subclass, which stores the holder and schedules a
 * rebind; getTarget returns the last holder set, or null. The static inflate and bind overloads
 * fill in defaults and reach ViewDataBinding with R.layout.include_rank_header_item, whose mappers
 * pick the concrete subclass.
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
 * Base type for include_rank_header_item: the views the screen uses and its variables.
 */
public abstract class IncludeRankHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View rankHeaderBg;
    @NonNull
    public final android.widget.TextView rankHeaderGold;
    @NonNull
    public final android.widget.ImageView rankHeaderImg;
    @NonNull
    public final android.widget.TextView rankHeaderName;
    @NonNull
    public final android.widget.TextView rankHeaderNum;
    @NonNull
    public final android.widget.TextView rankVip;
    /**
     * Bindable, so changes are signalled under the id the subclass passes to
     * notifyPropertyChanged.
     */
    @Bindable
    protected app.rank.api.RankHeaderHolder mTarget;

    /**
     * The subclass fills these parameters from its bindings array, slot by slot.
     */
    protected IncludeRankHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View rankHeaderBg, android.widget.TextView rankHeaderGold, android.widget.ImageView rankHeaderImg, android.widget.TextView rankHeaderName, android.widget.TextView rankHeaderNum, android.widget.TextView rankVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankHeaderBg = rankHeaderBg;
        this.rankHeaderGold = rankHeaderGold;
        this.rankHeaderImg = rankHeaderImg;
        this.rankHeaderName = rankHeaderName;
        this.rankHeaderNum = rankHeaderNum;
        this.rankVip = rankVip;
    }

    /**
     * Implementations must store the holder and request a rebind, or the views keep the old click
     * listener.
     */
    public abstract void setTarget(@Nullable app.rank.api.RankHeaderHolder target);

    @Nullable
    public app.rank.api.RankHeaderHolder getTarget() {
        // Null until setTarget runs, or after it is given null.
        return mTarget;
    }
    @NonNull
    public static IncludeRankHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeRankHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeRankHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and returned unattached.
        return ViewDataBinding.<IncludeRankHeaderItemBinding>inflateInternal(inflater, R.layout.include_rank_header_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static IncludeRankHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeRankHeaderItemBinding>inflateInternal(inflater, R.layout.include_rank_header_item, root, attachToRoot, component);
    }

    public static IncludeRankHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeRankHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the view belongs to another layout.
        return (IncludeRankHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.include_rank_header_item);
    }
}
