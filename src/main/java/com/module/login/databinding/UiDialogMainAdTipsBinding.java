/*
 * Declares the binding for the ad-tips dialog layout: it holds final references to thirteen views
 * of that layout, filled once by the constructor, and offers static factories to create it. Every
 * inflate overload ends in inflateInternal with the ui_dialog_main_ad_tips layout, and bind wraps
 * a view tree already inflated from that layout. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.module.login.databinding;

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

import com.module.login.R;

public abstract class UiDialogMainAdTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogBtnCancel;

  @NonNull
  public final ImageView dialogBtnSure;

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
  public final TextView loginTextview3;

  @NonNull
  public final TextView loginTextview4;

  @NonNull
  public final Space space6;

  @NonNull
  public final ImageView view33;

  @NonNull
  public final View view34;

  @NonNull
  public final View view35;

  /**
   * The view arguments arrive already cast to their field types from the implementation class;
   * _localFieldCount is the number of observable fields the implementation tracks and is passed on
   * unchanged.
   */
  public UiDialogMainAdTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dialogBtnCancel, ImageView dialogBtnSure, ImageView dialogClose,
      AppCompatTextView dialogContent, ImageView dialogImg, AppCompatTextView dialogTime,
      TextView dialogTitle, TextView loginTextview3, TextView loginTextview4, Space space6,
      ImageView view33, View view34, View view35) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnSure = dialogBtnSure;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogImg = dialogImg;
    this.dialogTime = dialogTime;
    this.dialogTitle = dialogTitle;
    this.loginTextview3 = loginTextview3;
    this.loginTextview4 = loginTextview4;
    this.space6 = space6;
    this.view33 = view33;
    this.view34 = view34;
    this.view35 = view35;
  }

  @NonNull
  public static UiDialogMainAdTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog view is added to root; with false, root only supplies
    // layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiDialogMainAdTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiDialogMainAdTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.ui_dialog_main_ad_tips and returns the binding its mapper
    // creates for that layout id, typed here as this class.
    return ViewDataBinding.<UiDialogMainAdTipsBinding>inflateInternal(inflater, R.layout.ui_dialog_main_ad_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiDialogMainAdTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiDialogMainAdTipsBinding>inflateInternal(inflater, R.layout.ui_dialog_main_ad_tips, null, false, component);
  }

  public static UiDialogMainAdTipsBinding bind(@NonNull View view) {
    // Expects the root of a view tree inflated from ui_dialog_main_ad_tips, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiDialogMainAdTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base-class bind returns a general ViewDataBinding.
    return (UiDialogMainAdTipsBinding)bind(component, view, R.layout.ui_dialog_main_ad_tips);
  }
}
