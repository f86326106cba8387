/*
 * Concrete binding for ui_dynamic_fragment_me that sends clicks on eighteen views to one
 * ViewCallback. mapBindings fills a 32-slot array: slots 1 to 14 go through sViewsWithIds into the
 * base fields, and slots 15 to 31 become private Views. setItemCallback, called directly or
 * through setVariable with BR.itemCallback, stores the callback, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then wraps the callback in one reused ClickListenerImpl and sets it on
 * btnRecharge and the seventeen private views, or sets null when there is no callback.
 * invalidateAll uses bit 0x2, so a full refresh also reinstalls the listeners.
 */
package com.module.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.style.ViewCallback;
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
    // Slot numbers 1 to 14 must line up with the casts in the private constructor, which pass the
    // views to the base class in field order.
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

  /**
   * Slots 15 to 31 have no entry in sViewsWithIds; these views are kept only to receive the shared
   * click listener.
   */
  @NonNull
  private final View mboundView15;
  @NonNull
  private final View mboundView16;
  @NonNull
  private final View mboundView17;
  @NonNull
  private final View mboundView18;
  @NonNull
  private final View mboundView19;
  @NonNull
  private final View mboundView20;
  @NonNull
  private final View mboundView21;
  @NonNull
  private final View mboundView22;
  @NonNull
  private final View mboundView23;
  @NonNull
  private final View mboundView24;
  @NonNull
  private final View mboundView25;
  @NonNull
  private final View mboundView26;
  @NonNull
  private final View mboundView27;
  @NonNull
  private final View mboundView28;
  @NonNull
  private final View mboundView29;
  @NonNull
  private final View mboundView30;
  @NonNull
  private final View mboundView31;
  /**
   * Created on the first pass with a non-null callback and reused after that; only the callback it
   * wraps changes.
   */
  private ClickListenerImpl mItemCallbackClickListener;

  public UiDynamicFragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 slots: index 0 is the root, which is not kept here; 1 to 14 are mapped by id; 15 to 31
    // are the private views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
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
    // Each private view's tag is cleared once mapBindings has placed it, leaving the tag free for
    // other use.
    this.mboundView15 = (View) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (View) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (View) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (View) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (View) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView20 = (View) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (View) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView22 = (View) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView23 = (View) bindings[23];
    this.mboundView23.setTag(null);
    this.mboundView24 = (View) bindings[24];
    this.mboundView24.setTag(null);
    this.mboundView25 = (View) bindings[25];
    this.mboundView25.setTag(null);
    this.mboundView26 = (View) bindings[26];
    this.mboundView26.setTag(null);
    this.mboundView27 = (View) bindings[27];
    this.mboundView27.setTag(null);
    this.mboundView28 = (View) bindings[28];
    this.mboundView28.setTag(null);
    this.mboundView29 = (View) bindings[29];
    this.mboundView29.setTag(null);
    this.mboundView30 = (View) bindings[30];
    this.mboundView30.setTag(null);
    this.mboundView31 = (View) bindings[31];
    this.mboundView31.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
    setRootTag(root);
    // Schedules the first pass. No callback is set yet, so that pass sets a null listener on all
    // eighteen views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means refresh everything. Bit 0x1 marks an itemCallback change, so the 0x3 test in
      // executeBindings covers both.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while either bit is still set.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.itemCallback is accepted. The cast throws ClassCastException if the value is not a
    // ViewCallback.
    if (BR.itemCallback == variableId) {
      setItemCallback((ViewCallback) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItemCallback(@Nullable ViewCallback itemCallback) {
    // The field is written before the flag, so a pass that sees bit 0x1 also reads the new
    // callback.
    this.mItemCallback = itemCallback;
    synchronized(this) {
      // OR keeps a pending 0x2: invalidateAll then setItemCallback gives 0x3, which one pass
      // handles.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the change before the rebind is queued.
    notifyPropertyChanged(BR.itemCallback);
    // Only schedules the pass; the listeners are not updated until executeBindings runs.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Flags are taken and cleared under the lock; a setItemCallback arriving after this sets 0x1
      // again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ViewCallback itemCallback = mItemCallback;
    ClickListenerImpl listener = null;
    // Either bit rewires: 0x1 & 0x3 = 1 after setItemCallback, and 0x2 & 0x3 = 2 after
    // invalidateAll, both non-zero.
    if ((dirtyFlags & 0x3L) != 0) {
      if (itemCallback != null) {
        // Built once, so repeated passes don't allocate a new listener.
        if (mItemCallbackClickListener == null) {
          mItemCallbackClickListener = new ClickListenerImpl();
        }
        // setValue returns the same instance for a non-null callback, so all eighteen views share
        // one listener object.
        listener = mItemCallbackClickListener.setValue(itemCallback);
      }
      // With a null callback, listener stays null here and each view's click listener is cleared.
      this.btnRecharge.setOnClickListener(listener);
      this.mboundView15.setOnClickListener(listener);
      this.mboundView16.setOnClickListener(listener);
      this.mboundView17.setOnClickListener(listener);
      this.mboundView18.setOnClickListener(listener);
      this.mboundView19.setOnClickListener(listener);
      this.mboundView20.setOnClickListener(listener);
      this.mboundView21.setOnClickListener(listener);
      this.mboundView22.setOnClickListener(listener);
      this.mboundView23.setOnClickListener(listener);
      this.mboundView24.setOnClickListener(listener);
      this.mboundView25.setOnClickListener(listener);
      this.mboundView26.setOnClickListener(listener);
      this.mboundView27.setOnClickListener(listener);
      this.mboundView28.setOnClickListener(listener);
      this.mboundView29.setOnClickListener(listener);
      this.mboundView30.setOnClickListener(listener);
      this.mboundView31.setOnClickListener(listener);
    }
  }

  /**
   * Hands every click of the bound views to itemCallback.onView.
   */
  public static class ClickListenerImpl implements View.OnClickListener {
    /**
     * Shared by all eighteen views, so one write here retargets every one of them.
     */
    private ViewCallback value;

    public ClickListenerImpl setValue(ViewCallback value) {
      this.value = value;
      // Returning null for a null callback lets the caller hand the result straight to
      // setOnClickListener to clear listeners.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // The clicked view is passed on, so the one callback can tell the eighteen views apart.
      this.value.onView(arg0);
    }
  }

  /**
   * Starts all ones; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
