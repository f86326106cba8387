/*
 * Gives typed access to ui_fragment_dynamic: an add-button ImageView, a ViewPager2, a
 * MagicIndicator strip, a LinearLayout tab container, a plain View named tabPoint and a TextView.
 * It also holds one bindable ViewCallback in mTarget. setTarget is abstract, and getTarget returns
 * the stored value. The inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.ui_fragment_dynamic, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.style.ViewCallback;
import com.comm.dynamic.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of ui_fragment_dynamic with an id, as public fields.
 */
public abstract class UiFragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dynamicAdd;

  /**
   * Nothing in this class links dynamicPager to pagerStrip; callers must connect the indicator to
   * the pager.
   */
  @NonNull
  public final ViewPager2 dynamicPager;

  @NonNull
  public final MagicIndicator pagerStrip;

  @NonNull
  public final LinearLayout tabContainer;

  /**
   * Typed only as View, so any drawing or text on it must be set through View methods or a cast.
   */
  @NonNull
  public final View tabPoint;

  @NonNull
  public final TextView textView14;

  @Bindable
  protected ViewCallback mTarget;

  /**
   * Fields are assigned in parameter order, and a subclass must pass the six views in this exact
   * order.
   */
  protected UiFragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dynamicAdd, ViewPager2 dynamicPager, MagicIndicator pagerStrip, LinearLayout tabContainer, View tabPoint, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicAdd = dynamicAdd;
    this.dynamicPager = dynamicPager;
    this.pagerStrip = pagerStrip;
    this.tabContainer = tabContainer;
    this.tabPoint = tabPoint;
    this.textView14 = textView14;
  }

  /**
   * Implementations decide which views get the callback; the base class only stores and returns
   * mTarget.
   */
  public abstract void setTarget(@Nullable ViewCallback target);

  @Nullable
  public ViewCallback getTarget() {
    // Returns null until setTarget has been called with a value.
    return mTarget;
  }

  @NonNull
  public static UiFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; the binding is returned either way.
    return ViewDataBinding.<UiFragmentDynamicBinding>inflateInternal(inflater, R.layout.ui_fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static UiFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the (LayoutInflater, Object) overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiFragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, so a fragment typically returns it from its view-creation
    // callback.
    return ViewDataBinding.<UiFragmentDynamicBinding>inflateInternal(inflater, R.layout.ui_fragment_dynamic, null, false, component);
  }

  public static UiFragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiFragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified call with (Object, View, int) arguments resolves to the inherited static
    // ViewDataBinding.bind, not to this class's overloads.
    return (UiFragmentDynamicBinding)bind(component, view, R.layout.ui_fragment_dynamic);
  }
}
