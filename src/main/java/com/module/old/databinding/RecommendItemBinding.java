/*
 * Wraps the recommend_item layout, whose root is a RelativeLayout, and exposes typed references to
 * its bus text, doll flag, doll name, image and image layout. inflate builds the tree from the
 * layout resource and pass it to bind, which looks up all five children by id. A missing child
 * stops binding with a NullPointerException that names the id. Fields are final and set once by
 * the private constructor, which bind alone calls.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class RecommendItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView busTextView;

  @NonNull
  public final TextView dollFlagView;

  @NonNull
  public final TextView dollNameView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout imageLayout;

  private RecommendItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView busTextView,
      @NonNull TextView dollFlagView, @NonNull TextView dollNameView, @NonNull ImageView imageView,
      @NonNull RelativeLayout imageLayout) {
    this.rootView = rootView;
    this.busTextView = busTextView;
    this.dollFlagView = dollFlagView;
    this.dollNameView = dollNameView;
    this.imageView = imageView;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView, so a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Five lookups run in order busTv, dollFlag, dollName, img, imgRl; id always holds the id of
    // the view being searched, so a break leaves the failing id for the message after the block.
    missingId: {
      id = R.id.busTv;
      TextView busTextView = (TextView) rootView.findViewById(id);
      if (busTextView == null) {
        break missingId;
      }

      id = R.id.dollFlag;
      TextView dollFlagView = (TextView) rootView.findViewById(id);
      if (dollFlagView == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollNameView = (TextView) rootView.findViewById(id);
      if (dollNameView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The image layout is a child found by id, not the root, so the root is not stored under a
      // second field here.
      id = R.id.imgRl;
      RelativeLayout imageLayout = (RelativeLayout) rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind is given a view of
      // another type.
      return new RecommendItemBinding((RelativeLayout) rootView, busTextView, dollFlagView, dollNameView, imageView, imageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
