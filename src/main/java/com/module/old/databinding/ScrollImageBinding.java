/*
 * Wraps the scroll_image layout, whose RelativeLayout root contains a ScaleViewPager and a
 * LinearLayout page control. inflate builds the tree and passes it to bind. bind finds both
 * children by id, throws if either is missing, and also exposes the root as containerLayout. Every
 * field is final and set once by the private constructor, which bind alone calls.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.game.view.ScaleViewPager;

public final class ScrollImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleViewPager viewPager;

  @NonNull
  public final LinearLayout pageControlLayout;

  /**
   * Same object as rootView; bind takes it from the root rather than from an id, so it cannot be
   * missing.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  private ScrollImageBinding(@NonNull RelativeLayout rootView, @NonNull ScaleViewPager viewPager,
      @NonNull LinearLayout pageControlLayout, @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.pageControlLayout = pageControlLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit addView attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.scroll_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The view pager is looked up first, then the page control; if the pager is missing, id stays
    // R.id.myImageScrollView and the page control is never searched.
    missingId: {
      id = R.id.myImageScrollView;
      ScaleViewPager viewPager = (ScaleViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.myPageControlView;
      LinearLayout pageControlLayout = (LinearLayout) rootView.findViewById(id);
      if (pageControlLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice, here and in the constructor call, and either
      // cast throws ClassCastException for another view type.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new ScrollImageBinding((RelativeLayout) rootView, viewPager, pageControlLayout,
          containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
