/*
 * Binds the repair_toast_view layout, which references no child views, so the binding holds only
 * its RelativeLayout root. inflate builds the layout and bind wraps the root after a null check.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class RepairToastViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RepairToastViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repair_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairToastViewBinding bind(@NonNull View rootView) {
    // With no child lookup, this explicit check is the only validation; a null root throws
    // NullPointerException with the message rootView at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new RepairToastViewBinding((RelativeLayout) rootView);
  }
}
