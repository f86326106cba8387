/*
 * Holds typed references to the four child views of the banner native ad layout: inflate creates
 * the tree from R.layout.layout_banner_native_ad, and bind finds the button, two images and the
 * description text by id under the ConstraintLayout root. A missing child stops binding with a
 * NullPointerException naming its resource.
 */
package com.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.common.R;

public final class LayoutBannerNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNativeCreative;

  @NonNull
  public final ImageView imgNativeDislike;

  @NonNull
  public final ImageView ivNativeImage;

  @NonNull
  public final TextView tvNativeAdDesc;

  private LayoutBannerNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNativeCreative, @NonNull ImageView imgNativeDislike,
      @NonNull ImageView ivNativeImage, @NonNull TextView tvNativeAdDesc) {
    this.rootView = rootView;
    this.btnNativeCreative = btnNativeCreative;
    this.imgNativeDislike = imgNativeDislike;
    this.ivNativeImage = ivNativeImage;
    this.tvNativeAdDesc = tvNativeAdDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; when attachToParent is true
    // the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_banner_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerNativeAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null; the label block lets every failure
    // share the one throw below with id still set to the missing view.
    missingId: {
      id = R.id.btn_native_creative;
      Button btnNativeCreative = rootView.findViewById(id);
      if (btnNativeCreative == null) {
        break missingId;
      }

      id = R.id.img_native_dislike;
      ImageView imgNativeDislike = rootView.findViewById(id);
      if (imgNativeDislike == null) {
        break missingId;
      }

      id = R.id.iv_native_image;
      ImageView ivNativeImage = rootView.findViewById(id);
      if (ivNativeImage == null) {
        break missingId;
      }

      id = R.id.tv_native_ad_desc;
      TextView tvNativeAdDesc = rootView.findViewById(id);
      if (tvNativeAdDesc == null) {
        break missingId;
      }

      return new LayoutBannerNativeAdBinding((ConstraintLayout) rootView, btnNativeCreative,
          imgNativeDislike, ivNativeImage, tvNativeAdDesc);
    }
    // getResourceName renders the int id as package:type/name, so the message shows, for example,
    // the name of tv_native_ad_desc rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
