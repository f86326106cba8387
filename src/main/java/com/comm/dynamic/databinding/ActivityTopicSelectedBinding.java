/*
 * Holds typed references to the five views of activity_topic_selected that have ids, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every path leads to ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_topic_selected. The overloads without a component take DataBindingUtil's
 * default component. A concrete subclass supplies the views through the protected constructor.
 */
package com.comm.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.comm.dynamic.R;

/**
 * Views of activity_topic_selected with an id, as public fields.
 */
public abstract class ActivityTopicSelectedBinding extends ViewDataBinding {
  @NonNull
  public final EditText newTopicInput;

  @NonNull
  public final LinearLayout newTopicLayout;

  @NonNull
  public final LinearLayout topicCategoryContainer;

  @NonNull
  public final RecyclerView topicChildList;

  @NonNull
  public final TextView topicName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored exactly as given.
   * The argument order must therefore match the fields, and the two LinearLayout parameters could
   * be swapped without a compile error.
   */
  protected ActivityTopicSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText newTopicInput, LinearLayout newTopicLayout, LinearLayout topicCategoryContainer, RecyclerView topicChildList, TextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newTopicInput = newTopicInput;
    this.newTopicLayout = newTopicLayout;
    this.topicCategoryContainer = topicCategoryContainer;
    this.topicChildList = topicChildList;
    this.topicName = topicName;
  }

  @NonNull
  public static ActivityTopicSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicSelectedBinding>inflateInternal(inflater, R.layout.activity_topic_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any parent
    // and gets no layout params from one.
    return ViewDataBinding.<ActivityTopicSelectedBinding>inflateInternal(inflater, R.layout.activity_topic_selected, null, false, component);
  }

  public static ActivityTopicSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding found for the view is of another type, this cast throws ClassCastException.
    return (ActivityTopicSelectedBinding)bind(component, view, R.layout.activity_topic_selected);
  }
}
