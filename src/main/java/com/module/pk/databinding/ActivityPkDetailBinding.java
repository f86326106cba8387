/*
 * Abstract binding for the activity_pk_detail layout. It exposes the list, image and title views
 * as final fields and holds one bindable PkItemViewModel. The static inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was
 * already inflated from that layout. The subclass supplies setItem and the code that writes the
 * item into the views.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

/**
 * Base type for activity_pk_detail: the views the screen uses and its variables.
 */
public abstract class ActivityPkDetailBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from a view the subclass finds in the layout. It is marked
     * NonNull so callers use it without a check.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pkDetailList;
    @NonNull
    public final android.widget.ImageView textView9;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Holds the last value passed to setItem. It stays null until then, and getItem returns it as
     * is.
     */
    @Bindable
    protected app.pk.model.PkItemViewModel mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; it goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityPkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView pkDetailList, android.widget.ImageView textView9, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pkDetailList = pkDetailList;
        this.textView9 = textView9;
        this.title = title;
    }

    public abstract void setItem(@Nullable app.pk.model.PkItemViewModel item);

    @Nullable
    public app.pk.model.PkItemViewModel getItem() {
        return mItem;
    }
    @NonNull
    public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPkDetailBinding>inflateInternal(inflater, R.layout.activity_pk_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPkDetailBinding>inflateInternal(inflater, R.layout.activity_pk_detail, root, attachToRoot, component);
    }

    public static ActivityPkDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPkDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_pk_detail inflation. The layout
        // id tells ViewDataBinding which binding to build.
        return (ActivityPkDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_pk_detail);
    }
}
