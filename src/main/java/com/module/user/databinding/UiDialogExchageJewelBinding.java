/*
 * Exposes the views of the ui_dialog_exchage_jewel layout as public final fields and supplies bind
 * and inflate factories for it. Calls without a component argument route through the deprecated
 * overloads using DataBindingUtil's default component, and those overloads cast the library's
 * generic result to this type. Field values are set only by the constructor, which the concrete
 * subclass calls with views taken from a scan of the inflated tree.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;

public abstract class UiDialogExchageJewelBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton exchangeBtn;

  @NonNull
  public final ImageView exchangeClose;

  @NonNull
  public final AppCompatEditText exchangeInput;

  @NonNull
  public final AppCompatTextView exchangeTips;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatTextView userAppcompattextview3;

  @NonNull
  public final AppCompatTextView userAppcompattextview5;

  @NonNull
  public final AppCompatTextView userExchangeTips;

  /**
   * The views arrive already cast by the subclass; this constructor only stores them after handing
   * the component, root and watched-object count to ViewDataBinding.
   */
  public UiDialogExchageJewelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton exchangeBtn, ImageView exchangeClose, AppCompatEditText exchangeInput,
      AppCompatTextView exchangeTips, ImageView imageView2,
      AppCompatTextView userAppcompattextview3, AppCompatTextView userAppcompattextview5,
      AppCompatTextView userExchangeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeBtn = exchangeBtn;
    this.exchangeClose = exchangeClose;
    this.exchangeInput = exchangeInput;
    this.exchangeTips = exchangeTips;
    this.imageView2 = imageView2;
    this.userAppcompattextview3 = userAppcompattextview3;
    this.userAppcompattextview5 = userAppcompattextview5;
    this.userExchangeTips = userExchangeTips;
  }

  /**
   * For a view tree that was inflated elsewhere from this same layout.
   */
  public static UiDialogExchageJewelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiDialogExchageJewelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiDialogExchageJewelBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (UiDialogExchageJewelBinding) bind(dataBindingComponent, view, R.layout.ui_dialog_exchage_jewel);
  }

  @Deprecated
  @NonNull
  public static UiDialogExchageJewelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    // The layout resource is fixed here, so callers never pass it and cannot pick another layout
    // by mistake.
    return (UiDialogExchageJewelBinding) inflateInternal(inflater, R.layout.ui_dialog_exchage_jewel, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static UiDialogExchageJewelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiDialogExchageJewelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // A null parent with attachToRoot false returns a free-standing tree; add it to a parent or
    // window before it gets layout params.
    return (UiDialogExchageJewelBinding) inflateInternal(inflater, R.layout.ui_dialog_exchage_jewel, null, false, dataBindingComponent);
  }
}
