package com.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.comm.dynamic.DynamicMeFragment;
import com.comm.dynamic.R;
import com.dynamic.lib.BR;

/**
 * Binds ui_dynamic_fragment_me: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class UiDynamicFragmentMeBindingImpl extends UiDynamicFragmentMeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_recharge, 1);
    sViewsWithIds.put(R.id.kefu_red_point, 2);
    sViewsWithIds.put(R.id.levelTV, 3);
    sViewsWithIds.put(R.id.money, 4);
    sViewsWithIds.put(R.id.msg_num, 5);
    sViewsWithIds.put(R.id.num_attention, 6);
    sViewsWithIds.put(R.id.num_dynamic, 7);
    sViewsWithIds.put(R.id.num_game, 8);
    sViewsWithIds.put(R.id.num_like, 9);
    sViewsWithIds.put(R.id.num_news, 10);
    sViewsWithIds.put(R.id.userId, 11);
    sViewsWithIds.put(R.id.userName, 12);
    sViewsWithIds.put(R.id.userPhoto, 13);
    sViewsWithIds.put(R.id.userRealName_state, 14);
  }

  public UiDynamicFragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private UiDynamicFragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (BR.itemCallback == variableId) {
      setItemCallback((DynamicMeFragment) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItemCallback(@Nullable DynamicMeFragment itemCallback) {
    this.mItemCallback = itemCallback;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemCallback);
    super.requestRebind();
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
