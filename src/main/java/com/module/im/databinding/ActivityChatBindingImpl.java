/*
 * Concrete binding for activity_chat. A static table maps view ids to slots, mapBindings fills a
 * slot array from the inflated tree, and the constructor casts each slot and hands it to the base
 * fields. The layout binds no variables and observes no fields, so a rebind does nothing except
 * clear the dirty flag.
 */
package com.module.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.library.baseAdapters.BR;
import com.module.im.R;

/**
 * Binds activity_chat: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class ActivityChatBindingImpl extends ActivityChatBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slots 1 to 8 feed the constructor in the
   * order shown.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chat_btn_voice, 1);
    sViewsWithIds.put(R.id.chat_click, 2);
    sViewsWithIds.put(R.id.chat_face_group, 3);
    sViewsWithIds.put(R.id.chat_list, 4);
    sViewsWithIds.put(R.id.chat_other_layout, 5);
    sViewsWithIds.put(R.id.chat_record_view, 6);
    sViewsWithIds.put(R.id.chat_voice_record, 7);
    sViewsWithIds.put(R.id.message_et, 8);
  }

  public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The highest slot used is 8, so the array has length 9. sIncludes is null because no other
    // layouts are included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.module.im.view.ScrollFaceOperationChat) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.module.im.view.ChatVoiceRecordView) bindings[6]
        , (com.module.im.view.ChatVoiceButton) bindings[7]
        , (android.widget.EditText) bindings[8]
        );
    // Field initializers have already run by this point, so invalidateAll replaces the all-ones
    // start value with 1 and asks for a rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 1 marks a pending rebind. executeBindings sets it back to 0, after which
      // hasPendingBindings returns false.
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
    // No variables exist on this layout, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is set from data here; clearing the flag is all a rebind does.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
