/*
 * Gives typed access to the four child views of the select_address_item layout under a
 * LinearLayout root. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each child by id and throws a NullPointerException naming the first one that is
 * absent; otherwise it returns a holder whose fields never change.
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

public final class SelectAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView namePhoneText;

  @NonNull
  public final ImageView selectImage;

  private SelectAddressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull View lineView, @NonNull TextView namePhoneText, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.lineView = lineView;
    this.namePhoneText = namePhoneText;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root; when attaching is wanted, addView does it on the next lines.
    View root = inflater.inflate(R.layout.select_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the view that was not found. If
    // both line and select_img are absent, only line is reported, because the checks run in this
    // order.
    missingId: {
      id = R.id.addressTv;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      TextView namePhoneText = rootView.findViewById(id);
      if (namePhoneText == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SelectAddressItemBinding((LinearLayout) rootView, addressText, lineView,
          namePhoneText, selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
