/*
 * Wraps the doll detail layout, whose only exposed view is the ImageView with id doll_detail, and
 * provides static factories for it. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the component overloads. Those overloads pass
 * R.layout.ui_game_item_doll_detail to ViewDataBinding.inflateInternal or to ViewDataBinding.bind.
 * A subclass supplies the ImageView through the protected constructor.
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
 * Base type for ui_game_item_doll_detail: the views the screen uses.
 */
public abstract class UiGameItemDollDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView dollDetail;

    /**
     * Stores the ImageView the subclass found. The field is final, so the binding keeps the same
     * view for its whole lifetime.
     */
    protected UiGameItemDollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView dollDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dollDetail = dollDetail;
    }
    @NonNull
    public static UiGameItemDollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiGameItemDollDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiGameItemDollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UiGameItemDollDetailBinding>inflateInternal(inflater, R.layout.ui_game_item_doll_detail, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UiGameItemDollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other overloads without a component end here or in the parentless variant, so this
        // is where the layout id meets a real parent.
        return ViewDataBinding.<UiGameItemDollDetailBinding>inflateInternal(inflater, R.layout.ui_game_item_doll_detail, root, attachToRoot, component);
    }

    public static UiGameItemDollDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiGameItemDollDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that was already inflated from this layout. The cast
        // assumes the view came from that layout.
        return (UiGameItemDollDetailBinding)ViewDataBinding.bind(component, view, R.layout.ui_game_item_doll_detail);
    }
}
