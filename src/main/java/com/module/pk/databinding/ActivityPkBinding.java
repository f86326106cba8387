/*
 * Typed handle on the activity_pk layout: a back view, a RecyclerView for the list and a
 * SmartRefreshLayout around it. The static inflate and bind methods build or wrap this layout. The
 * short overloads supply the default binding component and delegate to the longer ones, so every
 * path ends in inflateInternal or ViewDataBinding.bind with R.layout.activity_pk. A concrete
 * subclass locates the three views and passes them in.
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
 * Base type for activity_pk: the views the screen uses.
 */
public abstract class ActivityPkBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods such as click listeners are available without a
     * cast.
     */
    @NonNull
    public final android.view.View btnBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pkList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout pkRefresh;

    /**
     * Subclasses pass the views in this order: back view, list, refresh layout. The fields are
     * final, so they cannot be swapped after construction.
     */
    protected ActivityPkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnBack, androidx.recyclerview.widget.RecyclerView pkList, com.scwang.smart.refresh.layout.SmartRefreshLayout pkRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.pkList = pkList;
        this.pkRefresh = pkRefresh;
    }
    @NonNull
    public static ActivityPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the result to root only when attachToRoot is true; otherwise root supplies only
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller, typically passing the
        // root to setContentView, places the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPkBinding>inflateInternal(inflater, R.layout.activity_pk, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPkBinding>inflateInternal(inflater, R.layout.activity_pk, root, attachToRoot, component);
    }

    public static ActivityPkBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_pk instead of inflating a new one; the
        // result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPkBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPkBinding)ViewDataBinding.bind(component, view, R.layout.activity_pk);
    }
}
