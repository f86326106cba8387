/*
 * Binds the package_grid_item layout to four text views and an image view found by id under a
 * LinearLayout root. The inflate overloads create the tree and bind resolves the views, and bind
 * can also be given a root inflated elsewhere. Any missing id makes bind throw, naming the first
 * one absent in the checked order: detail, dollImg, dollName, noAlone, time.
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

public final class PackageGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView dollImage;

  @NonNull
  public final TextView dollNameText;

  @NonNull
  public final TextView noAloneText;

  @NonNull
  public final TextView timeText;

  /**
   * Private; bind supplies the views after confirming that each is non-null.
   */
  private PackageGridItemBinding(@NonNull LinearLayout rootView, @NonNull TextView detailText,
      @NonNull ImageView dollImage, @NonNull TextView dollNameText,
      @NonNull TextView noAloneText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.dollImage = dollImage;
    this.dollNameText = dollNameText;
    this.noAloneText = noAloneText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    // The three-argument overload, called with a parent and false, gets them resolved without
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment false lets the inflater build layout params from it while
    // adding is decided below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.package_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup. For example, if detail and dollImg are found but dollName is
    // not, the break leaves id at R.id.dollName and later ids are not searched.
    missingId: {
      id = R.id.detail;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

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

      id = R.id.noAlone;
      TextView noAloneText = rootView.findViewById(id);
      if (noAloneText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five views are found, so a root of another
      // type throws ClassCastException here.
      return new PackageGridItemBinding((LinearLayout) rootView, detailText, dollImage,
          dollNameText, noAloneText, timeText);
    }
    // getResourceName converts the integer id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
