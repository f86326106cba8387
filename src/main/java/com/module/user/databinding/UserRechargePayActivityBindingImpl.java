/*
 * Concrete binding for the shared ui_recharge_activity_pay layout, built in this module on
 * UiRechargeActivityPayBinding. Thirteen child views are looked up by id into slots 1 to 13 of the
 * array from mapBindings and passed up in slot order as typed fields. Nothing is bound to these
 * views, so executeBindings only clears the dirty flag, and setVariable and onFieldChange accept
 * nothing.
 */
package com.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.library.baseAdapters.BR;
import com.module.ui.databinding.UiRechargeActivityPayBinding;
import com.module.user.R;

/**
 * Binds ui_recharge_activity_pay: views by id only; variables are kept for getters, nothing is bound from them.
 */
public class UserRechargePayActivityBindingImpl extends UiRechargeActivityPayBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the alphabetical order of the ids, from btn_pay at 1 to user_pay_wechat
    // at 13; the highest slot plus one gives the 14 passed to mapBindings.
    sViewsWithIds.put(R.id.btn_pay, 1);
    sViewsWithIds.put(R.id.coin, 2);
    sViewsWithIds.put(R.id.detail_tv, 3);
    sViewsWithIds.put(R.id.get_more_tip, 4);
    sViewsWithIds.put(R.id.get_more_tip2, 5);
    sViewsWithIds.put(R.id.money, 6);
    sViewsWithIds.put(R.id.select_alipay, 7);
    sViewsWithIds.put(R.id.select_union, 8);
    sViewsWithIds.put(R.id.select_wx, 9);
    sViewsWithIds.put(R.id.user_detail_line, 10);
    sViewsWithIds.put(R.id.user_pay_alipay, 11);
    sViewsWithIds.put(R.id.user_pay_union, 12);
    sViewsWithIds.put(R.id.user_pay_wechat, 13);
  }

  public UserRechargePayActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private UserRechargePayActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout: slots 1 to 6 are TextViews, 7 to 9
    // ImageViews, 10 a plain View and 11 to 13 LinearLayouts; a mismatch throws ClassCastException
    // at construction.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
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
   * Every bit is set until the constructor's invalidateAll lowers the value to the single flag
   * 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
