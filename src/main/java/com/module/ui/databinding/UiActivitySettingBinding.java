/*
 * Gives typed access to the ui_activity_setting layout, holding two Switch and two TextView
 * references found by id. The static inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.ui_activity_setting. The bind overloads end in ViewDataBinding.bind for an existing
 * view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * subclass fills the four fields through the protected constructor in the order bgMusicSwitch,
 * cacheSize, soundSwitch, versionInfoTv.
 */
package com.module.ui.databinding;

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
 * Views of ui_activity_setting with an id, as public fields.
 */
public abstract class UiActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Switch bgMusicSwitch;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final Switch soundSwitch;

  @NonNull
  public final TextView versionInfoTv;

  /**
   * The parameter order must match the subclass's bindings slots 1 to 4. Two Switches and two
   * TextViews share types, so swapping a pair would still compile but hold the wrong views.
   */
  protected UiActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch bgMusicSwitch, TextView cacheSize, Switch soundSwitch, TextView versionInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMusicSwitch = bgMusicSwitch;
    this.cacheSize = cacheSize;
    this.soundSwitch = soundSwitch;
    this.versionInfoTv = versionInfoTv;
  }

  @NonNull
  public static UiActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; the binding is returned either way.
    return ViewDataBinding.<UiActivitySettingBinding>inflateInternal(inflater, R.layout.ui_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UiActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload below, which inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means layout params from the root element are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<UiActivitySettingBinding>inflateInternal(inflater, R.layout.ui_activity_setting, null, false, component);
  }

  public static UiActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind with (Object, View, int) arguments resolves to the inherited static
    // ViewDataBinding.bind, not to either overload in this class.
    return (UiActivitySettingBinding)bind(component, view, R.layout.ui_activity_setting);
  }
}
