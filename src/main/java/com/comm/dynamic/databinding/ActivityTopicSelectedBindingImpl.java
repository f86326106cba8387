/*
 * Concrete binding for activity_topic_selected: it finds the five views by id and hands them, cast
 * to their widget types, to ActivityTopicSelectedBinding. It keeps a dirty flag that only
 * schedules an empty rebind. Because no variable is accepted and no observed field is tracked, the
 * views' contents are left entirely to callers.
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
 * Binds activity_topic_selected: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class ActivityTopicSelectedBindingImpl extends ActivityTopicSelectedBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.new_topic_input, 1);
    sViewsWithIds.put(R.id.new_topic_layout, 2);
    sViewsWithIds.put(R.id.topic_category_container, 3);
    sViewsWithIds.put(R.id.topic_child_list, 4);
    // Slots 1 to 5 here drive the casts in the private constructor. A view whose type differs from
    // its cast throws ClassCastException when the binding is built.
    sViewsWithIds.put(R.id.topic_name, 5);
  }

  public ActivityTopicSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 6 is the highest slot, 5, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityTopicSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    setRootTag(root);
    // Marks the binding dirty right after the views are set, so hasPendingBindings returns true
    // until the first executeBindings.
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
