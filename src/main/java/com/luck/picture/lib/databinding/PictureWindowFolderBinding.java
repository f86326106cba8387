/*
 * Binds the picture_window_folder layout: a RecyclerView of folders and a background view inside a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind checks folder_list and
 * rootViewBg by ID and throws a NullPointerException naming the first one missing. rootLayout is
 * not looked up; it is the root itself, so rootLayout and getRoot() return the same object.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureWindowFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View rootViewBg;

  private PictureWindowFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView folderList, @NonNull RelativeLayout rootLayout,
      @NonNull View rootViewBg) {
    this.rootView = rootView;
    this.folderList = folderList;
    this.rootLayout = rootLayout;
    this.rootViewBg = rootViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWindowFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_window_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWindowFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.folder_list;
      RecyclerView folderList = rootView.findViewById(id);
      if (folderList == null) {
        break missingId;
      }

      // Because this cast sits between the two lookups, a non-RelativeLayout root raises
      // ClassCastException only after folder_list has been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // id is reassigned before each lookup so the error path below reports the resource name of
      // the view that actually failed.
      id = R.id.rootViewBg;
      View rootViewBg = rootView.findViewById(id);
      if (rootViewBg == null) {
        break missingId;
      }

      return new PictureWindowFolderBinding((RelativeLayout) rootView, folderList, rootLayout,
          rootViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
