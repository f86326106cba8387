/*
 * Gives typed access to the six id-tagged views of the free play card item layout: five text views
 * and one plain View background, stored as final public fields. Static inflate methods create the
 * layout together with its binding, and bind wraps an already inflated root view. The overloads
 * without a component fill in DataBindingUtil's default component before calling the deprecated
 * variants.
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
 * Views of user_free_play_card_item with an id, as public fields.
 */
public abstract class UserFreePlayCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView userCardAddDate;

  @NonNull
  public final View userCardBg;

  @NonNull
  public final TextView userCardContent;

  @NonNull
  public final TextView userCardName;

  @NonNull
  public final TextView userCardState;

  /**
   * Only this card binding has an info text view; the button and date views of the other card
   * layouts are absent.
   */
  @NonNull
  public final TextView userFreeCardInfo;

  /**
   * Positional assignment: a subclass must pass add date, background, content, name, state and
   * info in this order.
   */
  protected UserFreePlayCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView userCardAddDate, View userCardBg, TextView userCardContent, TextView userCardName, TextView userCardState, TextView userFreeCardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCardAddDate = userCardAddDate;
    this.userCardBg = userCardBg;
    this.userCardContent = userCardContent;
    this.userCardName = userCardName;
    this.userCardState = userCardState;
    this.userFreeCardInfo = userFreeCardInfo;
  }

  @NonNull
  public static UserFreePlayCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFreePlayCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the free play card layout and returns its binding cast to this type.
    return ViewDataBinding.<UserFreePlayCardItemBinding>inflateInternal(inflater, R.layout.user_free_play_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserFreePlayCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFreePlayCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserFreePlayCardItemBinding>inflateInternal(inflater, R.layout.user_free_play_card_item, null, false, component);
  }

  public static UserFreePlayCardItemBinding bind(@NonNull View view) {
    // Returns the view's existing binding if it already has one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFreePlayCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserFreePlayCardItemBinding)bind(component, view, R.layout.user_free_play_card_item);
  }
}
