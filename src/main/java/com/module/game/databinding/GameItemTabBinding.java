/*
 * Holds typed references to the seven named views of the game_item_tab layout and provides static
 * inflate and bind factories for it. It declares no layout variables, so callers use it only to
 * reach views such as the RecyclerView, the SmartRefreshLayout, the search input and the image
 * buttons. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.game_item_tab, and every bind overload ends in ViewDataBinding.bind with the same id.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GameItemTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnKx;
    @NonNull
    public final ImageView btnRefresh;
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    public final RecyclerView gameTabList;
    @NonNull
    public final SmartRefreshLayout gameTabParent;
    @NonNull
    public final ImageView searchClose;
    @NonNull
    public final AppCompatEditText searchInput;

    /**
     * Stores each view once; the subclass supplies them in this parameter order.
     */
    public GameItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnKx, ImageView btnRefresh, ImageView btnSearch, RecyclerView gameTabList,
        SmartRefreshLayout gameTabParent, ImageView searchClose, AppCompatEditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKx = btnKx;
        this.btnRefresh = btnRefresh;
        this.btnSearch = btnSearch;
        this.gameTabList = gameTabList;
        this.gameTabParent = gameTabParent;
        this.searchClose = searchClose;
        this.searchInput = searchInput;
    }

    @NonNull
    public static GameItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameItemTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameItemTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the generated binding for it; with a
        // non-null root and attachToRoot true, the new view is added to root.
        return ViewDataBinding.<GameItemTabBinding>inflateInternal(inflater, R.layout.game_item_tab, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GameItemTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GameItemTabBinding>inflateInternal(inflater, R.layout.game_item_tab, null, false, component);
    }

    /**
     * Wraps an already inflated game_item_tab view tree using the default binding component.
     */
    public static GameItemTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameItemTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds as long as the layout id yields a binding of this type.
        return (GameItemTabBinding)bind(component, view, R.layout.game_item_tab);
    }
}
