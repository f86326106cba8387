/*
 * Binds the other_appeal_reason_layout layout to its EditText and Button, both found by id under a
 * LinearLayout root. inflate builds the view tree and bind resolves the two views, throwing a
 * NullPointerException that names the first absent id.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class OtherAppealReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText appealEditText;

  @NonNull
  public final Button commitButton;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private OtherAppealReasonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText appealEditText, @NonNull Button commitButton) {
    this.rootView = rootView;
    this.appealEditText = appealEditText;
    this.commitButton = commitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherAppealReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherAppealReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because parent.addView is called directly
    // below.
    View root = inflater.inflate(R.layout.other_appeal_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherAppealReasonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // appealEdit is checked before btn_commit, so if both are missing the message names appealEdit
    // only.
    missingId: {
      id = R.id.appealEdit;
      EditText appealEditText = rootView.findViewById(id);
      if (appealEditText == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new OtherAppealReasonLayoutBinding((LinearLayout) rootView, appealEditText,
          commitButton);
    }
    // The integer id is converted to its resource name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
