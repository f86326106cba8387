/*
 * Wraps the game_scroll_image layout: a RelativeLayout root holding a ScaleViewPager, a
 * LinearLayout and an inner RelativeLayout. Both inflate overloads finish in bind. bind resolves
 * each required child by id and builds the binding only when all three are found; otherwise it
 * throws with the first missing id. The rootContainer field is not looked up; it is the root view
 * itself.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;
import com.module.game.view.ScaleViewPager;

public final class GameScrollImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleViewPager imageScrollView;

  @NonNull
  public final LinearLayout pageControlView;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout viewRl;

  private GameScrollImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleViewPager imageScrollView, @NonNull LinearLayout pageControlView,
      @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout viewRl) {
    this.rootView = rootView;
    this.imageScrollView = imageScrollView;
    this.pageControlView = pageControlView;
    this.rootContainer = rootContainer;
    this.viewRl = viewRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameScrollImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameScrollImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params, then attaches by hand so the inflated view, not the
    // parent, is bound. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.game_scroll_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameScrollImageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Each failed lookup jumps past the return with id still set to the failing id, which the code
    // after the block reports.
    missingId: {
      id = R.id.myImageScrollView;
      ScaleViewPager imageScrollView = (ScaleViewPager) rootView.findViewById(id);
      if (imageScrollView == null) {
        break missingId;
      }

      id = R.id.myPageControlView;
      LinearLayout pageControlView = (LinearLayout) rootView.findViewById(id);
      if (pageControlView == null) {
        break missingId;
      }

      // Because this is the root view itself, rootContainer and getRoot() return the same object,
      // and this step cannot fail.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.viewRl;
      RelativeLayout viewRl = (RelativeLayout) rootView.findViewById(id);
      if (viewRl == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new GameScrollImageBinding((RelativeLayout) rootView, imageScrollView, pageControlView,
          rootContainer, viewRl);
    }
    // Looks up the resource name of the failed id so the message names it rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
