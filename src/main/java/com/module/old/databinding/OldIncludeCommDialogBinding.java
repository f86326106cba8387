/*
 * Binds the old_include_comm_dialog layout to two buttons and two text views found by id under a
 * LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind, and bind
 * may also be called on a root inflated elsewhere. bind checks the four ids in order and throws
 * for the first one absent, so a returned binding has no null fields.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class OldIncludeCommDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButton1;

  @NonNull
  public final Button dialogButton2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dialogText;

  /**
   * Private, so every instance comes from bind, which is what guarantees the non-null fields.
   */
  private OldIncludeCommDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogButton1, @NonNull Button dialogButton2,
      @NonNull TextView contentText, @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.dialogButton1 = dialogButton1;
    this.dialogButton2 = dialogButton2;
    this.contentText = contentText;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldIncludeCommDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldIncludeCommDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. When attachToParent is true, the view is added
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.old_include_comm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldIncludeCommDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before each lookup, so after a break it names the failing view. If btn_dialog1
    // is found and btn_dialog2 is not, the message names btn_dialog2 and content_text is never
    // searched.
    missingId: {
      id = R.id.btn_dialog1;
      Button dialogButton1 = rootView.findViewById(id);
      if (dialogButton1 == null) {
        break missingId;
      }

      id = R.id.btn_dialog2;
      Button dialogButton2 = rootView.findViewById(id);
      if (dialogButton2 == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; a root of another
      // type throws ClassCastException here.
      return new OldIncludeCommDialogBinding((LinearLayout) rootView, dialogButton1, dialogButton2,
          contentText, dialogText);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
