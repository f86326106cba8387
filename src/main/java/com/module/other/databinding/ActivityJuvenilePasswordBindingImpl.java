/*
 * Builds the password-layout binding by collecting its views into an array and handing them to the
 * abstract parent in a fixed order. The dirty flag is the only state: the constructor sets it
 * through invalidateAll, and executeBindings clears it without touching any view.
 */
package com.module.other.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.library.baseAdapters.BR;
import com.module.other.R;

/**
 * Binds activity_juvenile_password: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class ActivityJuvenilePasswordBindingImpl extends ActivityJuvenilePasswordBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its index in the bindings array. Index 0 is reserved for the root, so nine
    // ids need an array of 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.juvenile_kefu, 1);
    sViewsWithIds.put(R.id.juvenile_pw_btn, 2);
    sViewsWithIds.put(R.id.juvenile_pw_input1, 3);
    sViewsWithIds.put(R.id.juvenile_pw_input2, 4);
    sViewsWithIds.put(R.id.juvenile_pw_input3, 5);
    sViewsWithIds.put(R.id.juvenile_pw_input4, 6);
    sViewsWithIds.put(R.id.juvenile_pw_input_click, 7);
    sViewsWithIds.put(R.id.juvenile_pw_title, 8);
    sViewsWithIds.put(R.id.textView6, 9);
  }

  public ActivityJuvenilePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and stores each view with an id at its index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityJuvenilePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts read indices 1 to 9 in the parent's parameter order. Changing either side shifts
    // every field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 marks one pending rebind, and requestRebind schedules executeBindings.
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
    // The layout declares no variables, so every id is rejected with false.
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

  /**
   * The field starts with all bits set until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
