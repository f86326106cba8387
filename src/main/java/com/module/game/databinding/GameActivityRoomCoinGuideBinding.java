/*
 * Looks up the seven named child views of the game_activity_room_coin_guide layout, whose root is
 * a LinearLayout, and keeps them in final fields. Both inflate overloads funnel into bind. bind
 * resolves each id in turn and either builds the binding or throws an exception naming the first
 * id it could not find. There is no rebind state; the object is a fixed set of view references.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

/**
 * The constructor is private and bind calls it only after every lookup has succeeded, so every
 * instance holds all seven views.
 */
public final class GameActivityRoomCoinGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout normalPlay;

  @NonNull
  public final LinearLayout pushPlay;

  @NonNull
  public final Button showPushBtn;

  @NonNull
  public final Button showTimePlayBtn;

  @NonNull
  public final LinearLayout superPlay;

  @NonNull
  public final LinearLayout timePlay;

  private GameActivityRoomCoinGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout normalPlay,
      @NonNull LinearLayout pushPlay, @NonNull Button showPushBtn,
      @NonNull Button showTimePlayBtn, @NonNull LinearLayout superPlay,
      @NonNull LinearLayout timePlay) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.normalPlay = normalPlay;
    this.pushPlay = pushPlay;
    this.showPushBtn = showPushBtn;
    this.showTimePlayBtn = showTimePlayBtn;
    this.superPlay = superPlay;
    this.timePlay = timePlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameActivityRoomCoinGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against, and
    // the caller must add the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameActivityRoomCoinGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view itself, so bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must not be
    // null, or addView fails.
    View root = inflater.inflate(R.layout.game_activity_room_coin_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameActivityRoomCoinGuideBinding bind(@NonNull View rootView) {
    // Looks up every required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break, id still holds the one that
      // failed. Example: if normalPlay is absent, id equals R.id.normalPlay when the block exits,
      // and that name is reported.
      id = R.id.close_icon;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.normalPlay;
      LinearLayout normalPlay = (LinearLayout) rootView.findViewById(id);
      if (normalPlay == null) {
        break missingId;
      }

      id = R.id.pushPlay;
      LinearLayout pushPlay = (LinearLayout) rootView.findViewById(id);
      if (pushPlay == null) {
        break missingId;
      }

      id = R.id.show_push_btn;
      Button showPushBtn = (Button) rootView.findViewById(id);
      if (showPushBtn == null) {
        break missingId;
      }

      id = R.id.show_time_play_btn;
      Button showTimePlayBtn = (Button) rootView.findViewById(id);
      if (showTimePlayBtn == null) {
        break missingId;
      }

      id = R.id.superPlay;
      LinearLayout superPlay = (LinearLayout) rootView.findViewById(id);
      if (superPlay == null) {
        break missingId;
      }

      id = R.id.timePlay;
      LinearLayout timePlay = (LinearLayout) rootView.findViewById(id);
      if (timePlay == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. A view of another root type fails
      // here even if all seven children were found.
      return new GameActivityRoomCoinGuideBinding((LinearLayout) rootView, closeIcon, normalPlay,
          pushPlay, showPushBtn, showTimePlayBtn, superPlay, timePlay);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
