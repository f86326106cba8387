/*
 * Concrete binding for item_chat_msg. Seven view ids map to slots 1 to 7, mapBindings fills an
 * eight-slot array from the inflated row, and the constructor casts each slot to its view type for
 * the base fields. There are no variables and no observed fields, so a rebind only clears the
 * dirty flag.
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
 * Binds item_chat_msg: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class ItemChatMsgBindingImpl extends ItemChatMsgBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot numbers set here decide which view each constructor cast receives; for example,
    // chat_msg_img in slot 5 becomes chatMsgImg.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chat_msg_failed, 1);
    sViewsWithIds.put(R.id.chat_msg_progress, 2);
    sViewsWithIds.put(R.id.chat_msg_time, 3);
    sViewsWithIds.put(R.id.chat_msg_user, 4);
    sViewsWithIds.put(R.id.chat_msg_img, 5);
    sViewsWithIds.put(R.id.chat_msg_row, 6);
    sViewsWithIds.put(R.id.chat_msg_text, 7);
  }

  public ItemChatMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The length is 8 because the highest slot used is 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemChatMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    setRootTag(root);
    // Runs after the field initializers: it replaces the all-ones value with 1 and schedules a
    // rebind.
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
    // This layout declares no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing comes from data; clearing the flag ends the pending state that hasPendingBindings
    // reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
