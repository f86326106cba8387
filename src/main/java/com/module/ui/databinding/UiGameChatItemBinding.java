/*
 * Wraps the chat-item layout, whose root is a single TextView, so callers can inflate it or bind
 * an existing view and then reach that text view through chatText or getRoot. Both inflate
 * overloads end in bind, which casts the root once and stores the same object in both fields.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.ui.R;

import java.util.Objects;

public final class UiGameChatItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView chatText;

  private UiGameChatItemBinding(@NonNull TextView rootView, @NonNull TextView chatText) {
    this.rootView = rootView;
    this.chatText = chatText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiGameChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiGameChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching is done
    // just below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_game_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiGameChatItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root view is itself the chat text view.
    TextView chatText = (TextView) rootView;

    return new UiGameChatItemBinding((TextView) rootView, chatText);
  }
}
