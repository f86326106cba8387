/*
 * Declares the data-binding view holder for R.layout.ui_dialog_normal_tips: twelve final fields
 * for the dialog's buttons, texts, images, spaces and plain views, filled by a subclass
 * constructor. The static bind and inflate overloads fill in DataBindingUtil's default component
 * when none is given and end in ViewDataBinding.bind or inflateInternal, which return the concrete
 * binding the library maps to this layout id.
 */
package com.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.R;

public abstract class UiDialogNormalTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogBtnCancel;

  @NonNull
  public final AppCompatTextView dialogBtnSure;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final AppCompatTextView dialogContent;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final AppCompatTextView dialogTime;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space6;

  @NonNull
  public final View view33;

  @NonNull
  public final View view34;

  @NonNull
  public final View view35;

  /**
   * Receives views already resolved by the subclass in field order; _localFieldCount is the number
   * of observable fields the base class tracks, and _root is the inflated tree.
   */
  public UiDialogNormalTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dialogBtnCancel, AppCompatTextView dialogBtnSure, ImageView dialogClose,
      AppCompatTextView dialogContent, ImageView dialogImg, AppCompatTextView dialogTime,
      TextView dialogTitle, Space space, Space space6, View view33, View view34, View view35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnSure = dialogBtnSure;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogImg = dialogImg;
    this.dialogTime = dialogTime;
    this.dialogTitle = dialogTitle;
    this.space = space;
    this.space6 = space6;
    this.view33 = view33;
    this.view34 = view34;
    this.view35 = view35;
  }

  public static UiDialogNormalTipsBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiDialogNormalTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already inflated view; the cast narrows the library's
    // ViewDataBinding result to this type.
    return (UiDialogNormalTipsBinding) ViewDataBinding.bind(component, view, R.layout.ui_dialog_normal_tips);
  }

  @NonNull
  public static UiDialogNormalTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiDialogNormalTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiDialogNormalTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, like the one-argument inflate but with an explicit component.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static UiDialogNormalTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels here: inflateInternal inflates the layout into root,
    // attaching when attachToRoot is true, then binds the result with component.
    return ViewDataBinding.<UiDialogNormalTipsBinding>inflateInternal(inflater, R.layout.ui_dialog_normal_tips, root, attachToRoot, component);
  }
}
