/*
 * Typed handles for item_chat_right_video. The constructor stores the failed icon, spinner, time,
 * avatar and video cover as final fields. The inflate and bind overloads without a component add
 * DataBindingUtil's default one and pass on to the deprecated versions. Those versions call
 * ViewDataBinding and cast the result to this type.
 */
package com.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.module.im.R;

/**
 * Views of item_chat_right_video with an id, as public fields.
 */
public abstract class ItemChatRightVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatMsgFailed;

  @NonNull
  public final ProgressBar chatMsgProgress;

  @NonNull
  public final TextView chatMsgTime;

  @NonNull
  public final ImageView chatMsgUser;

  @NonNull
  public final ImageView chatMsgVideoBg;

  /**
   * Views are stored by name. Their order must match the slots the implementation passes, 1 to 5.
   */
  protected ItemChatRightVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chatMsgFailed, ProgressBar chatMsgProgress, TextView chatMsgTime, ImageView chatMsgUser, ImageView chatMsgVideoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMsgFailed = chatMsgFailed;
    this.chatMsgProgress = chatMsgProgress;
    this.chatMsgTime = chatMsgTime;
    this.chatMsgUser = chatMsgUser;
    this.chatMsgVideoBg = chatMsgVideoBg;
  }

  @NonNull
  public static ItemChatRightVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemChatRightVideoBinding>inflateInternal(inflater, R.layout.item_chat_right_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRightVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemChatRightVideoBinding>inflateInternal(inflater, R.layout.item_chat_right_video, null, false, component);
  }

  public static ItemChatRightVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRightVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_chat_right_video.
    return (ItemChatRightVideoBinding)bind(component, view, R.layout.item_chat_right_video);
  }
}
