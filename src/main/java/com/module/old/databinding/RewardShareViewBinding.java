/*
 * Wraps the reward_share_view layout and exposes typed references to eight children: the content
 * layout, the invite code image, the invite code text, the name text, the parent and photo
 * layouts, the reward description text and the user photo. The inflate overloads create the tree
 * and pass its root to bind. bind looks up every child by id and throws on the first one not
 * found, so a binding exists only when all eight are present. Fields are final and set solely by
 * the private constructor.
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

public final class RewardShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView inviteCodeImage;

  @NonNull
  public final TextView inviteCodeView;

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

  private RewardShareViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView inviteCodeImage,
      @NonNull TextView inviteCodeView, @NonNull TextView nameView,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout photoLayout,
      @NonNull TextView rewardDescView, @NonNull ImageView userPhotoView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.inviteCodeImage = inviteCodeImage;
    this.inviteCodeView = inviteCodeView;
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
  public static RewardShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reward_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardShareViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Eight lookups run in order content_ll, inviteCodeImg, myInviteCode, name, parent_rl,
    // photo_rl, shareRewardDes, userPhoto; the first null one breaks out with id still holding its
    // id.
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.inviteCodeImg;
      ImageView inviteCodeImage = (ImageView) rootView.findViewById(id);
      if (inviteCodeImage == null) {
        break missingId;
      }

      // This text view is required here but not in the phone share binding, so a layout without
      // myInviteCode fails at this step.
      id = R.id.myInviteCode;
      TextView inviteCodeView = (TextView) rootView.findViewById(id);
      if (inviteCodeView == null) {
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

      id = R.id.shareRewardDes;
      TextView rewardDescView = (TextView) rootView.findViewById(id);
      if (rewardDescView == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhotoView = (ImageView) rootView.findViewById(id);
      if (userPhotoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a view of another type throws ClassCastException instead
      // of producing a binding.
      return new RewardShareViewBinding((LinearLayout) rootView, contentLayout, inviteCodeImage,
          inviteCodeView, nameView, parentLayout, photoLayout, rewardDescView, userPhotoView);
    }
    // Reached only through a break; the resource name of the failing id makes the
    // NullPointerException message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
