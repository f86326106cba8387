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

public final class RechargeXianshiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView coinView;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView newTextView;

  /**
   * Holds the same LinearLayout as rootView; it is taken from the root itself, so no id lookup can
   * fail for it.
   */
  @NonNull
  public final LinearLayout container;

  private RechargeXianshiItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyLayout, @NonNull TextView coinView, @NonNull TextView moneyView,
      @NonNull TextView newTextView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.coinView = coinView;
    this.moneyView = moneyView;
    this.newTextView = newTextView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeXianshiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeXianshiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recharge_xianshi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeXianshiItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The four lookups run in order body_rl, coin, money, newTv, and the first null one ends the
    // block; a later view is never searched once an earlier one is missing.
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

      // This lookup is the only one not made by the ordinary recharge item binding, so a layout
      // without newTv fails here even if the other three views are present.
      id = R.id.newTv;
      TextView newTextView = (TextView) rootView.findViewById(id);
      if (newTextView == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new RechargeXianshiItemBinding((LinearLayout) rootView, bodyLayout, coinView,
          moneyView, newTextView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
