/*
 * Gives typed access to the doll image, doll name, result and time views of the game_record_item
 * layout. bind looks up the four IDs in order and builds an instance only once all are found, so
 * callers can use each field without null checks.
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

public final class GameRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView time;

  private GameRecordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dollImg,
      @NonNull TextView dollName, @NonNull TextView result, @NonNull TextView time) {
    this.rootView = rootView;
    this.dollImg = dollImg;
    this.dollName = dollName;
    this.result = result;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view passed to bind is the inflated layout root, not the parent, since attaching
    // happened separately above.
    return bind(root);
  }

  @NonNull
  public static GameRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit; id always holds the ID of the check
    // that broke.
    missingId: {
      id = R.id.dollImg;
      ImageView dollImg = rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type fails with ClassCastException.
      return new GameRecordItemBinding((LinearLayout) rootView, dollImg, dollName, result, time);
    }
    // Converts the numeric ID to its resource name so the exception names the view, such as the
    // result ID when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
