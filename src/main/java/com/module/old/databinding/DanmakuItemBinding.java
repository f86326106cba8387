/*
 * Inflates or wraps the danmaku item layout and exposes its avatar, head image, content and system
 * text views, their containers and a StrokeTextView as non-null fields. The inflate overloads
 * build the tree and hand it to bind, which can also take a root inflated elsewhere. bind checks
 * each of the eight ids in a fixed order, and only a complete set yields an instance.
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
import com.module.old.widget.StrokeTextView;

public final class DanmakuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout hasImageLl;

  @NonNull
  public final ImageView headImg;

  /**
   * Typed as the module's StrokeTextView, so the layout must use that class for stroke_text_view
   * or the cast in bind fails.
   */
  @NonNull
  public final StrokeTextView strokeTextView;

  @NonNull
  public final TextView systemContentTv;

  @NonNull
  public final LinearLayout systemLl;

  @NonNull
  public final TextView textView;

  /**
   * Private so instances exist only after bind has found every argument.
   */
  private DanmakuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImg,
      @NonNull TextView contentTv, @NonNull LinearLayout hasImageLl, @NonNull ImageView headImg,
      @NonNull StrokeTextView strokeTextView, @NonNull TextView systemContentTv,
      @NonNull LinearLayout systemLl, @NonNull TextView textView) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.contentTv = contentTv;
    this.hasImageLl = hasImageLl;
    this.headImg = headImg;
    this.strokeTextView = strokeTextView;
    this.systemContentTv = systemContentTv;
    this.systemLl = systemLl;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DanmakuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanmakuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params with attachToRoot false; addView below attaches, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.danmaku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanmakuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the missing view's id. Example: without
    // has_image_ll, avatar_img and content_tv succeed, id stays R.id.has_image_ll, and that name
    // appears in the exception.
    missingId: {
      id = R.id.avatar_img;
      ImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.has_image_ll;
      LinearLayout hasImageLl = rootView.findViewById(id);
      if (hasImageLl == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.stroke_text_view;
      // findViewById casts its match to StrokeTextView, so a view with this id but another class
      // throws ClassCastException rather than returning null.
      StrokeTextView strokeTextView = rootView.findViewById(id);
      if (strokeTextView == null) {
        break missingId;
      }

      id = R.id.system_content_tv;
      TextView systemContentTv = rootView.findViewById(id);
      if (systemContentTv == null) {
        break missingId;
      }

      id = R.id.system_ll;
      LinearLayout systemLl = rootView.findViewById(id);
      if (systemLl == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another top element type throws here after all children
      // were found.
      return new DanmakuItemBinding((LinearLayout) rootView, avatarImg, contentTv, hasImageLl,
          headImg, strokeTextView, systemContentTv, systemLl, textView);
    }
    // Reached only by a break, so id is the first id in lookup order that had no view; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
