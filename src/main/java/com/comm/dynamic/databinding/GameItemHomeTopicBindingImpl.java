/*
 * Builds the binding for ui_item_game_home_topic by looking up four views by id and passing them,
 * cast, to GameItemHomeTopicBinding. A one-bit dirty flag, guarded by the instance lock, records
 * that a rebind was requested. executeBindings just clears that flag, so binding never writes to
 * the views.
 */
package com.comm.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.library.baseAdapters.BR;
import com.comm.dynamic.R;

/**
 * Binds ui_item_game_home_topic: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class GameItemHomeTopicBindingImpl extends GameItemHomeTopicBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_topic_btn, 1);
    sViewsWithIds.put(R.id.home_topic_img, 2);
    sViewsWithIds.put(R.id.home_topic_name, 3);
    // Slots 1 to 4 set the order of the casts below: slots 1, 3 and 4 are TextViews and slot 2 is
    // the ImageView.
    sViewsWithIds.put(R.id.home_topic_num, 4);
  }

  public GameItemHomeTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GameItemHomeTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every variableId, telling the caller the value was not accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered (0 local fields), so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
