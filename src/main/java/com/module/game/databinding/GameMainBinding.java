/*
 * Wraps the inflated game_main layout and exposes its views as final fields: a ConstraintLayout
 * root, a FrameLayout container and three ImageView tabs. Both inflate overloads end in bind. It
 * looks up each child by id and constructs the binding only when all four are found; otherwise it
 * throws, naming the first missing id.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

public final class GameMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ImageView homeTabBlh;

  @NonNull
  public final ImageView homeTabTbj;

  @NonNull
  public final ImageView homeTabWsy;

  private GameMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mainContainer,
      @NonNull ImageView homeTabBlh, @NonNull ImageView homeTabTbj, @NonNull ImageView homeTabWsy) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.homeTabBlh = homeTabBlh;
    this.homeTabTbj = homeTabTbj;
    this.homeTabWsy = homeTabWsy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated view, which is then added by hand. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.game_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameMainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.game_main_container;
      FrameLayout mainContainer = (FrameLayout) rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.home_tab_blh;
      ImageView homeTabBlh = (ImageView) rootView.findViewById(id);
      if (homeTabBlh == null) {
        break missingId;
      }

      id = R.id.home_tab_tbj;
      ImageView homeTabTbj = (ImageView) rootView.findViewById(id);
      if (homeTabTbj == null) {
        break missingId;
      }

      id = R.id.home_tab_wsy;
      ImageView homeTabWsy = (ImageView) rootView.findViewById(id);
      if (homeTabWsy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when every child is present.
      return new GameMainBinding((ConstraintLayout) rootView, mainContainer, homeTabBlh, homeTabTbj,
          homeTabWsy);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
