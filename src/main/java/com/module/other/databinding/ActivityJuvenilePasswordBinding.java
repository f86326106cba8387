/*
 * Holds the views of the juvenile password layout that have ids, and offers static inflate and
 * bind entry points that produce the concrete binding. Every inflate overload ends in
 * inflateInternal with R.layout.activity_juvenile_password. bind goes through the data-binding
 * mapper, which checks the root tag and then constructs ActivityJuvenilePasswordBindingImpl.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.other.R;

/**
 * Views of activity_juvenile_password with an id, as public fields.
 */
public abstract class ActivityJuvenilePasswordBinding extends ViewDataBinding {
  /**
   * Fields are final and are set once by the constructor from the views found by id.
   */
  @NonNull
  public final TextView juvenileKefu;

  @NonNull
  public final TextView juvenilePwBtn;

  @NonNull
  public final TextView juvenilePwInput1;

  @NonNull
  public final TextView juvenilePwInput2;

  @NonNull
  public final TextView juvenilePwInput3;

  @NonNull
  public final TextView juvenilePwInput4;

  /**
   * This is the only EditText; the four input fields above are TextViews.
   */
  @NonNull
  public final EditText juvenilePwInputClick;

  @NonNull
  public final TextView juvenilePwTitle;

  @NonNull
  public final TextView textView6;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the implementing
   * subclass passes 0.
   */
  protected ActivityJuvenilePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView juvenileKefu, TextView juvenilePwBtn, TextView juvenilePwInput1, TextView juvenilePwInput2, TextView juvenilePwInput3, TextView juvenilePwInput4, EditText juvenilePwInputClick, TextView juvenilePwTitle, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.juvenileKefu = juvenileKefu;
    this.juvenilePwBtn = juvenilePwBtn;
    this.juvenilePwInput1 = juvenilePwInput1;
    this.juvenilePwInput2 = juvenilePwInput2;
    this.juvenilePwInput3 = juvenilePwInput3;
    this.juvenilePwInput4 = juvenilePwInput4;
    this.juvenilePwInputClick = juvenilePwInputClick;
    this.juvenilePwTitle = juvenilePwTitle;
    this.textView6 = textView6;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityJuvenilePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an untyped component; the overload above passes the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivityJuvenilePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJuvenilePasswordBinding>inflateInternal(inflater, R.layout.activity_juvenile_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static ActivityJuvenilePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJuvenilePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJuvenilePasswordBinding>inflateInternal(inflater, R.layout.activity_juvenile_password, null, false, component);
  }

  /**
   * For a view already inflated from this layout. Its root tag must match, or the mapper throws.
   */
  public static ActivityJuvenilePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJuvenilePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJuvenilePasswordBinding)bind(component, view, R.layout.activity_juvenile_password);
  }
}
