/*
 * Typed entry point for fragment_juvenile_open that exposes its TextView juvenileCloseBtn.
 * Inflating goes through ViewDataBinding.inflateInternal with this layout's id, either against a
 * parent or with none, while bind wraps a view that is already inflated; forms without a component
 * pass DataBindingUtil.getDefaultComponent(). The field is final and is filled once by the
 * subclass constructor.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.other.R;

/**
 * Views of fragment_juvenile_open with an id, as public fields.
 */
public abstract class FragmentJuvenileOpenBinding extends ViewDataBinding {
  /**
   * Found by id juvenile_close_btn in slot 1; the binding itself attaches no click listener.
   */
  @NonNull
  public final TextView juvenileCloseBtn;

  protected FragmentJuvenileOpenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView juvenileCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.juvenileCloseBtn = juvenileCloseBtn;
  }

  @NonNull
  public static FragmentJuvenileOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJuvenileOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJuvenileOpenBinding>inflateInternal(inflater, R.layout.fragment_juvenile_open, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJuvenileOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJuvenileOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes get no parent
    // LayoutParams.
    return ViewDataBinding.<FragmentJuvenileOpenBinding>inflateInternal(inflater, R.layout.fragment_juvenile_open, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_juvenile_open.
   */
  public static FragmentJuvenileOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJuvenileOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJuvenileOpenBinding)bind(component, view, R.layout.fragment_juvenile_open);
  }
}
