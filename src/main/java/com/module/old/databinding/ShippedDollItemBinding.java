/*
 * Exposes the seven child views of the shipped_doll_item row, two images, four texts and a divider
 * view, under a LinearLayout root. The inflate overloads build the row and give its root to bind.
 * bind searches for each id in a set order, stops at the first miss with a NullPointerException
 * naming that id, and otherwise builds the holder.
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

public final class ShippedDollItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dollImage;

  @NonNull
  public final TextView dollNameText;

  @NonNull
  public final TextView dollNumText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView noAloneText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ImageView selectImage;

  private ShippedDollItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dollImage,
      @NonNull TextView dollNameText, @NonNull TextView dollNumText, @NonNull View lineView,
      @NonNull TextView noAloneText, @NonNull TextView numText, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.dollImage = dollImage;
    this.dollNameText = dollNameText;
    this.dollNumText = dollNumText;
    this.lineView = lineView;
    this.noAloneText = noAloneText;
    this.numText = numText;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippedDollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippedDollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call so that inflate returns the row's root. Adding to the
    // parent is done by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.shipped_doll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippedDollItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block ends either in the return or in a break. A break leaves id holding the
    // last id that was looked up, which is the missing one. For example, if dollImg, dollName and
    // dollNum are present but line is not, the exception names line.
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

      id = R.id.dollNum;
      TextView dollNumText = rootView.findViewById(id);
      if (dollNumText == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.noAlone;
      TextView noAloneText = rootView.findViewById(id);
      if (noAloneText == null) {
        break missingId;
      }

      id = R.id.num;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded. The cast requires the row's root to
      // be a LinearLayout; any other type throws ClassCastException.
      return new ShippedDollItemBinding((LinearLayout) rootView, dollImage, dollNameText,
          dollNumText, lineView, noAloneText, numText, selectImage);
    }
    // The numeric id is turned into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
