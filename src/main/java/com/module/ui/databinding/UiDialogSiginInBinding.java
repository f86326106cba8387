/*
 * Holds typed references to the views of the sign-in dialog layout: a root FrameLayout, twelve
 * SignInItem cells, and several images and text views. inflate inflates the layout detached, adds
 * it to the parent if asked, then calls bind. bind looks up each required view by id, one after
 * another, and builds the holder only when all of them are found. A missing view aborts with a
 * NullPointerException that names its resource. The constructor is private, so instances come only
 * from bind.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.ui.R;
import com.module.old.widget.SignInItem;

import me.grantland.widget.AutofitTextView;

public final class UiDialogSiginInBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView arrowOperationImg;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView decTv;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final AutofitTextView signInDaysTv;

  @NonNull
  public final ImageView signInDoneImg;

  @NonNull
  public final ImageView signInImg;

  /**
   * The cells are declared in the string order of their names (1, 10, 11, 12, 2 and so on), the
   * same order used by the constructor parameters.
   */
  @NonNull
  public final SignInItem signItem1;

  @NonNull
  public final SignInItem signItem10;

  @NonNull
  public final SignInItem signItem11;

  @NonNull
  public final SignInItem signItem12;

  @NonNull
  public final SignInItem signItem2;

  @NonNull
  public final SignInItem signItem3;

  @NonNull
  public final SignInItem signItem4;

  @NonNull
  public final SignInItem signItem5;

  @NonNull
  public final SignInItem signItem6;

  @NonNull
  public final SignInItem signItem7;

  @NonNull
  public final SignInItem signItem8;

  @NonNull
  public final SignInItem signItem9;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  /**
   * Arguments are matched by position. Swapping two SignInItem arguments in bind's call would
   * still compile but would wire the wrong cells.
   */
  private UiDialogSiginInBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView arrowOperationImg,
      @NonNull ImageView closeImg, @NonNull TextView decTv, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView10, @NonNull AutofitTextView signInDaysTv,
      @NonNull ImageView signInDoneImg, @NonNull ImageView signInImg,
      @NonNull SignInItem signItem1, @NonNull SignInItem signItem10,
      @NonNull SignInItem signItem11, @NonNull SignInItem signItem12,
      @NonNull SignInItem signItem2, @NonNull SignInItem signItem3, @NonNull SignInItem signItem4,
      @NonNull SignInItem signItem5, @NonNull SignInItem signItem6, @NonNull SignInItem signItem7,
      @NonNull SignInItem signItem8, @NonNull SignInItem signItem9, @NonNull TextView textView11,
      @NonNull TextView textView13) {
    this.rootLayout = rootLayout;
    this.arrowOperationImg = arrowOperationImg;
    this.closeImg = closeImg;
    this.decTv = decTv;
    this.frameLayout = frameLayout;
    this.imageView10 = imageView10;
    this.signInDaysTv = signInDaysTv;
    this.signInDoneImg = signInDoneImg;
    this.signInImg = signInImg;
    this.signItem1 = signItem1;
    this.signItem10 = signItem10;
    this.signItem11 = signItem11;
    this.signItem12 = signItem12;
    this.signItem2 = signItem2;
    this.signItem3 = signItem3;
    this.signItem4 = signItem4;
    this.signItem5 = signItem5;
    this.signItem6 = signItem6;
    this.signItem7 = signItem7;
    this.signItem8 = signItem8;
    this.signItem9 = signItem9;
    this.textView11 = textView11;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UiDialogSiginInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogSiginInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false even when attaching, so it still takes layout
    // params from the parent. It is added afterwards with addView, which keeps the returned root
    // as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.ui_dialog_sigin_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path serves both inflated and existing views.
    return bind(root);
  }

  @NonNull
  public static UiDialogSiginInBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Every failed lookup jumps to the same error path, and id still holds the id that failed. For
    // example, if sign_item5 is absent, the lookups stop there, id equals R.id.sign_item5, and the
    // message names that resource.
    missingId: {
      id = R.id.arrow_operation_img;
      // findViewById searches the root and its descendants. The cast assumes the view with this id
      // has this type, and a view of another type throws ClassCastException.
      ImageView arrowOperationImg = (ImageView) rootView.findViewById(id);
      if (arrowOperationImg == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = (ImageView) rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.dec_tv;
      TextView decTv = (TextView) rootView.findViewById(id);
      if (decTv == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.sign_in_days_tv;
      AutofitTextView signInDaysTv = (AutofitTextView) rootView.findViewById(id);
      if (signInDaysTv == null) {
        break missingId;
      }

      id = R.id.sign_in_done_img;
      ImageView signInDoneImg = (ImageView) rootView.findViewById(id);
      if (signInDoneImg == null) {
        break missingId;
      }

      id = R.id.sign_in_img;
      ImageView signInImg = (ImageView) rootView.findViewById(id);
      if (signInImg == null) {
        break missingId;
      }

      // Lookup order only decides which missing id is reported when several are absent.
      id = R.id.sign_item1;
      SignInItem signItem1 = (SignInItem) rootView.findViewById(id);
      if (signItem1 == null) {
        break missingId;
      }

      id = R.id.sign_item10;
      SignInItem signItem10 = (SignInItem) rootView.findViewById(id);
      if (signItem10 == null) {
        break missingId;
      }

      id = R.id.sign_item11;
      SignInItem signItem11 = (SignInItem) rootView.findViewById(id);
      if (signItem11 == null) {
        break missingId;
      }

      id = R.id.sign_item12;
      SignInItem signItem12 = (SignInItem) rootView.findViewById(id);
      if (signItem12 == null) {
        break missingId;
      }

      id = R.id.sign_item2;
      SignInItem signItem2 = (SignInItem) rootView.findViewById(id);
      if (signItem2 == null) {
        break missingId;
      }

      id = R.id.sign_item3;
      SignInItem signItem3 = (SignInItem) rootView.findViewById(id);
      if (signItem3 == null) {
        break missingId;
      }

      id = R.id.sign_item4;
      SignInItem signItem4 = (SignInItem) rootView.findViewById(id);
      if (signItem4 == null) {
        break missingId;
      }

      id = R.id.sign_item5;
      SignInItem signItem5 = (SignInItem) rootView.findViewById(id);
      if (signItem5 == null) {
        break missingId;
      }

      id = R.id.sign_item6;
      SignInItem signItem6 = (SignInItem) rootView.findViewById(id);
      if (signItem6 == null) {
        break missingId;
      }

      id = R.id.sign_item7;
      SignInItem signItem7 = (SignInItem) rootView.findViewById(id);
      if (signItem7 == null) {
        break missingId;
      }

      id = R.id.sign_item8;
      SignInItem signItem8 = (SignInItem) rootView.findViewById(id);
      if (signItem8 == null) {
        break missingId;
      }

      id = R.id.sign_item9;
      SignInItem signItem9 = (SignInItem) rootView.findViewById(id);
      if (signItem9 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The root itself is cast to FrameLayout,
      // so it must be one.
      return new UiDialogSiginInBinding((FrameLayout) rootView, arrowOperationImg, closeImg, decTv,
          frameLayout, imageView10, signInDaysTv, signInDoneImg, signInImg, signItem1, signItem10,
          signItem11, signItem12, signItem2, signItem3, signItem4, signItem5, signItem6, signItem7,
          signItem8, signItem9, textView11, textView13);
    }
    // Turns the numeric id into its resource name, so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
