/*
 * Binds the sign_in_item layout to typed fields: inflate builds the view tree from the layout
 * resource and hands it to bind, which looks up the gift image and gift text views by ID and wraps
 * them together with the root. The root LinearLayout also serves as the container field, so
 * container and getRoot return the same object. If a child is missing, construction stops with a
 * NullPointerException that names that ID.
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

public final class SignInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final LinearLayout container;

  private SignInItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftImg,
      @NonNull TextView giftTv, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.giftImg = giftImg;
    this.giftTv = giftTv;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout parameters without
    // attaching the view. Attaching is done on the next line instead, so passing true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.sign_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_img;
      ImageView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftTv = rootView.findViewById(id);
      if (giftTv == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new SignInItemBinding((LinearLayout) rootView, giftImg, giftTv, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
