/*
 * Wraps the reward_describe_dialog layout, keeping its LinearLayout root and a single describe
 * text view. inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind
 * finds the text view by id, so a layout without describeTv is rejected with an exception that
 * names the missing id instead of yielding a binding with a null field.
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

public final class RewardDescribeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describeView;

  private RewardDescribeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView describeView) {
    this.rootView = rootView;
    this.describeView = describeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDescribeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDescribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the layout params; addView attaches the view
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reward_describe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDescribeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A single lookup; if describeTv is absent, id keeps R.id.describeTv and the code after the
    // block reports it.
    missingId: {
      id = R.id.describeTv;
      TextView describeView = (TextView) rootView.findViewById(id);
      if (describeView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RewardDescribeDialogBinding((LinearLayout) rootView, describeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
