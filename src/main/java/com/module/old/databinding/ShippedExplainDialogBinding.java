/*
 * Binds the shipped_explain_dialog layout, a LinearLayout root with one TextView found by id.
 * inflate builds the views and calls bind, which throws a NullPointerException naming the id if
 * the text view is absent.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ShippedExplainDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView explainText;

  private ShippedExplainDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView explainText) {
    this.rootView = rootView;
    this.explainText = explainText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippedExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippedExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; addView
    // attaches it afterwards only on request.
    View root = inflater.inflate(R.layout.shipped_explain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippedExplainDialogBinding bind(@NonNull View rootView) {
    // With a single view to find, a direct null check replaces the labeled block.
    int id = R.id.explain;
    TextView explainText = rootView.findViewById(id);
    if (explainText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ShippedExplainDialogBinding((LinearLayout) rootView, explainText);
  }
}
