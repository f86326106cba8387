/*
 * Binds the views of the picture_wechat_style_selector layout to typed fields so callers skip
 * repeated findViewById lookups. Either inflate overload builds the view tree and hands it to
 * bind, which resolves each child by ID and throws if one is absent. bind can also be called alone
 * on a view inflated elsewhere. The root doubles as the container field, so the root must be a
 * RelativeLayout.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.RecyclerPreloadView;

public final class PictureWechatStyleSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerPreloadView pictureRecycler;

  @NonNull
  public final TextView tvEmpty;

  private PictureWechatStyleSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RecyclerPreloadView pictureRecycler,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.container = container;
    this.pictureRecycler = pictureRecycler;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureWechatStyleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureWechatStyleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps the parent's layout params. It
    // also lets bind receive the inflated root rather than the parent, which inflate(..., true)
    // would return.
    View root = inflater.inflate(R.layout.picture_wechat_style_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureWechatStyleSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup to the single error path below, with id still
    // holding the ID that was not found. For example, if only the text view is missing, id is
    // R.id.tv_empty and its resource name ends up in the exception message.
    missingId: {
      // container gets no lookup: if the root is not a RelativeLayout, this cast throws
      // ClassCastException before any child is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.picture_recycler;
      RecyclerPreloadView pictureRecycler = rootView.findViewById(id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new PictureWechatStyleSelectorBinding((RelativeLayout) rootView, container,
          pictureRecycler, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
