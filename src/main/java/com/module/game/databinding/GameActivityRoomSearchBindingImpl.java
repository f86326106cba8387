/*
 * Concrete binding for game_activity_room_search. It maps the layout's views into a six-slot
 * array, hands them to the parent constructor and tracks pending rebinds with a single dirty flag.
 * The binding has no variables and no observed fields, so executeBindings only clears the flag and
 * no view is ever updated from data.
 */
package com.module.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;

public class GameActivityRoomSearchBindingImpl extends GameActivityRoomSearchBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.game_appcompattextview, 1);
        GameActivityRoomSearchBindingImpl.sViewsWithIds.put(R.id.search_back, 2);
        GameActivityRoomSearchBindingImpl.sViewsWithIds.put(R.id.game_tab_list, 3);
        GameActivityRoomSearchBindingImpl.sViewsWithIds.put(R.id.search_input, 4);
        GameActivityRoomSearchBindingImpl.sViewsWithIds.put(R.id.btn_search, 5);
    }
    
    public GameActivityRoomSearchBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, GameActivityRoomSearchBindingImpl.sIncludes, GameActivityRoomSearchBindingImpl.sViewsWithIds));
    }
    
    private GameActivityRoomSearchBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView)array[5], (AppCompatTextView)array[1], (RecyclerView)array[3], (ImageView)array[2], (AppCompatEditText)array[4]);
        // Starting at -1 sets every bit, so the binding counts as pending until the first
        // executeBindings. The invalidateAll call below then narrows the flags to 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag((Object)null);
        // Storing this binding on the root view lets the library find it again from that view
        // later.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // mDirtyFlags is read and written only under the binding's own lock, so calls from other
        // threads see a consistent value.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any variable ID and ignores the value, since the binding holds no
        // variables to store it in.
        return true;
    }
}
