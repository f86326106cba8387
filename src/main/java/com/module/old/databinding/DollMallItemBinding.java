/*
 * Gives typed access to the four child views of the doll_mall_item layout. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each child by ID in a fixed order and
 * builds an instance only when all of them are found, so every public view field is non-null.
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

public final class DollMallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final TextView exchangeTv;

  private DollMallItemBinding(@NonNull LinearLayout rootView, @NonNull TextView diamondTv,
      @NonNull ImageView dollImg, @NonNull TextView dollName, @NonNull TextView exchangeTv) {
    this.rootView = rootView;
    this.diamondTv = diamondTv;
    this.dollImg = dollImg;
    this.dollName = dollName;
    this.exchangeTv = exchangeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DollMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DollMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, and the view is
    // added by hand below when asked, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.doll_mall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DollMallItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view: with dollName
    // missing, the error names dollName and exchangeTv is never searched for.
    missingId: {
      id = R.id.diamondTv;
      TextView diamondTv = rootView.findViewById(id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.dollImg;
      ImageView dollImg = rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.exchangeTv;
      TextView exchangeTv = rootView.findViewById(id);
      if (exchangeTv == null) {
        break missingId;
      }

      return new DollMallItemBinding((LinearLayout) rootView, diamondTv, dollImg, dollName,
          exchangeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
