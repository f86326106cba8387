/*
 * Connects the picture dialog layout to typed view fields: inflate builds the tree from
 * R.layout.include_comm_dialog_pic and passes its root to bind, which finds seven child views by
 * id and stores them with the ConstraintLayout root. Callers then reach each child through the
 * public final fields and the tree through getRoot, with no further lookups.
 */
package com.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.common.R;

public final class IncludeCommDialogPicBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to ConstraintLayout, so a root of another type
   * ends in ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final TextView btnDialog1;

  @NonNull
  public final TextView btnDialog2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView decText;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final View view4;

  private IncludeCommDialogPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull TextView btnDialog1,
      @NonNull TextView btnDialog2, @NonNull TextView contentText, @NonNull TextView decText,
      @NonNull ImageView logoImg, @NonNull View view4) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnDialog1 = btnDialog1;
    this.btnDialog2 = btnDialog2;
    this.contentText = contentText;
    this.decText = decText;
    this.logoImg = logoImg;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommDialogPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommDialogPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflater returns the layout's own root rather than the
    // parent; attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_comm_dialog_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommDialogPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before the lookup, so a break leaves id naming the view that was absent:
    // if btn_dialog2 is missing, the first two lookups pass and the message names btn_dialog2.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btn_dialog1;
      TextView btnDialog1 = rootView.findViewById(id);
      if (btnDialog1 == null) {
        break missingId;
      }

      id = R.id.btn_dialog2;
      TextView btnDialog2 = rootView.findViewById(id);
      if (btnDialog2 == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dec_text;
      TextView decText = rootView.findViewById(id);
      if (decText == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new IncludeCommDialogPicBinding((ConstraintLayout) rootView, appCompatTextView,
          btnDialog1, btnDialog2, contentText, decText, logoImg, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
