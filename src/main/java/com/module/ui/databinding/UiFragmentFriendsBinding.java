/*
 * Exposes the friends layout's RecyclerView as a final field and gives static ways to get a
 * binding for that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its twin that takes one. Those twins hand
 * R.layout.ui_fragment_friends to ViewDataBinding, either to inflate the layout or to wrap a view
 * that already exists. A concrete subclass then supplies the list view through the protected
 * constructor, so every creation path sets the field exactly once.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.module.im.R;

/**
 * Views of ui_fragment_friends with an id, as public fields.
 */
public abstract class UiFragmentFriendsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView friendsList;

  /**
   * Only subclasses call this, passing the list they already looked up. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected UiFragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView friendsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendsList = friendsList;
  }

  @NonNull
  public static UiFragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiFragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiFragmentFriendsBinding>inflateInternal(inflater, R.layout.ui_fragment_friends, root, attachToRoot, component);
  }

  @NonNull
  public static UiFragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiFragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root without a parent, so the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<UiFragmentFriendsBinding>inflateInternal(inflater, R.layout.ui_fragment_friends, null, false, component);
  }

  public static UiFragmentFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiFragmentFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from ui_fragment_friends. The layout id
    // decides which binding class the library builds.
    return (UiFragmentFriendsBinding)bind(component, view, R.layout.ui_fragment_friends);
  }
}
