/*
 * Base type for the ui_item_chat_friend binding. It holds the four id'd views as final public
 * fields, which the subclass constructor sets once. It also offers static inflate and bind entry
 * points. Each non-deprecated overload supplies DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one explicitly, which calls ViewDataBinding with the
 * layout id.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.im.R;

/**
 * Views of ui_item_chat_friend with an id, as public fields.
 */
public abstract class UiItemChatFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemFriendContent;

  @NonNull
  public final ImageView itemFriendImg;

  @NonNull
  public final TextView itemFriendName;

  @NonNull
  public final TextView itemFriendUnread;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the views must
   * arrive in this parameter order. Three of them are TextViews, so a swapped pair would still
   * compile.
   */
  protected UiItemChatFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemFriendContent, ImageView itemFriendImg, TextView itemFriendName, TextView itemFriendUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFriendContent = itemFriendContent;
    this.itemFriendImg = itemFriendImg;
    this.itemFriendName = itemFriendName;
    this.itemFriendUnread = itemFriendUnread;
  }

  @NonNull
  public static UiItemChatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiItemChatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiItemChatFriendBinding>inflateInternal(inflater, R.layout.ui_item_chat_friend, root, attachToRoot, component);
  }

  @NonNull
  public static UiItemChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiItemChatFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view's layout_ attributes have no parent to be
    // resolved against.
    return ViewDataBinding.<UiItemChatFriendBinding>inflateInternal(inflater, R.layout.ui_item_chat_friend, null, false, component);
  }

  /**
   * The view must be the root of an inflated ui_item_chat_friend, since the result is cast to this
   * type.
   */
  public static UiItemChatFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiItemChatFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiItemChatFriendBinding)bind(component, view, R.layout.ui_item_chat_friend);
  }
}
