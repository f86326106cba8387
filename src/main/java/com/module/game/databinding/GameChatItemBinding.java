/*
 * View binding for a one-row chat layout whose only required child is a text view. Both inflate
 * overloads inflate the layout and then call bind. bind looks up the text view by id and throws if
 * it is absent, so every returned instance holds a non-null view.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

public final class GameChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatItemContent;

  private GameChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatItemContent) {
    this.rootView = rootView;
    this.chatItemContent = chatItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout params are not applied when it inflates.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view by hand, so the returned root is the
    // row itself. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.game_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameChatItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block returns from inside on success. A missing view breaks out to the error
    // path with id still holding the id that was looked up.
    missingId: {
      id = R.id.chat_item_content;
      TextView chatItemContent = (TextView) rootView.findViewById(id);
      if (chatItemContent == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new GameChatItemBinding((ConstraintLayout) rootView, chatItemContent);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
