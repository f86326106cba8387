/*
 * Declares the typed view fields for the game_activity_room_search layout on top of the data
 * binding library's ViewDataBinding, plus static factories that either inflate that layout or bind
 * a view that already holds it. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * this layout's ID. The library hands back the concrete subclass, which each factory casts to this
 * type. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that take one.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;

public abstract class GameActivityRoomSearchBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView btnSearch;
    @NonNull
    public final AppCompatTextView gameAppcompattextview;
    @NonNull
    public final RecyclerView gameTabList;
    @NonNull
    public final ImageView searchBack;
    @NonNull
    public final AppCompatEditText searchInput;
    
    /**
     * The int n is passed to ViewDataBinding as the count of observable fields the binding tracks.
     * The view references are stored exactly as given, with no null check here.
     */
    public GameActivityRoomSearchBinding(final Object o, final View view, final int n, final ImageView btnSearch, final AppCompatTextView gameAppcompattextview, final RecyclerView gameTabList, final ImageView searchBack, final AppCompatEditText searchInput) {
        super(o, view, n);
        this.btnSearch = btnSearch;
        this.gameAppcompattextview = gameAppcompattextview;
        this.gameTabList = gameTabList;
        this.searchBack = searchBack;
        this.searchInput = searchInput;
    }
    
    public static GameActivityRoomSearchBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static GameActivityRoomSearchBinding bind(@NonNull final View view, @Nullable final Object o) {
        return (GameActivityRoomSearchBinding)ViewDataBinding.bind(o, view, R.layout.game_activity_room_search);
    }
    
    @NonNull
    public static GameActivityRoomSearchBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static GameActivityRoomSearchBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static GameActivityRoomSearchBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // When b is true the inflated root is attached to viewGroup. With false, the parent only
        // supplies layout params and the root stays detached.
        return (GameActivityRoomSearchBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.game_activity_room_search, viewGroup, b, o);
    }
    
    @Deprecated
    @NonNull
    public static GameActivityRoomSearchBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        return (GameActivityRoomSearchBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.game_activity_room_search, null, false, o);
    }
}
