/*
 * Gives typed access to the back image and container frame of activity_new_ranking, plus static
 * entry points to inflate or bind it. Each short overload fills in what is missing (the default
 * binding component, a null root or attachToRoot false) and ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_new_ranking,
 * which resolve the concrete binding through the registered mappers.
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
 * Base type for activity_new_ranking: the views the screen uses.
 */
public abstract class ActivityNewRankingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView rankingBack;
    @NonNull
    public final android.widget.FrameLayout rankingContainer;

    /**
     * Subclasses pass in the views they located; the final fields keep them for the binding's
     * life.
     */
    protected ActivityNewRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView rankingBack, android.widget.FrameLayout rankingContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankingBack = rankingBack;
        this.rankingContainer = rankingContainer;
    }
    @NonNull
    public static ActivityNewRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent may be null when no default was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent and returned unattached.
        return ViewDataBinding.<ActivityNewRankingBinding>inflateInternal(inflater, R.layout.activity_new_ranking, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNewRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewRankingBinding>inflateInternal(inflater, R.layout.activity_new_ranking, root, attachToRoot, component);
    }

    public static ActivityNewRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the mappers return a binding of this layout for the view.
        return (ActivityNewRankingBinding)ViewDataBinding.bind(component, view, R.layout.activity_new_ranking);
    }
}
