/*
 * Binds the shipped_order_item row: a LinearLayout root holding order texts (address, contacts,
 * time, status, remark, doll count, operation), two buttons, two containers and a MyListview for
 * the order's dolls. inflate creates the views and gives the root to bind. bind resolves the
 * twelve children by id in a fixed sequence and throws a NullPointerException naming the first id
 * that cannot be found. If all are present, it stores them in fields that cannot be reassigned.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyListview;

public final class ShippedOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView contactsText;

  @NonNull
  public final LinearLayout continueLayout;

  /**
   * Typed as MyListview, so the view with this id must be that class or a subclass; a plain list
   * view here would break the assignment in bind.
   */
  @NonNull
  public final MyListview dollListView;

  @NonNull
  public final TextView dollNumText;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView operationText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView timeText;

  private ShippedOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull Button cancelButton, @NonNull Button continueButton, @NonNull TextView contactsText,
      @NonNull LinearLayout continueLayout, @NonNull MyListview dollListView,
      @NonNull TextView dollNumText, @NonNull LinearLayout operationLayout,
      @NonNull TextView operationText, @NonNull TextView orderStatusText,
      @NonNull TextView remarkText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.contactsText = contactsText;
    this.continueLayout = continueLayout;
    this.dollListView = dollListView;
    this.dollNumText = dollNumText;
    this.operationLayout = operationLayout;
    this.operationText = operationText;
    this.orderStatusText = orderStatusText;
    this.remarkText = remarkText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippedOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippedOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns this row's root rather than the parent. Attaching is
    // left to the addView below, and bind always receives the row root.
    View root = inflater.inflate(R.layout.shipped_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippedOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Before each search, id is set to the id being looked for. A break therefore leaves the
    // missing view's id behind for the message. For example, if everything up to contactsTv is
    // found but continueLL is not, the message names continueLL and no later view is checked.
    missingId: {
      id = R.id.addressTv;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.contactsTv;
      TextView contactsText = rootView.findViewById(id);
      if (contactsText == null) {
        break missingId;
      }

      id = R.id.continueLL;
      LinearLayout continueLayout = rootView.findViewById(id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.dollLsView;
      // findViewById's generic return type is inferred as MyListview here. A view of an unrelated
      // class with this id throws ClassCastException instead of taking the null branch.
      MyListview dollListView = rootView.findViewById(id);
      if (dollListView == null) {
        break missingId;
      }

      id = R.id.dollNum;
      TextView dollNumText = rootView.findViewById(id);
      if (dollNumText == null) {
        break missingId;
      }

      id = R.id.operationLL;
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.operation_tv;
      TextView operationText = rootView.findViewById(id);
      if (operationText == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatusText = rootView.findViewById(id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // All twelve lookups passed if this runs. The row's root must be a LinearLayout for this
      // cast to succeed.
      return new ShippedOrderItemBinding((LinearLayout) rootView, addressText, cancelButton,
          continueButton, contactsText, continueLayout, dollListView, dollNumText, operationLayout,
          operationText, orderStatusText, remarkText, timeText);
    }
    // The id's resource name, not its number, goes into the message, so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
