/*
 * Gives typed access to the five child views of the express_item layout. These are two texts,
 * address and time, and three images under kuaidi_dot, kuaidi_line_bottom and kuaidi_line_top.
 * Both inflate overloads end in bind, which looks the views up by ID in declaration order. It
 * either returns a binding holding all five or throws on the first one it cannot find.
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

public final class ExpressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView kuaidiDot;

  @NonNull
  public final ImageView kuaidiLineBottom;

  @NonNull
  public final ImageView kuaidiLineTop;

  @NonNull
  public final TextView time;

  private ExpressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView kuaidiDot, @NonNull ImageView kuaidiLineBottom,
      @NonNull ImageView kuaidiLineTop, @NonNull TextView time) {
    this.rootView = rootView;
    this.address = address;
    this.kuaidiDot = kuaidiDot;
    this.kuaidiLineBottom = kuaidiLineBottom;
    this.kuaidiLineTop = kuaidiLineTop;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the parent shape the root's layout params.
    // Attaching is left to the addView call, which throws if parent is null.
    View root = inflater.inflate(R.layout.express_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressItemBinding bind(@NonNull View rootView) {
    int id;
    // Five checks share one exit, and each sets id first. With address and kuaidi_dot found but
    // kuaidi_line_bottom missing, id ends as R.id.kuaidi_line_bottom and the two later lookups are
    // skipped.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.kuaidi_dot;
      ImageView kuaidiDot = rootView.findViewById(id);
      if (kuaidiDot == null) {
        break missingId;
      }

      id = R.id.kuaidi_line_bottom;
      ImageView kuaidiLineBottom = rootView.findViewById(id);
      if (kuaidiLineBottom == null) {
        break missingId;
      }

      id = R.id.kuaidi_line_top;
      ImageView kuaidiLineTop = rootView.findViewById(id);
      if (kuaidiLineTop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ExpressItemBinding((LinearLayout) rootView, address, kuaidiDot, kuaidiLineBottom,
          kuaidiLineTop, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
