/*
 * Concrete binding for ui_activity_setting. mapBindings walks the root into a five-slot array
 * using sViewsWithIds, and the private constructor casts slots 1 to 4 into the base fields. No
 * variable is accepted and no field is observed. A binding pass therefore only resets mDirtyFlags
 * from the 0x1 that invalidateAll sets.
 */
package com.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.library.baseAdapters.BR;
import com.module.other.R;

/**
 * Binds ui_activity_setting: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class UiActivitySettingBindingImpl extends UiActivitySettingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers 1 to 4 here fix which cast in the private constructor each view receives.
    sViewsWithIds.put(R.id.bg_music_switch, 1);
    sViewsWithIds.put(R.id.cache_size, 2);
    sViewsWithIds.put(R.id.sound_switch, 3);
    sViewsWithIds.put(R.id.version_info_tv, 4);
  }

  public UiActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is slot 0 for the root plus the four id-mapped slots; the root is not kept in a
    // field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private UiActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Switch) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Switch) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    setRootTag(root);
    // Schedules the first pass and replaces the all-ones starting flags with 0x1.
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
      // True until executeBindings clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is rejected because the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; there is nothing to write to the views.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
