/*
 * Exposes the three views of item_select_topic that have ids, two TextViews and an ImageView, as
 * typed fields. Static factories inflate the layout or bind to a view already inflated from it.
 * Every factory ends in ViewDataBinding with R.layout.item_select_topic, and the overloads without
 * a component pass DataBindingUtil's default.
 */
package com.comm.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.comm.dynamic.R;

/**
 * Views of item_select_topic with an id, as public fields.
 */
public abstract class ItemSelectTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final ImageView topicImg;

  @NonNull
  public final TextView topicName;

  /**
   * topicDesc and topicName are both TextViews, so swapping those arguments still compiles but
   * binds the wrong view.
   */
  protected ItemSelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView topicDesc, ImageView topicImg, TextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicDesc = topicDesc;
    this.topicImg = topicImg;
    this.topicName = topicName;
  }

  @NonNull
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, taking the component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTopicBinding>inflateInternal(inflater, R.layout.item_select_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the inflated root has no parent.
    return ViewDataBinding.<ItemSelectTopicBinding>inflateInternal(inflater, R.layout.item_select_topic, null, false, component);
  }

  public static ItemSelectTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; if the binding for that view is of another type, the cast throws
    // ClassCastException.
    return (ItemSelectTopicBinding)bind(component, view, R.layout.item_select_topic);
  }
}
