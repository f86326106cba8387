/*
 * Exposes the seven id-tagged views of the card item layout as public fields and offers the usual
 * ways to obtain a binding: inflate builds the layout and binding together, bind adopts an
 * existing root view. One background field is a plain View, the rest are text views.
 * Default-component overloads forward to the deprecated ones, which call into ViewDataBinding with
 * the card item layout.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.user.R;

/**
 * Views of user_card_item with an id, as public fields.
 */
public abstract class UserCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView userCardAddDate;

  /**
   * Declared as View, so only View methods such as background or visibility are available without
   * a cast.
   */
  @NonNull
  public final View userCardBg;

  @NonNull
  public final TextView userCardBtn;

  @NonNull
  public final TextView userCardContent;

  @NonNull
  public final TextView userCardDate;

  @NonNull
  public final TextView userCardName;

  @NonNull
  public final TextView userCardState;

  /**
   * Assignment is by position; a subclass must pass add date, background, button, content, date,
   * name and state in that order, or fields get swapped views.
   */
  protected UserCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView userCardAddDate, View userCardBg, TextView userCardBtn, TextView userCardContent, TextView userCardDate, TextView userCardName, TextView userCardState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCardAddDate = userCardAddDate;
    this.userCardBg = userCardBg;
    this.userCardBtn = userCardBtn;
    this.userCardContent = userCardContent;
    this.userCardDate = userCardDate;
    this.userCardName = userCardName;
    this.userCardState = userCardState;
  }

  @NonNull
  public static UserCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserCardItemBinding>inflateInternal(inflater, R.layout.user_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserCardItemBinding>inflateInternal(inflater, R.layout.user_card_item, null, false, component);
  }

  /**
   * If the view already carries a binding, that binding is returned rather than a new one.
   */
  public static UserCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserCardItemBinding)bind(component, view, R.layout.user_card_item);
  }
}
