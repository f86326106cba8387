/*
 * Declares typed handles for the phone login layout and the static methods that create a binding
 * for it. The layout holds three EditText fields (phoneEt, pswEt and vertifyCodeEt), an
 * AppCompatCheckBox named loginProtocolCb, a set of text and image views, two plain View handles,
 * and a ConstraintLayout exposed as parent. Every inflate and bind overload goes through
 * ViewDataBinding with R.layout.ui_layout_login_phone, so the object returned is the subclass
 * registered for that layout. The constructor receives views that subclass has already found.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

public abstract class UiLayoutLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementPrivacy;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView loginForgetPw;

  @NonNull
  public final TextView loginPhoneBtn;

  @NonNull
  public final AppCompatCheckBox loginProtocolCb;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final TextView loginTextview;

  @NonNull
  public final TextView loginTextview2;

  @NonNull
  public final ImageView loginWechat;

  /**
   * Holds a ConstraintLayout from the layout itself; it is not the ViewGroup passed to inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ImageView phoneLoginBack;

  @NonNull
  public final EditText pswEt;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final EditText vertifyCodeEt;

  @NonNull
  public final ImageView vertifyCodeImg;

  /**
   * Typed only as View, so callers get no widget methods without a cast.
   */
  @NonNull
  public final View view28;

  @NonNull
  public final View view29;

  /**
   * Parameters follow alphabetical field order, and many share TextView, ImageView or EditText. A
   * caller that swaps two of the same type still compiles but fills the wrong field.
   */
  public UiLayoutLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementPrivacy, TextView agreementTv, ImageView imageView6,
      TextView loginForgetPw, TextView loginPhoneBtn, AppCompatCheckBox loginProtocolCb,
      TextView loginRegister, TextView loginTextview, TextView loginTextview2, ImageView loginWechat,
      ConstraintLayout parent, EditText phoneEt, ImageView phoneLoginBack, EditText pswEt,
      TextView textView10, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, EditText vertifyCodeEt, ImageView vertifyCodeImg, View view28,
      View view29) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementPrivacy = agreementPrivacy;
    this.agreementTv = agreementTv;
    this.imageView6 = imageView6;
    this.loginForgetPw = loginForgetPw;
    this.loginPhoneBtn = loginPhoneBtn;
    this.loginProtocolCb = loginProtocolCb;
    this.loginRegister = loginRegister;
    this.loginTextview = loginTextview;
    this.loginTextview2 = loginTextview2;
    this.loginWechat = loginWechat;
    this.parent = parent;
    this.phoneEt = phoneEt;
    this.phoneLoginBack = phoneLoginBack;
    this.pswEt = pswEt;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.vertifyCodeEt = vertifyCodeEt;
    this.vertifyCodeImg = vertifyCodeImg;
    this.view28 = view28;
    this.view29 = view29;
  }

  @NonNull
  public static UiLayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and builds the registered binding over the result.
    return ViewDataBinding.<UiLayoutLoginPhoneBinding>inflateInternal(inflater, R.layout.ui_layout_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static UiLayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached root with no layout params from a container.
    return ViewDataBinding.<UiLayoutLoginPhoneBinding>inflateInternal(inflater, R.layout.ui_layout_login_phone, null, false, component);
  }

  public static UiLayoutLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id extends this class.
    return (UiLayoutLoginPhoneBinding)bind(component, view, R.layout.ui_layout_login_phone);
  }
}
