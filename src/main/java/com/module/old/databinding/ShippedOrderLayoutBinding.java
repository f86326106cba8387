/*
 * Wraps the shipped_order_layout screen, a RelativeLayout root with a list of shipped orders and
 * an empty-state text. inflate builds the views and forwards the root to bind. bind checks both
 * ids in turn and throws a NullPointerException naming the first that is missing.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ShippedOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView otherEmptyText;

  @NonNull
  public final ListView shippedListView;

  private ShippedOrderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView otherEmptyText, @NonNull ListView shippedListView) {
    this.rootView = rootView;
    this.otherEmptyText = otherEmptyText;
    this.shippedListView = shippedListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippedOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippedOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root; addView attaches it only if the
    // caller requested it.
    View root = inflater.inflate(R.layout.shipped_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippedOrderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // otherEmpty is checked before shippedLsview, so if both are absent only otherEmpty appears in
    // the message, because id still holds it when the break runs.
    missingId: {
      id = R.id.otherEmpty;
      TextView otherEmptyText = rootView.findViewById(id);
      if (otherEmptyText == null) {
        break missingId;
      }

      id = R.id.shippedLsview;
      ListView shippedListView = rootView.findViewById(id);
      if (shippedListView == null) {
        break missingId;
      }

      // Both views were found. The cast requires the layout's root to be a RelativeLayout.
      return new ShippedOrderLayoutBinding((RelativeLayout) rootView, otherEmptyText,
          shippedListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
