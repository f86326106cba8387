/*
 * Binds activity_dynamic_publish through view ids only: six views fill the fields of
 * ActivityDynamicPublishBinding, no variable is accepted, and a rebind just clears the dirty
 * flags.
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
 * Binds activity_dynamic_publish: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class ActivityDynamicPublishBindingImpl extends ActivityDynamicPublishBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 6; slot 0 takes no id, which is why mapBindings is asked for 7 slots.
    sViewsWithIds.put(R.id.publish_gold_input, 1);
    sViewsWithIds.put(R.id.publish_input_max_tv, 2);
    sViewsWithIds.put(R.id.publish_input_tv, 3);
    sViewsWithIds.put(R.id.publish_pics_list, 4);
    sViewsWithIds.put(R.id.publish_topic, 5);
    sViewsWithIds.put(R.id.scroll_face_operation, 6);
  }

  public ActivityDynamicPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityDynamicPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's field order and cast to its view types; a view of another
    // type under one of these ids throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.module.im.view.ScrollFaceOperationChat) bindings[6]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One dirty bit is enough, as nothing else is bound; requestRebind schedules
      // executeBindings, which clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidation until the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is ever stored; callers get false for each id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
