/*
 * Wraps the recharge_ordinary_item layout and keeps typed references to its body layout, coin text
 * and money text, so callers read fields instead of calling findViewById. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and
 * throws if any is absent. The private constructor is the only place fields are set, and only bind
 * calls it, so every instance has all views present.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class RechargeOrdinaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView coinView;

  @NonNull
  public final TextView moneyView;

  /**
   * Same object as rootView under a second name; bind sets it by casting the root, not by looking
   * up an id.
   */
  @NonNull
  public final LinearLayout container;

  private RechargeOrdinaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyLayout, @NonNull TextView coinView, @NonNull TextView moneyView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.coinView = coinView;
    this.moneyView = moneyView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so the addView below attaches it only on request; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recharge_ordinary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeOrdinaryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before each lookup, so after a break it still names the missing view; for
    // example, if coin is absent, id holds R.id.coin and that resource name goes into the
    // exception message.
    missingId: {
      id = R.id.body_rl;
      RelativeLayout bodyLayout = (RelativeLayout) rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coinView = (TextView) rootView.findViewById(id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.money;
      TextView moneyView = (TextView) rootView.findViewById(id);
      if (moneyView == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new RechargeOrdinaryItemBinding((LinearLayout) rootView, bodyLayout, coinView,
          moneyView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
