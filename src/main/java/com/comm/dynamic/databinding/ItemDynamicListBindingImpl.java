/*
 * Gives the ui_item_dynamic layout its binding by finding twelve views by id and handing them,
 * cast, to UiItemDynamicBinding from com.module.ui, while the ids come from this package's R.
 * Three slots are plain Views, one is a RecyclerView, two are ImageViews and six are TextViews. A
 * dirty flag under the instance lock marks a pending rebind, and executeBindings only clears it,
 * so view contents are set elsewhere.
 */
package com.comm.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.library.baseAdapters.BR;
import com.comm.dynamic.R;
import com.module.ui.databinding.UiItemDynamicBinding;

/**
 * Binds ui_item_dynamic: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class ItemDynamicListBindingImpl extends UiItemDynamicBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.click_to_user, 1);
    sViewsWithIds.put(R.id.comment_v, 2);
    sViewsWithIds.put(R.id.dynamic_age_img, 3);
    sViewsWithIds.put(R.id.dynamic_commend_num, 4);
    sViewsWithIds.put(R.id.dynamic_content_tv, 5);
    sViewsWithIds.put(R.id.dynamic_good_num, 6);
    sViewsWithIds.put(R.id.dynamic_other, 7);
    sViewsWithIds.put(R.id.dynamic_pics, 8);
    sViewsWithIds.put(R.id.dynamic_time, 9);
    sViewsWithIds.put(R.id.dynamic_topic, 10);
    sViewsWithIds.put(R.id.head_img, 11);
    // Ids are inserted in slot order 1 to 12. Changing a slot here without changing the matching
    // cast below passes the wrong view to the superclass.
    sViewsWithIds.put(R.id.name_tv, 12);
  }

  public ItemDynamicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the highest slot, 12, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemDynamicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes several parameters of the same type (three Views, six TextViews),
    // so reordering same-typed casts still compiles.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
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
   * Starts as all ones, but the field initializer runs after super, and the constructor's
   * invalidateAll then replaces the value with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
