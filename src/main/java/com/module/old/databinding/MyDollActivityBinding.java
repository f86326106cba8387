/*
 * Wraps the my_doll_activity layout, whose root is a LinearLayout, in an object holding typed
 * references to twenty-one views found by id, plus the root itself under a second name. A caller
 * either inflates the layout through one of the inflate overloads, both of which end in bind, or
 * passes an already inflated root straight to bind. bind looks up each view by id in a fixed order
 * and stops at the first one it cannot find, throwing an exception that names that id. A returned
 * binding therefore always has every field set, and the fields are final and written only by the
 * private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.module.old.R;
import com.module.old.widget.MySwipeRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private. The view references never
 * change afterwards, so a binding stays tied to the one tree it was built from.
 */
public final class MyDollActivityBinding implements ViewBinding {
  /**
   * This is the same object that contentLayout holds, because bind passes the root cast to
   * LinearLayout for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final ImageView allLineImage;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final LinearLayout exchangeLayout;

  @NonNull
  public final ImageView exchangeLineImage;

  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final TextView getNumText;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final LinearLayout headLayout;

  /**
   * This view is not looked up by id: bind assigns the root view itself here. Unlike every other
   * field, it can never be reported missing, and contentLayout == getRoot() holds.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final ImageView saveLineImage;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final LinearLayout shippedLayout;

  @NonNull
  public final ImageView shippedLineImage;

  @NonNull
  public final TextView shippedText;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView userPhotoImage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the arguments as given, without checks. bind has already ensured that none is null,
   * which is why the constructor is private.
   */
  private MyDollActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLayout,
      @NonNull ImageView allLineImage, @NonNull TextView allText, @NonNull TextView applyText,
      @NonNull LinearLayout exchangeLayout, @NonNull ImageView exchangeLineImage,
      @NonNull TextView exchangeText, @NonNull TextView getNumText, @NonNull ImageView guideImage,
      @NonNull LinearLayout headLayout, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout saveLayout, @NonNull ImageView saveLineImage,
      @NonNull TextView saveText, @NonNull TextView shareText,
      @NonNull LinearLayout shippedLayout, @NonNull ImageView shippedLineImage,
      @NonNull TextView shippedText, @NonNull MySwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView userNameText, @NonNull ImageView userPhotoImage,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.allLineImage = allLineImage;
    this.allText = allText;
    this.applyText = applyText;
    this.exchangeLayout = exchangeLayout;
    this.exchangeLineImage = exchangeLineImage;
    this.exchangeText = exchangeText;
    this.getNumText = getNumText;
    this.guideImage = guideImage;
    this.headLayout = headLayout;
    this.contentLayout = contentLayout;
    this.saveLayout = saveLayout;
    this.saveLineImage = saveLineImage;
    this.saveText = saveText;
    this.shareText = shareText;
    this.shippedLayout = shippedLayout;
    this.shippedLineImage = shippedLineImage;
    this.shippedText = shippedText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userNameText = userNameText;
    this.userPhotoImage = userPhotoImage;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root that was passed to bind, the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static MyDollActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * itself; with a null parent that call throws NullPointerException.
   */
  @NonNull
  public static MyDollActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it.
    // Attachment is always false here, so adding happens only below and only when asked.
    View root = inflater.inflate(R.layout.my_doll_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so an id missing from the layout
    // surfaces here as an exception.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; otherwise the cast that builds the binding throws
   * ClassCastException after all lookups succeed. findViewById searches the root and its
   * descendants, so ids resolve anywhere in the tree.
   */
  @NonNull
  public static MyDollActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before calling findViewById, so after a break id still holds the id that
    // failed. For example, if allLL and allLineImg are found but allTv is not, the break after the
    // third lookup leaves id equal to R.id.allTv, the message names it, and no later id is
    // searched.
    missingId: {
      id = R.id.allLL;
      LinearLayout allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.allLineImg;
      ImageView allLineImage = rootView.findViewById(id);
      if (allLineImage == null) {
        break missingId;
      }

      id = R.id.allTv;
      TextView allText = rootView.findViewById(id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView applyText = rootView.findViewById(id);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.exchangeLL;
      LinearLayout exchangeLayout = rootView.findViewById(id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.exchangeLineImg;
      ImageView exchangeLineImage = rootView.findViewById(id);
      if (exchangeLineImage == null) {
        break missingId;
      }

      id = R.id.exchangeTv;
      TextView exchangeText = rootView.findViewById(id);
      if (exchangeText == null) {
        break missingId;
      }

      id = R.id.getNum;
      TextView getNumText = rootView.findViewById(id);
      if (getNumText == null) {
        break missingId;
      }

      id = R.id.guide;
      ImageView guideImage = rootView.findViewById(id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.head_ll;
      LinearLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      // There is no id assignment and no null check here, so id keeps its previous value and this
      // step can never leave the block.
      LinearLayout contentLayout = ((LinearLayout) rootView);

      id = R.id.saveLL;
      LinearLayout saveLayout = rootView.findViewById(id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.saveLineImg;
      ImageView saveLineImage = rootView.findViewById(id);
      if (saveLineImage == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveText = rootView.findViewById(id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.share;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.shippedLL;
      LinearLayout shippedLayout = rootView.findViewById(id);
      if (shippedLayout == null) {
        break missingId;
      }

      id = R.id.shippedLineImg;
      ImageView shippedLineImage = rootView.findViewById(id);
      if (shippedLineImage == null) {
        break missingId;
      }

      id = R.id.shippedTv;
      TextView shippedText = rootView.findViewById(id);
      if (shippedText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      MySwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhotoImage = rootView.findViewById(id);
      if (userPhotoImage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views. The root is cast here and passed
      // as both the root and contentLayout.
      return new MyDollActivityBinding((LinearLayout) rootView, allLayout, allLineImage, allText,
          applyText, exchangeLayout, exchangeLineImage, exchangeText, getNumText, guideImage,
          headLayout, contentLayout, saveLayout, saveLineImage, saveText, shareText, shippedLayout,
          shippedLineImage, shippedText, swipeRefreshLayout, userNameText, userPhotoImage,
          viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, which is unchecked, so callers are not forced to
    // catch it; it means the layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
