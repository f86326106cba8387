/*
 * Binds the game_toggle_view layout by inflating it or taking an existing root, then looking up
 * its close and open images by ID and wrapping them with the root FrameLayout in one holder. Both
 * inflate overloads end in bind, so every binding goes through the same lookup and failure check.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

public final class GameToggleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView openView;

  private GameToggleViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
      @NonNull ImageView openView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.openView = openView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens
    // separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.game_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameToggleViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so after a break the message below names the view
    // that was absent.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.open_view;
      ImageView openView = rootView.findViewById(id);
      if (openView == null) {
        break missingId;
      }

      return new GameToggleViewBinding((FrameLayout) rootView, closeView, openView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
