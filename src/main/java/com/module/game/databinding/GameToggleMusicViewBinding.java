/*
 * Wraps the game_toggle_music_view layout, a FrameLayout holding two ImageViews with the ids
 * close_view and open_view. inflate creates the view and hands it to bind, which builds the
 * binding only if both children are found. Otherwise bind throws NullPointerException naming the
 * first missing id.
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

public final class GameToggleMusicViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView openView;

  private GameToggleMusicViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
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
  public static GameToggleMusicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameToggleMusicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the view is attached by hand so the inflated
    // root is bound. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.game_toggle_music_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameToggleMusicViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // A missing child breaks out of this block with id holding its id, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.close_view;
      ImageView closeView = (ImageView) rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.open_view;
      ImageView openView = (ImageView) rootView.findViewById(id);
      if (openView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException.
      return new GameToggleMusicViewBinding((FrameLayout) rootView, closeView, openView);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
