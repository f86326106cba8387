/*
 * Gives typed access to the shipped_order_doll_item row: a LinearLayout root with two images, two
 * texts, a status text and a status container. inflate produces the views and passes the root to
 * bind. bind finds the six children by id in a fixed order, throws a NullPointerException naming
 * the first that is missing, and otherwise builds a holder whose fields stay fixed.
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

public final class ShippedOrderDollItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dollImage;

  @NonNull
  public final TextView dollNameText;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final TextView noAloneText;

  @NonNull
  public final TextView shippedStatusText;

  @NonNull
  public final LinearLayout statusLayout;

  private ShippedOrderDollItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dollImage, @NonNull TextView dollNameText, @NonNull ImageView nextImage,
      @NonNull TextView noAloneText, @NonNull TextView shippedStatusText,
      @NonNull LinearLayout statusLayout) {
    this.rootView = rootView;
    this.dollImage = dollImage;
    this.dollNameText = dollNameText;
    this.nextImage = nextImage;
    this.noAloneText = noAloneText;
    this.shippedStatusText = shippedStatusText;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippedOrderDollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippedOrderDollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the row's own root because attach is false here. The separate addView then
    // attaches it to parent only when the caller asks.
    View root = inflater.inflate(R.layout.shipped_order_doll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippedOrderDollItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id of the current lookup, so the code after the block can report exactly
    // which view was absent. If dollName and statusLL are both missing, only dollName is named,
    // since it is checked first.
    missingId: {
      id = R.id.dollImg;
      ImageView dollImage = rootView.findViewById(id);
      if (dollImage == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollNameText = rootView.findViewById(id);
      if (dollNameText == null) {
        break missingId;
      }

      id = R.id.nextImg;
      ImageView nextImage = rootView.findViewById(id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.noAlone;
      TextView noAloneText = rootView.findViewById(id);
      if (noAloneText == null) {
        break missingId;
      }

      id = R.id.shippedStatus;
      TextView shippedStatusText = rootView.findViewById(id);
      if (shippedStatusText == null) {
        break missingId;
      }

      id = R.id.statusLL;
      LinearLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      // All six lookups succeeded if this line runs. The cast needs the row's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ShippedOrderDollItemBinding((LinearLayout) rootView, dollImage, dollNameText,
          nextImage, noAloneText, shippedStatusText, statusLayout);
    }
    // Converts the numeric id to its resource name so the NullPointerException message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
