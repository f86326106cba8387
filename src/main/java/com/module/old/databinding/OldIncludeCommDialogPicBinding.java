/*
 * Binds the old_include_comm_dialog_pic layout to two buttons, two text views and an image view
 * found by id under a LinearLayout root. It looks up the ids btn_dialog1, btn_dialog2 and
 * content_text, as the plain dialog binding does, and adds dec_text and logo_img. inflate produces
 * the root and bind resolves the five views, throwing for the first missing one.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class OldIncludeCommDialogPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogButton1;

  @NonNull
  public final Button dialogButton2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView logoImage;

  /**
   * Private; bind is the only caller and has already rejected any null view.
   */
  private OldIncludeCommDialogPicBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogButton1, @NonNull Button dialogButton2,
      @NonNull TextView contentText, @NonNull TextView descText, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.dialogButton1 = dialogButton1;
    this.dialogButton2 = dialogButton2;
    this.contentText = contentText;
    this.descText = descText;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldIncludeCommDialogPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldIncludeCommDialogPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, parent.addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.old_include_comm_dialog_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldIncludeCommDialogPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, and the first failure breaks out with id still set to it. For
    // example, a layout lacking logo_img fails only after the four other views were found.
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

      id = R.id.dec_text;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only now, after all five lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new OldIncludeCommDialogPicBinding((LinearLayout) rootView, dialogButton1,
          dialogButton2, contentText, descText, logoImage);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
