/*
 * Binds the doll_record_layout screen: a doll image, a MyListview, a ScrollImage and a
 * MySwipeRefreshLayout. Inflate builds the tree, and bind resolves the four IDs in order. The
 * binding is constructed only if each view is present; otherwise bind throws, naming the first
 * absent one.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyListview;
import com.module.old.widget.MySwipeRefreshLayout;
import com.module.old.widget.ScrollImage;

public final class DollRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final MyListview listview;

  @NonNull
  public final ScrollImage scrollImage;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  private DollRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView dollImg,
      @NonNull MyListview listview, @NonNull ScrollImage scrollImage,
      @NonNull MySwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.dollImg = dollImg;
    this.listview = listview;
    this.scrollImage = scrollImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DollRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the root's layout params are left to whoever
    // adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DollRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doll_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DollRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dollImg;
      ImageView dollImg = rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.listview;
      MyListview listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // The lookup uses R.id.scrollimage, all lower case, so the view's ID in the layout must keep
      // that exact spelling.
      id = R.id.scrollimage;
      ScrollImage scrollImage = rootView.findViewById(id);
      if (scrollImage == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Custom view types are assigned without checks, so a view of another class under this ID
      // throws ClassCastException rather than the missing-view error.
      MySwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new DollRecordLayoutBinding((LinearLayout) rootView, dollImg, listview, scrollImage,
          swipeRefreshLayout);
    }
    // Reached only through a break, with id holding the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
