/*
 * Binds the game_record_layout screen's gameEmpty text, a ListView and a MySwipeRefreshLayout to
 * typed fields. The inflate overloads build the tree and hand it to bind. bind checks the three
 * IDs in order and returns a binding only when all three exist.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MySwipeRefreshLayout;

public final class GameRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameEmpty;

  /**
   * A platform ListView here, unlike DollRecordLayoutBinding, which reads the same listview ID as
   * a MyListview.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  private GameRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView gameEmpty,
      @NonNull ListView listview, @NonNull MySwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.gameEmpty = gameEmpty;
    this.listview = listview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the returned view is always the layout root;
    // addView below needs a non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.game_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gameEmpty;
      TextView gameEmpty = rootView.findViewById(id);
      if (gameEmpty == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // If gameEmpty and listview are found but this ID is not, id stays R.id.swipeRefreshLayout
      // and the message names it.
      id = R.id.swipeRefreshLayout;
      MySwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new GameRecordLayoutBinding((LinearLayout) rootView, gameEmpty, listview,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
