/*
 * Gives static inflate and bind entry points for activity_juvenile_setting and declares no view
 * fields. The inflate overloads pass R.layout.activity_juvenile_setting to inflateInternal. bind
 * hands the view to the data-binding mapper, which checks the root tag and builds
 * ActivityJuvenileSettingBindingImpl.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.other.R;

/**
 * Views of activity_juvenile_setting with an id, as public fields.
 */
public abstract class ActivityJuvenileSettingBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no fields to assign.
   */
  protected ActivityJuvenileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityJuvenileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an untyped component; the overload above passes the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ActivityJuvenileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJuvenileSettingBinding>inflateInternal(inflater, R.layout.activity_juvenile_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityJuvenileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJuvenileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJuvenileSettingBinding>inflateInternal(inflater, R.layout.activity_juvenile_setting, null, false, component);
  }

  /**
   * The view's root tag must be layout/activity_juvenile_setting_0, or the mapper throws.
   */
  public static ActivityJuvenileSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJuvenileSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJuvenileSettingBinding)bind(component, view, R.layout.activity_juvenile_setting);
  }
}
