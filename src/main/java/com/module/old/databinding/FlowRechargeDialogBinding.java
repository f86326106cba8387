/*
 * Binds the flow_recharge_dialog layout: two buttons, three text views and an inner LinearLayout
 * under flow_ll. inflate creates the tree without letting the inflater attach it and forwards the
 * root to bind. bind finds all six children by ID in order and builds an instance only when none
 * is missing. The fields are final, so each binding stays tied to the tree it was built from.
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

public final class FlowRechargeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialog1;

  @NonNull
  public final Button btnDialog2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dollName;

  /**
   * A LinearLayout inside the root, distinct from rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout flowLl;

  private FlowRechargeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialog1,
      @NonNull Button btnDialog2, @NonNull TextView contentText, @NonNull TextView dialogText,
      @NonNull TextView dollName, @NonNull LinearLayout flowLl) {
    this.rootView = rootView;
    this.btnDialog1 = btnDialog1;
    this.btnDialog2 = btnDialog2;
    this.contentText = contentText;
    this.dialogText = dialogText;
    this.dollName = dollName;
    this.flowLl = flowLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_recharge_dialog, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; with attachToParent true, a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowRechargeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dialog1;
      Button btnDialog1 = rootView.findViewById(id);
      if (btnDialog1 == null) {
        break missingId;
      }

      id = R.id.btn_dialog2;
      Button btnDialog2 = rootView.findViewById(id);
      if (btnDialog2 == null) {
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

      id = R.id.dollName;
      TextView dollName = rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      // Last of six lookups; reaching the constructor below means all earlier checks passed.
      id = R.id.flow_ll;
      LinearLayout flowLl = rootView.findViewById(id);
      if (flowLl == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a different root type throws ClassCastException
      // before any instance exists.
      return new FlowRechargeDialogBinding((LinearLayout) rootView, btnDialog1, btnDialog2,
          contentText, dialogText, dollName, flowLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
