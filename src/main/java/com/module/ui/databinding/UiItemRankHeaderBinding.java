/*
 * Declares the typed view handles for the rank header layout and the static methods that create a
 * binding for it. The views form three groups, one per numbered suffix 1 to 3. Each group holds a
 * background image, an image, a name text, a number text and a rankHeaderGold AppCompat text, and
 * the layout adds a podium image and three further images. Every inflate and bind overload goes
 * through ViewDataBinding with R.layout.ui_item_rank_header, so the object returned is the
 * subclass registered for that layout. The constructor receives views that subclass has already
 * found.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

public abstract class UiItemRankHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView rankHeaderBg1;

  @NonNull
  public final ImageView rankHeaderBg2;

  @NonNull
  public final ImageView rankHeaderBg3;

  @NonNull
  public final AppCompatTextView rankHeaderGold1;

  @NonNull
  public final AppCompatTextView rankHeaderGold2;

  @NonNull
  public final AppCompatTextView rankHeaderGold3;

  @NonNull
  public final ImageView rankHeaderImg1;

  @NonNull
  public final ImageView rankHeaderImg2;

  @NonNull
  public final ImageView rankHeaderImg3;

  @NonNull
  public final TextView rankHeaderName1;

  @NonNull
  public final TextView rankHeaderName2;

  @NonNull
  public final TextView rankHeaderName3;

  @NonNull
  public final TextView rankHeaderNum1;

  @NonNull
  public final TextView rankHeaderNum2;

  @NonNull
  public final TextView rankHeaderNum3;

  @NonNull
  public final ImageView rankHeaderPodium;

  /**
   * Parameters follow alphabetical field order, not layout order, and all nineteen share just
   * three types. A subclass that swaps two of the same type still compiles but fills the wrong
   * field.
   */
  public UiItemRankHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView12, ImageView imageView18, ImageView imageView19, ImageView rankHeaderBg1,
      ImageView rankHeaderBg2, ImageView rankHeaderBg3, AppCompatTextView rankHeaderGold1,
      AppCompatTextView rankHeaderGold2, AppCompatTextView rankHeaderGold3,
      ImageView rankHeaderImg1, ImageView rankHeaderImg2, ImageView rankHeaderImg3,
      TextView rankHeaderName1, TextView rankHeaderName2, TextView rankHeaderName3,
      TextView rankHeaderNum1, TextView rankHeaderNum2, TextView rankHeaderNum3,
      ImageView rankHeaderPodium) {
    // _localFieldCount is the number of observable fields the subclass tracks, and
    // UiItemRankHeaderBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView12 = imageView12;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.rankHeaderBg1 = rankHeaderBg1;
    this.rankHeaderBg2 = rankHeaderBg2;
    this.rankHeaderBg3 = rankHeaderBg3;
    this.rankHeaderGold1 = rankHeaderGold1;
    this.rankHeaderGold2 = rankHeaderGold2;
    this.rankHeaderGold3 = rankHeaderGold3;
    this.rankHeaderImg1 = rankHeaderImg1;
    this.rankHeaderImg2 = rankHeaderImg2;
    this.rankHeaderImg3 = rankHeaderImg3;
    this.rankHeaderName1 = rankHeaderName1;
    this.rankHeaderName2 = rankHeaderName2;
    this.rankHeaderName3 = rankHeaderName3;
    this.rankHeaderNum1 = rankHeaderNum1;
    this.rankHeaderNum2 = rankHeaderNum2;
    this.rankHeaderNum3 = rankHeaderNum3;
    this.rankHeaderPodium = rankHeaderPodium;
  }

  @NonNull
  public static UiItemRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiItemRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and builds the registered binding over the result.
    return ViewDataBinding.<UiItemRankHeaderBinding>inflateInternal(inflater, R.layout.ui_item_rank_header, root, attachToRoot, component);
  }

  @NonNull
  public static UiItemRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiItemRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return ViewDataBinding.<UiItemRankHeaderBinding>inflateInternal(inflater, R.layout.ui_item_rank_header, null, false, component);
  }

  public static UiItemRankHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiItemRankHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for this layout id and creates it over the
    // given view, and the cast narrows it to this type.
    return (UiItemRankHeaderBinding)bind(component, view, R.layout.ui_item_rank_header);
  }
}
