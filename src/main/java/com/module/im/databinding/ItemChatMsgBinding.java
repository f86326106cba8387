/*
 * Typed handles for item_chat_msg, the shared chat row. The constructor stores the status icons,
 * time, avatar, picture, row container and text bubble as final fields, which the chat row holders
 * reach through getBinding. The inflate and bind overloads without a component add
 * DataBindingUtil's default one and pass on to the deprecated versions. Those versions call
 * ViewDataBinding and cast the result.
 */
package com.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.im.R;

/**
 * Views of item_chat_msg with an id, as public fields.
 */
public abstract class ItemChatMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatMsgFailed;

  @NonNull
  public final ProgressBar chatMsgProgress;

  @NonNull
  public final TextView chatMsgTime;

  @NonNull
  public final ImageView chatMsgUser;

  @NonNull
  public final ImageView chatMsgImg;

  @NonNull
  public final LinearLayout chatMsgRow;

  @NonNull
  public final TextView chatMsgText;

  /**
   * Arguments are stored by name. Their order must match the slots the implementation passes.
   */
  protected ItemChatMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chatMsgFailed, ProgressBar chatMsgProgress, TextView chatMsgTime, ImageView chatMsgUser, ImageView chatMsgImg, LinearLayout chatMsgRow, TextView chatMsgText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMsgFailed = chatMsgFailed;
    this.chatMsgProgress = chatMsgProgress;
    this.chatMsgTime = chatMsgTime;
    this.chatMsgUser = chatMsgUser;
    this.chatMsgImg = chatMsgImg;
    this.chatMsgRow = chatMsgRow;
    this.chatMsgText = chatMsgText;
  }

  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemChatMsgBinding>inflateInternal(inflater, R.layout.item_chat_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated with no parent, so it gets no layout parameters from a container.
    return ViewDataBinding.<ItemChatMsgBinding>inflateInternal(inflater, R.layout.item_chat_msg, null, false, component);
  }

  public static ItemChatMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chat_msg.
    return (ItemChatMsgBinding)bind(component, view, R.layout.item_chat_msg);
  }
}
