/*
 * Binds the include_view_input_dialog layout, whose root is a ResizeLayout holding a send button,
 * an operation group and a message box. inflate builds the view tree and hands it to bind. bind
 * finds each child by ID in a fixed order and fails on the first one missing. The constructor then
 * stores the found views in final fields.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;
import com.module.old.widget.ResizeLayout;

public final class IncludeViewInputDialogBinding implements ViewBinding {
  @NonNull
  private final ResizeLayout rootView;

  /**
   * Operation component group
   */
  @NonNull
  public final LinearLayout mainOperationLayout;

  /**
   * Message input box
   */
  @NonNull
  public final EditText messageEdit;

  /**
   * Send a message button
   */
  @NonNull
  public final Button sendButton;

  @NonNull
  public final ResizeLayout resizeLayout;

  private IncludeViewInputDialogBinding(@NonNull ResizeLayout rootView, @NonNull Button sendButton,
      @NonNull LinearLayout mainOperationLayout, @NonNull EditText messageEdit,
      @NonNull ResizeLayout resizeLayout) {
    this.rootView = rootView;
    this.mainOperationLayout = mainOperationLayout;
    this.messageEdit = messageEdit;
    this.sendButton = sendButton;
    this.resizeLayout = resizeLayout;
  }

  @Override
  @NonNull
  public ResizeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is added to it only below, when attachToParent
    // is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.include_view_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewInputDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send_msg;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.main_operation_ll;
      LinearLayout mainOperationLayout = rootView.findViewById(id);
      if (mainOperationLayout == null) {
        break missingId;
      }

      id = R.id.message_et;
      EditText messageEdit = rootView.findViewById(id);
      if (messageEdit == null) {
        break missingId;
      }

      // The root itself is the ResizeLayout, so resizeLayout and getRoot return the same object. A
      // root of any other type makes these casts throw ClassCastException.
      ResizeLayout resizeLayout = (ResizeLayout) rootView;

      return new IncludeViewInputDialogBinding((ResizeLayout) rootView, sendButton,
          mainOperationLayout, messageEdit, resizeLayout);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
