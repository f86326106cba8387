/*
 * Builds or wraps the appeal reason screen and exposes its views as typed, non-null fields: a
 * commit button, five reason labels, five selection images and six selection rows. Either inflate
 * overload creates the view tree and passes it to bind, or a caller passes an already inflated
 * root straight to bind. bind looks up every child by id in a fixed order. It constructs the
 * binding only when every lookup succeeds, so no field of a built instance is null.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class AppealReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView reason1;

  @NonNull
  public final TextView reason2;

  @NonNull
  public final TextView reason3;

  @NonNull
  public final TextView reason4;

  @NonNull
  public final TextView reason5;

  @NonNull
  public final ImageView selectedImg1;

  @NonNull
  public final ImageView selectedImg2;

  @NonNull
  public final ImageView selectedImg3;

  @NonNull
  public final ImageView selectedImg4;

  @NonNull
  public final ImageView selectedImg5;

  /**
   * Six row containers are held but only five labels and five images, so code that pairs these
   * groups by index cannot assume equal counts.
   */
  @NonNull
  public final LinearLayout selectedLl1;

  @NonNull
  public final LinearLayout selectedLl2;

  @NonNull
  public final LinearLayout selectedLl3;

  @NonNull
  public final LinearLayout selectedLl4;

  @NonNull
  public final LinearLayout selectedLl5;

  @NonNull
  public final LinearLayout selectedLl6;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * it passes here.
   */
  private AppealReasonLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull TextView reason1, @NonNull TextView reason2, @NonNull TextView reason3,
      @NonNull TextView reason4, @NonNull TextView reason5, @NonNull ImageView selectedImg1,
      @NonNull ImageView selectedImg2, @NonNull ImageView selectedImg3,
      @NonNull ImageView selectedImg4, @NonNull ImageView selectedImg5,
      @NonNull LinearLayout selectedLl1, @NonNull LinearLayout selectedLl2,
      @NonNull LinearLayout selectedLl3, @NonNull LinearLayout selectedLl4,
      @NonNull LinearLayout selectedLl5, @NonNull LinearLayout selectedLl6) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.selectedImg1 = selectedImg1;
    this.selectedImg2 = selectedImg2;
    this.selectedImg3 = selectedImg3;
    this.selectedImg4 = selectedImg4;
    this.selectedImg5 = selectedImg5;
    this.selectedLl1 = selectedLl1;
    this.selectedLl2 = selectedLl2;
    this.selectedLl3 = selectedLl3;
    this.selectedLl4 = selectedLl4;
    this.selectedLl5 = selectedLl5;
    this.selectedLl6 = selectedLl6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static AppealReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params that suit it;
    // attachToRoot is false and attaching is done by addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appeal_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static AppealReasonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the error path with id still set to the id that failed.
    // Example: if reason3 is absent, btn_commit, reason1 and reason2 succeed, id is left at
    // R.id.reason3, and the message names that id.
    missingId: {
      id = R.id.btn_commit;
      // findViewById searches rootView and its descendants. Its result is cast to the declared
      // type, so a view with this id but of another class raises ClassCastException rather than
      // reaching the null check.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.reason1;
      TextView reason1 = rootView.findViewById(id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason2;
      TextView reason2 = rootView.findViewById(id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason3;
      TextView reason3 = rootView.findViewById(id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason4;
      TextView reason4 = rootView.findViewById(id);
      if (reason4 == null) {
        break missingId;
      }

      id = R.id.reason5;
      TextView reason5 = rootView.findViewById(id);
      if (reason5 == null) {
        break missingId;
      }

      id = R.id.selected_img1;
      ImageView selectedImg1 = rootView.findViewById(id);
      if (selectedImg1 == null) {
        break missingId;
      }

      id = R.id.selected_img2;
      ImageView selectedImg2 = rootView.findViewById(id);
      if (selectedImg2 == null) {
        break missingId;
      }

      id = R.id.selected_img3;
      ImageView selectedImg3 = rootView.findViewById(id);
      if (selectedImg3 == null) {
        break missingId;
      }

      id = R.id.selected_img4;
      ImageView selectedImg4 = rootView.findViewById(id);
      if (selectedImg4 == null) {
        break missingId;
      }

      id = R.id.selected_img5;
      ImageView selectedImg5 = rootView.findViewById(id);
      if (selectedImg5 == null) {
        break missingId;
      }

      id = R.id.selected_LL1;
      LinearLayout selectedLl1 = rootView.findViewById(id);
      if (selectedLl1 == null) {
        break missingId;
      }

      id = R.id.selected_LL2;
      LinearLayout selectedLl2 = rootView.findViewById(id);
      if (selectedLl2 == null) {
        break missingId;
      }

      id = R.id.selected_LL3;
      LinearLayout selectedLl3 = rootView.findViewById(id);
      if (selectedLl3 == null) {
        break missingId;
      }

      id = R.id.selected_LL4;
      LinearLayout selectedLl4 = rootView.findViewById(id);
      if (selectedLl4 == null) {
        break missingId;
      }

      id = R.id.selected_LL5;
      LinearLayout selectedLl5 = rootView.findViewById(id);
      if (selectedLl5 == null) {
        break missingId;
      }

      id = R.id.selected_LL6;
      LinearLayout selectedLl6 = rootView.findViewById(id);
      if (selectedLl6 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a different root type
      // fails here, after every child has been found.
      return new AppealReasonLayoutBinding((LinearLayout) rootView, btnCommit, reason1, reason2,
          reason3, reason4, reason5, selectedImg1, selectedImg2, selectedImg3, selectedImg4,
          selectedImg5, selectedLl1, selectedLl2, selectedLl3, selectedLl4, selectedLl5,
          selectedLl6);
    }
    // Reached only through a break, so id holds the first id in lookup order that had no view;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
