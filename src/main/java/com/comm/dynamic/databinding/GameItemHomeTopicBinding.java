/*
 * Exposes the four views of ui_item_game_home_topic that have ids, three TextViews and one
 * ImageView, as typed fields. The static inflate overloads create the layout and the binding in
 * one step, while bind wraps a view already inflated from it. Both reach ViewDataBinding with
 * R.layout.ui_item_game_home_topic and use DataBindingUtil's default component when none is given.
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
 * Views of ui_item_game_home_topic with an id, as public fields.
 */
public abstract class GameItemHomeTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeTopicBtn;

  @NonNull
  public final ImageView homeTopicImg;

  @NonNull
  public final TextView homeTopicName;

  @NonNull
  public final TextView homeTopicNum;

  /**
   * Only assigns the views after the base constructor runs. Three parameters share the TextView
   * type, so a swapped argument still compiles but points a field at the wrong view.
   */
  protected GameItemHomeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView homeTopicBtn, ImageView homeTopicImg, TextView homeTopicName, TextView homeTopicNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTopicBtn = homeTopicBtn;
    this.homeTopicImg = homeTopicImg;
    this.homeTopicName = homeTopicName;
    this.homeTopicNum = homeTopicNum;
  }

  @NonNull
  public static GameItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<GameItemHomeTopicBinding>inflateInternal(inflater, R.layout.ui_item_game_home_topic, root, attachToRoot, component);
  }

  @NonNull
  public static GameItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GameItemHomeTopicBinding>inflateInternal(inflater, R.layout.ui_item_game_home_topic, null, false, component);
  }

  public static GameItemHomeTopicBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameItemHomeTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameItemHomeTopicBinding)bind(component, view, R.layout.ui_item_game_home_topic);
  }
}
