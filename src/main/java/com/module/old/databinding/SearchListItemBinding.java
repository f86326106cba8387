/*
 * Wraps the search_list_item layout, keeping its LinearLayout root and typed references to the
 * doll image, doll name text and doll number text. inflate creates the tree and passes it to bind.
 * bind resolves each child by id and throws, naming the id, as soon as one is missing. Fields are
 * final and set only by the private constructor, which bind alone calls.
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

public final class SearchListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dollImageView;

  @NonNull
  public final TextView dollNameView;

  @NonNull
  public final TextView dollNumView;

  private SearchListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dollImageView,
      @NonNull TextView dollNameView, @NonNull TextView dollNumView) {
    this.rootView = rootView;
    this.dollImageView = dollImageView;
    this.dollNameView = dollNameView;
    this.dollNumView = dollNumView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in order dollImg, dollName, dollNum; id is set before each one, so if dollName
    // is missing, id holds R.id.dollName and dollNum is never searched.
    missingId: {
      id = R.id.dollImg;
      ImageView dollImageView = (ImageView) rootView.findViewById(id);
      if (dollImageView == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollNameView = (TextView) rootView.findViewById(id);
      if (dollNameView == null) {
        break missingId;
      }

      id = R.id.dollNum;
      TextView dollNumView = (TextView) rootView.findViewById(id);
      if (dollNumView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException before any
      // binding is returned.
      return new SearchListItemBinding((LinearLayout) rootView, dollImageView, dollNameView,
          dollNumView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
