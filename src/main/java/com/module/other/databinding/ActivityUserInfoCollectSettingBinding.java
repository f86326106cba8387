/*
 * Typed entry point for activity_user_info_collect_setting that exposes two views: the Switch
 * collectPushSwitch and the TextView textView9. The factories either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an inflated view through ViewDataBinding.bind, and forms
 * without a component pass DataBindingUtil.getDefaultComponent(). Both fields are final and are
 * set once by the subclass constructor from the views found by id.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.other.R;

/**
 * Views of activity_user_info_collect_setting with an id, as public fields.
 */
public abstract class ActivityUserInfoCollectSettingBinding extends ViewDataBinding {
  /**
   * Found by id collect_push_switch in slot 1; the binding sets no checked state or listener on
   * it.
   */
  @NonNull
  public final Switch collectPushSwitch;

  /**
   * Found by id textView9 in slot 2.
   */
  @NonNull
  public final TextView textView9;

  /**
   * The parameter order must match the subclass casts; otherwise a view lands in the wrong field
   * or fails its cast.
   */
  protected ActivityUserInfoCollectSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch collectPushSwitch, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectPushSwitch = collectPushSwitch;
    this.textView9 = textView9;
  }

  @NonNull
  public static ActivityUserInfoCollectSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoCollectSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoCollectSettingBinding>inflateInternal(inflater, R.layout.activity_user_info_collect_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoCollectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoCollectSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes have no
    // parent LayoutParams.
    return ViewDataBinding.<ActivityUserInfoCollectSettingBinding>inflateInternal(inflater, R.layout.activity_user_info_collect_setting, null, false, component);
  }

  public static ActivityUserInfoCollectSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoCollectSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoCollectSettingBinding)bind(component, view, R.layout.activity_user_info_collect_setting);
  }
}
