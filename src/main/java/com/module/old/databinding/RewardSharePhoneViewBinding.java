/*
 * Wraps the reward_share_phone_view layout and exposes typed references to seven children: the
 * content layout, the invite phone code image, the name text, the parent and photo layouts, the
 * reward description text and the user photo. Both inflate overloads build the tree and pass it to
 * bind. bind resolves every child by id in a fixed order and throws on the first one missing. All
 * fields are final and set once in the private constructor, which bind alone calls.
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

public final class RewardSharePhoneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView invitePhoneCodeImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextView rewardDescView;

  @NonNull
  public final ImageView userPhotoView;

  private RewardSharePhoneViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView invitePhoneCodeImage,
      @NonNull TextView nameView, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout photoLayout, @NonNull TextView rewardDescView,
      @NonNull ImageView userPhotoView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.invitePhoneCodeImage = invitePhoneCodeImage;
    this.nameView = nameView;
    this.parentLayout = parentLayout;
    this.photoLayout = photoLayout;
    this.rewardDescView = rewardDescView;
    this.userPhotoView = userPhotoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardSharePhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardSharePhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the view is added by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reward_share_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardSharePhoneViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in order content_ll, invitePhoneCodeImg, name, parent_rl, photo_rl,
    // sharePhoneRewardDes, userPhoto; id is set before each one, so if parent_rl is missing, id
    // holds R.id.parent_rl when the block is left.
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // This layout uses invitePhoneCodeImg and has no invite code text view, unlike the reward
      // share view binding, which also requires myInviteCode.
      id = R.id.invitePhoneCodeImg;
      ImageView invitePhoneCodeImage = (ImageView) rootView.findViewById(id);
      if (invitePhoneCodeImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.parent_rl;
      RelativeLayout parentLayout = (RelativeLayout) rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.photo_rl;
      RelativeLayout photoLayout = (RelativeLayout) rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.sharePhoneRewardDes;
      TextView rewardDescView = (TextView) rootView.findViewById(id);
      if (rewardDescView == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhotoView = (ImageView) rootView.findViewById(id);
      if (userPhotoView == null) {
        break missingId;
      }

      // parentLayout is a child found by the parent_rl id, not the root; the root is cast to
      // LinearLayout and throws ClassCastException if it is another type.
      return new RewardSharePhoneViewBinding((LinearLayout) rootView, contentLayout,
          invitePhoneCodeImage, nameView, parentLayout, photoLayout, rewardDescView, userPhotoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
