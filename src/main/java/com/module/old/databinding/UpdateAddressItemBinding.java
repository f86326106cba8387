/*
 * Binds the update_address_item layout: a LinearLayout root holding two text views, an image view
 * and a plain view, looked up as addressTv, btn_update, line and name_phone_tv. inflate builds the
 * tree and passes it to bind, which resolves the four IDs in that order and builds the binding
 * only when all of them are found. The first missing ID is reported in a NullPointerException.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class UpdateAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView btnUpdate;

  /**
   * Typed as plain View because bind looks it up with no narrower type, so any widget class under
   * that ID satisfies the binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView namePhoneTv;

  private UpdateAddressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView btnUpdate, @NonNull View line, @NonNull TextView namePhoneTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.btnUpdate = btnUpdate;
    this.line = line;
    this.namePhoneTv = namePhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root for bind. With
    // attachToParent true, the root is added to parent by hand, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.update_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.btn_update;
      ImageView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      TextView namePhoneTv = rootView.findViewById(id);
      if (namePhoneTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; a root of another
      // type throws ClassCastException here.
      return new UpdateAddressItemBinding((LinearLayout) rootView, addressTv, btnUpdate, line,
          namePhoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
