/*
 * Inflates or wraps the arena item layout and exposes its body container, description, store
 * image, store name and text container as non-null fields. The inflate overloads inflate the tree
 * and pass it to bind, which looks up each id in turn and builds the instance only if all five
 * children are found.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ArenaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bodyRl;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final ImageView storeImg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final LinearLayout tvLl;

  private ArenaItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bodyRl,
      @NonNull TextView describeTv, @NonNull ImageView storeImg, @NonNull TextView storeName,
      @NonNull LinearLayout tvLl) {
    this.rootView = rootView;
    this.bodyRl = bodyRl;
    this.describeTv = describeTv;
    this.storeImg = storeImg;
    this.storeName = storeName;
    this.tvLl = tvLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArenaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArenaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.arena_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArenaItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming that view. Example: a missing storeImg stops after
    // body_rl and describeTv, and the message reports storeImg.
    missingId: {
      id = R.id.body_rl;
      RelativeLayout bodyRl = rootView.findViewById(id);
      if (bodyRl == null) {
        break missingId;
      }

      id = R.id.describeTv;
      TextView describeTv = rootView.findViewById(id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.storeImg;
      ImageView storeImg = rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tvLL;
      LinearLayout tvLl = rootView.findViewById(id);
      if (tvLl == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout as the layout's top element, matching the type getRoot
      // returns.
      return new ArenaItemBinding((RelativeLayout) rootView, bodyRl, describeTv, storeImg,
          storeName, tvLl);
    }
    // id here is the first id in lookup order whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
