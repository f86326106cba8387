/*
 * Wraps include_title in a binding that looks up its five views by id once and keeps them as final
 * fields. inflate always inflates without attaching and, if asked, adds the root to the parent
 * itself before calling bind. bind checks each id in turn and throws on the first view that is
 * missing, so a changed layout fails when the binding is made rather than later, when a view is
 * used.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

/**
 * Typed handles to the title bar of include_title, the views BaseActivity.initTitleViews looks up.
 */
public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton leftImg;

  @NonNull
  public final ImageButton rightImg;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so every instance comes from bind, after all five views have been
   * found.
   */
  private IncludeTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton leftImg,
      @NonNull ImageButton rightImg, @NonNull ImageView titleImg, @NonNull TextView titleRightTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.rightImg = rightImg;
    this.titleImg = titleImg;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root of the XML have no parent layout to apply
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent.
    // bind needs that root for its lookups and for the RelativeLayout cast.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Any break leaves this labeled block, skips the constructor and falls through to the throw
    // below.
    missingId: {
      id = R.id.left_img;
      ImageButton leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageButton rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = rootView.findViewById(id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires include_title's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new IncludeTitleBinding((RelativeLayout) rootView, leftImg, rightImg, titleImg,
          titleRightTv, titleTv);
    }
    // The message carries the full resource name, of the form package:id/title_tv when title_tv is
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
