/*
 * Typed handles for the views of activity_chat. The static inflate and bind methods create a
 * binding or attach one to a view, and the constructor stores each view that has an id as a final
 * field for the chat screen. The inflate overloads without a component, and bind(View), only add
 * DataBindingUtil's default component. They then pass on to their deprecated counterparts, which
 * do the work through ViewDataBinding and cast the result.
 */
package com.module.im.databinding;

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
import com.module.im.R;
import com.module.im.view.ChatVoiceButton;
import com.module.im.view.ChatVoiceRecordView;
import com.module.im.view.ScrollFaceOperationChat;

/**
 * Views of activity_chat with an id, as public fields.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatBtnVoice;

  @NonNull
  public final TextView chatClick;

  @NonNull
  public final ScrollFaceOperationChat chatFaceGroup;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final LinearLayout chatOtherLayout;

  @NonNull
  public final ChatVoiceRecordView chatRecordView;

  @NonNull
  public final ChatVoiceButton chatVoiceRecord;

  @NonNull
  public final EditText messageEt;

  /**
   * Each view argument goes to the field of the same name. The order of the arguments must match
   * the order in which the implementation passes its slots.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chatBtnVoice, TextView chatClick, ScrollFaceOperationChat chatFaceGroup, RecyclerView chatList, LinearLayout chatOtherLayout, ChatVoiceRecordView chatRecordView, ChatVoiceButton chatVoiceRecord, EditText messageEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBtnVoice = chatBtnVoice;
    this.chatClick = chatClick;
    this.chatFaceGroup = chatFaceGroup;
    this.chatList = chatList;
    this.chatOtherLayout = chatOtherLayout;
    this.chatRecordView = chatRecordView;
    this.chatVoiceRecord = chatVoiceRecord;
    this.messageEt = messageEt;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and nothing is attached, so the root view gets no layout parameters from
    // a container.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated. The cast assumes the view's layout is
    // activity_chat.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
