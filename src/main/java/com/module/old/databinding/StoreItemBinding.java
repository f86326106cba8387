/*
 * Binds the store_item layout, whose root is a RelativeLayout, to twenty-two typed child views:
 * text views, image views and nested linear and relative layouts, including three sets of rank
 * text, reward text and user photo views. inflate creates the tree from the layout resource and
 * passes it to bind. bind resolves every child by ID in a fixed order and constructs the binding
 * only when all of them are present. The fields are public and final, so callers read and update
 * the views directly.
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

public final class StoreItemBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, it is the same view that bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView busTv;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final TextView dollFlag;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final LinearLayout firstLL;

  @NonNull
  public final RelativeLayout imgRL;

  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView rankTvFirst;

  @NonNull
  public final TextView rankTvSecond;

  @NonNull
  public final TextView rankTvThree;

  @NonNull
  public final TextView rewardTvFirst;

  @NonNull
  public final TextView rewardTvSecond;

  @NonNull
  public final TextView rewardTvThree;

  @NonNull
  public final LinearLayout secondLL;

  @NonNull
  public final ImageView smallImg;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final LinearLayout threeLL;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhotoFirst;

  @NonNull
  public final ImageView userPhotoSecond;

  @NonNull
  public final ImageView userPhotoThree;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself stores the references without checks.
   */
  private StoreItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView busTv,
      @NonNull ImageView defaultImg, @NonNull TextView dollFlag, @NonNull ImageView dollImg,
      @NonNull LinearLayout firstLL, @NonNull RelativeLayout imgRL, @NonNull LinearLayout itemLL,
      @NonNull TextView money, @NonNull TextView rankTvFirst, @NonNull TextView rankTvSecond,
      @NonNull TextView rankTvThree, @NonNull TextView rewardTvFirst,
      @NonNull TextView rewardTvSecond, @NonNull TextView rewardTvThree,
      @NonNull LinearLayout secondLL, @NonNull ImageView smallImg, @NonNull TextView tagTv,
      @NonNull LinearLayout threeLL, @NonNull TextView userName, @NonNull ImageView userPhotoFirst,
      @NonNull ImageView userPhotoSecond, @NonNull ImageView userPhotoThree) {
    this.rootView = rootView;
    this.busTv = busTv;
    this.defaultImg = defaultImg;
    this.dollFlag = dollFlag;
    this.dollImg = dollImg;
    this.firstLL = firstLL;
    this.imgRL = imgRL;
    this.itemLL = itemLL;
    this.money = money;
    this.rankTvFirst = rankTvFirst;
    this.rankTvSecond = rankTvSecond;
    this.rankTvThree = rankTvThree;
    this.rewardTvFirst = rewardTvFirst;
    this.rewardTvSecond = rewardTvSecond;
    this.rewardTvThree = rewardTvThree;
    this.secondLL = secondLL;
    this.smallImg = smallImg;
    this.tagTv = tagTv;
    this.threeLL = threeLL;
    this.userName = userName;
    this.userPhotoFirst = userPhotoFirst;
    this.userPhotoSecond = userPhotoSecond;
    this.userPhotoThree = userPhotoThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The root then gets no layout
   * parameters from a parent, and the caller adds getRoot to a container later.
   */
  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when the caller asked to attach, so it returns the
    // layout's own root rather than the parent, which is the view bind needs. Attaching happens by
    // hand below, and passing true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a lookup fails and control breaks out of the
    // block, it still holds the ID that was not found. The check order therefore decides which
    // view is reported when several are absent.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the single error
    // path, so no separate throw is needed after each of the twenty-two lookups.
    missingId: {
      id = R.id.busTv;
      // findViewById searches rootView and every descendant, so a view with this ID is found at
      // any nesting depth; if the layout repeats an ID, the first match found by the search is
      // used.
      TextView busTv = rootView.findViewById(id);
      if (busTv == null) {
        break missingId;
      }

      id = R.id.defaultImg;
      ImageView defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.dollFlag;
      TextView dollFlag = rootView.findViewById(id);
      if (dollFlag == null) {
        break missingId;
      }

      id = R.id.dollImg;
      ImageView dollImg = rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.firstLL;
      LinearLayout firstLL = rootView.findViewById(id);
      if (firstLL == null) {
        break missingId;
      }

      id = R.id.imgRL;
      RelativeLayout imgRL = rootView.findViewById(id);
      if (imgRL == null) {
        break missingId;
      }

      id = R.id.itemLL;
      LinearLayout itemLL = rootView.findViewById(id);
      if (itemLL == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.rankTv_first;
      TextView rankTvFirst = rootView.findViewById(id);
      if (rankTvFirst == null) {
        break missingId;
      }

      id = R.id.rankTv_second;
      TextView rankTvSecond = rootView.findViewById(id);
      if (rankTvSecond == null) {
        break missingId;
      }

      id = R.id.rankTv_three;
      TextView rankTvThree = rootView.findViewById(id);
      if (rankTvThree == null) {
        break missingId;
      }

      id = R.id.rewardTv_first;
      TextView rewardTvFirst = rootView.findViewById(id);
      if (rewardTvFirst == null) {
        break missingId;
      }

      id = R.id.rewardTv_second;
      TextView rewardTvSecond = rootView.findViewById(id);
      if (rewardTvSecond == null) {
        break missingId;
      }

      id = R.id.rewardTv_three;
      TextView rewardTvThree = rootView.findViewById(id);
      if (rewardTvThree == null) {
        break missingId;
      }

      id = R.id.secondLL;
      LinearLayout secondLL = rootView.findViewById(id);
      if (secondLL == null) {
        break missingId;
      }

      id = R.id.smallImg;
      ImageView smallImg = rootView.findViewById(id);
      if (smallImg == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.threeLL;
      LinearLayout threeLL = rootView.findViewById(id);
      if (threeLL == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoto_first;
      ImageView userPhotoFirst = rootView.findViewById(id);
      if (userPhotoFirst == null) {
        break missingId;
      }

      id = R.id.userPhoto_second;
      ImageView userPhotoSecond = rootView.findViewById(id);
      if (userPhotoSecond == null) {
        break missingId;
      }

      id = R.id.userPhoto_three;
      ImageView userPhotoThree = rootView.findViewById(id);
      if (userPhotoThree == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of another type passed to
      // bind throws ClassCastException here, and only after all the lookups have passed.
      return new StoreItemBinding((RelativeLayout) rootView, busTv, defaultImg, dollFlag, dollImg,
          firstLL, imgRL, itemLL, money, rankTvFirst, rankTvSecond, rankTvThree, rewardTvFirst,
          rewardTvSecond, rewardTvThree, secondLL, smallImg, tagTv, threeLL, userName,
          userPhotoFirst, userPhotoSecond, userPhotoThree);
    }
    // getResourceName turns the failing ID into its full resource name, one ending in id/tagTv for
    // example, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
