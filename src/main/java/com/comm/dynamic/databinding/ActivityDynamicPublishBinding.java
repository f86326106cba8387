/*
 * Declares the views of activity_dynamic_publish that carry ids as final public fields, with two
 * ways to get a binding: inflating the layout, or binding a view already inflated from it.
 * ActivityDynamicPublishBindingImpl fills the fields from the layout.
 */
package com.comm.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.comm.dynamic.R;
import com.module.im.view.ScrollFaceOperationChat;

/**
 * Views of activity_dynamic_publish with an id, as public fields.
 */
public abstract class ActivityDynamicPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText publishGoldInput;

  @NonNull
  public final TextView publishInputMaxTv;

  @NonNull
  public final EditText publishInputTv;

  @NonNull
  public final RecyclerView publishPicsList;

  @NonNull
  public final TextView publishTopic;

  @NonNull
  public final ScrollFaceOperationChat scrollFaceOperation;

  /**
   * Only subclasses call this, passing the views found in the layout in field order; the local
   * field count goes to ViewDataBinding unchanged.
   */
  protected ActivityDynamicPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText publishGoldInput, TextView publishInputMaxTv, EditText publishInputTv, RecyclerView publishPicsList, TextView publishTopic, ScrollFaceOperationChat scrollFaceOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishGoldInput = publishGoldInput;
    this.publishInputMaxTv = publishInputMaxTv;
    this.publishInputTv = publishInputTv;
    this.publishPicsList = publishPicsList;
    this.publishTopic = publishTopic;
    this.scrollFaceOperation = scrollFaceOperation;
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_dynamic_publish and returns its binding; the overload that takes
    // a component is deprecated in favour of this one's caller.
    return ViewDataBinding.<ActivityDynamicPublishBinding>inflateInternal(inflater, R.layout.activity_dynamic_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityDynamicPublishBinding>inflateInternal(inflater, R.layout.activity_dynamic_publish, null, false, component);
  }

  public static ActivityDynamicPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from activity_dynamic_publish; the result is cast to this
    // type.
    return (ActivityDynamicPublishBinding)bind(component, view, R.layout.activity_dynamic_publish);
  }
}
