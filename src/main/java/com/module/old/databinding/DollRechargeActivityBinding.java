/*
 * Binds the doll_recharge_activity layout to typed fields for its commit button, its error and tip
 * texts and the phone entry field of type MyEditText. Callers either inflate the layout or pass an
 * existing root to bind. bind checks the four IDs in order and throws on the first one absent, so
 * a returned instance always holds all four views.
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
import com.module.old.widget.MyEditText;

public final class DollRechargeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final MyEditText phoneEt;

  @NonNull
  public final TextView tipTv;

  private DollRechargeActivityBinding(@NonNull LinearLayout rootView, @NonNull Button commit,
      @NonNull TextView errorTip, @NonNull MyEditText phoneEt, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.commit = commit;
    this.errorTip = errorTip;
    this.phoneEt = phoneEt;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DollRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DollRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching is done by addView below instead,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.doll_recharge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DollRechargeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commit;
      Button commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.errorTip;
      TextView errorTip = rootView.findViewById(id);
      if (errorTip == null) {
        break missingId;
      }

      // The view under phone_et is assigned to a MyEditText, so it must be that class, or the
      // assignment throws ClassCastException instead of the missing-view error.
      id = R.id.phone_et;
      MyEditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      return new DollRechargeActivityBinding((LinearLayout) rootView, commit, errorTip, phoneEt,
          tipTv);
    }
    // getResourceName turns the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
