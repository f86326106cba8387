/*
 * Holds typed references to the views of the ui_fragment_me layout, set once in the constructor,
 * along with the bindable ViewCallback mTarget that a concrete subclass attaches to the clickable
 * views. The static bind and inflate overloads are the entry points. The short overloads supply
 * DataBindingUtil's default component and pass through to the component-taking versions. Those
 * versions bind or inflate against R.layout.ui_fragment_me and cast the resulting ViewDataBinding
 * back to this type. setTarget is abstract, so any instance these methods return is a concrete
 * subclass that implements it.
 */
package com.module.ui.databinding;

import app.ui.style.ViewCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Every view field is final and marked non-null, so the full set must be supplied at construction
 * and cannot be replaced afterwards.
 */
public abstract class UiFragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView adRl;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ImageView billRl;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView cardPackage;

  @NonNull
  public final TextView cleanCache;

  @NonNull
  public final AppCompatTextView imRl;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final View imageView5;

  @NonNull
  public final AppCompatTextView inviteReward;

  @NonNull
  public final AppCompatTextView inviteRl;

  @NonNull
  public final ConstraintLayout jewelParent;

  @NonNull
  public final TextView kefuRedPoint;

  @NonNull
  public final AppCompatTextView levelTV;

  @NonNull
  public final AppCompatTextView meJewelBtn;

  @NonNull
  public final AppCompatTextView meJewelInfo;

  @NonNull
  public final TextView money;

  @NonNull
  public final AppCompatTextView msgNum;

  @NonNull
  public final AppCompatTextView msgRl;

  @NonNull
  public final ImageView packageRl;

  @NonNull
  public final TextView rechargeRl;

  @NonNull
  public final AppCompatTextView setRl;

  @NonNull
  public final TextView shareRl;

  @NonNull
  public final AppCompatTextView siginInRl;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final AppCompatTextView userAgreement;

  @NonNull
  public final TextView userAgreement2;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final AppCompatTextView userRealName;

  @NonNull
  public final TextView userRealNameState;

  @NonNull
  public final ImageView view12;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Read by getTarget and by the subclass's binding pass. Writing it directly does not mark the
   * binding dirty, so a direct assignment only takes effect at some later rebind, whereas
   * setTarget schedules one.
   */
  @Bindable
  public ViewCallback mTarget;

  /**
   * The views arrive already resolved from the inflated hierarchy, in the exact order of these
   * parameters.
   */
  public UiFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUs, TextView adRl, AppCompatTextView appCompatTextView2, ImageView billRl,
      ImageView btnEdit, ImageView cardPackage, TextView cleanCache, AppCompatTextView imRl,
      ImageView imageView20, View imageView5, AppCompatTextView inviteReward,
      AppCompatTextView inviteRl, ConstraintLayout jewelParent, TextView kefuRedPoint,
      AppCompatTextView levelTV, AppCompatTextView meJewelBtn, AppCompatTextView meJewelInfo,
      TextView money, AppCompatTextView msgNum, AppCompatTextView msgRl, ImageView packageRl,
      TextView rechargeRl, AppCompatTextView setRl, TextView shareRl, AppCompatTextView siginInRl,
      TextView textView12, TextView textView9, AppCompatTextView userAgreement,
      TextView userAgreement2, TextView userId, TextView userName, ImageView userPhoto,
      AppCompatTextView userRealName, TextView userRealNameState, ImageView view12, View view7,
      View view8) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.adRl = adRl;
    this.appCompatTextView2 = appCompatTextView2;
    this.billRl = billRl;
    this.btnEdit = btnEdit;
    this.cardPackage = cardPackage;
    this.cleanCache = cleanCache;
    this.imRl = imRl;
    this.imageView20 = imageView20;
    this.imageView5 = imageView5;
    this.inviteReward = inviteReward;
    this.inviteRl = inviteRl;
    this.jewelParent = jewelParent;
    this.kefuRedPoint = kefuRedPoint;
    this.levelTV = levelTV;
    this.meJewelBtn = meJewelBtn;
    this.meJewelInfo = meJewelInfo;
    this.money = money;
    this.msgNum = msgNum;
    this.msgRl = msgRl;
    this.packageRl = packageRl;
    this.rechargeRl = rechargeRl;
    this.setRl = setRl;
    this.shareRl = shareRl;
    this.siginInRl = siginInRl;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.userAgreement = userAgreement;
    this.userAgreement2 = userAgreement2;
    this.userId = userId;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userRealName = userRealName;
    this.userRealNameState = userRealNameState;
    this.view12 = view12;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * The subclass stores the callback, raises its dirty bit and requests a rebind, which installs
   * or clears the click listeners.
   */
  public abstract void setTarget(@Nullable ViewCallback target);

  @Nullable
  public ViewCallback getTarget() {
    // Returns the stored field as is, null until a target has been set.
    return mTarget;
  }

  public static UiFragmentMeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiFragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the view and R.layout.ui_fragment_me; the
    // cast assumes that binding is of this type.
    return (UiFragmentMeBinding)bind(component, view, R.layout.ui_fragment_me);
  }

  @NonNull
  public static UiFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component; attachToRoot
    // decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ui_fragment_me and builds its binding; the cast assumes
    // that binding is this type.
    return (UiFragmentMeBinding)inflateInternal(inflater, R.layout.ui_fragment_me, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached, so the caller must
    // add the binding's root view to a parent itself.
    return (UiFragmentMeBinding)inflateInternal(inflater, R.layout.ui_fragment_me, null, false, component);
  }
}
