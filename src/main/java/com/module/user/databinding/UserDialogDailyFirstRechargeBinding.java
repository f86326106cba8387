/*
 * Gives typed access to the seventeen views of the user_dialog_daily_first_recharge layout and
 * provides the usual bind and inflate entry points for it. Overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * into ViewDataBinding and cast the result back to this class. The view fields are final and
 * assigned only in the constructor, so a binding keeps the views it was built with.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;

public abstract class UserDialogDailyFirstRechargeBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView rewardItem1;

  @NonNull
  public final AppCompatTextView rewardItem2;

  @NonNull
  public final AppCompatTextView rewardItem3;

  @NonNull
  public final AppCompatTextView rewardItem4;

  @NonNull
  public final AppCompatTextView rewardItem5;

  @NonNull
  public final AppCompatTextView rewardItem6;

  @NonNull
  public final AppCompatTextView userAppcompattextview4;

  @NonNull
  public final AppCompatTextView userAppcompattextview7;

  @NonNull
  public final AppCompatTextView userDfrBtn1;

  @NonNull
  public final AppCompatTextView userDfrBtn2;

  @NonNull
  public final AppCompatTextView userDfrBtn3;

  @NonNull
  public final ImageView userDfrClose;

  @NonNull
  public final AppCompatTextView userDfrCoin;

  @NonNull
  public final ConstraintLayout userDfrRotation;

  @NonNull
  public final ImageView userImageview4;

  @NonNull
  public final ImageView userImageview5;

  /**
   * Typed only as View, so a caller that needs a subclass method must cast it.
   */
  @NonNull
  public final View userView9;

  /**
   * Parameters follow the fields' alphabetical order, so a subclass that passes views by position
   * must keep exactly this order.
   */
  public UserDialogDailyFirstRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView rewardItem1, AppCompatTextView rewardItem2,
      AppCompatTextView rewardItem3, AppCompatTextView rewardItem4, AppCompatTextView rewardItem5,
      AppCompatTextView rewardItem6, AppCompatTextView userAppcompattextview4,
      AppCompatTextView userAppcompattextview7, AppCompatTextView userDfrBtn1,
      AppCompatTextView userDfrBtn2, AppCompatTextView userDfrBtn3, ImageView userDfrClose,
      AppCompatTextView userDfrCoin, ConstraintLayout userDfrRotation, ImageView userImageview4,
      ImageView userImageview5, View userView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardItem1 = rewardItem1;
    this.rewardItem2 = rewardItem2;
    this.rewardItem3 = rewardItem3;
    this.rewardItem4 = rewardItem4;
    this.rewardItem5 = rewardItem5;
    this.rewardItem6 = rewardItem6;
    this.userAppcompattextview4 = userAppcompattextview4;
    this.userAppcompattextview7 = userAppcompattextview7;
    this.userDfrBtn1 = userDfrBtn1;
    this.userDfrBtn2 = userDfrBtn2;
    this.userDfrBtn3 = userDfrBtn3;
    this.userDfrClose = userDfrClose;
    this.userDfrCoin = userDfrCoin;
    this.userDfrRotation = userDfrRotation;
    this.userImageview4 = userImageview4;
    this.userImageview5 = userImageview5;
    this.userView9 = userView9;
  }

  /**
   * Binds a tree already inflated from this layout, using the default component.
   */
  public static UserDialogDailyFirstRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDialogDailyFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root becomes the parent of the new tree; with false, root is used
    // only to compute layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserDialogDailyFirstRechargeBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The cast relies on the library returning the binding class registered for this layout
    // resource.
    return (UserDialogDailyFirstRechargeBinding) bind(dataBindingComponent, view, R.layout.user_dialog_daily_first_recharge);
  }

  @Deprecated
  @NonNull
  public static UserDialogDailyFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    // The component argument, which may be null, is handed to inflateInternal unchanged.
    return (UserDialogDailyFirstRechargeBinding) inflateInternal(inflater, R.layout.user_dialog_daily_first_recharge, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static UserDialogDailyFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest entry point: no parent, no attach, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDialogDailyFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // A null parent with false leaves the tree unattached, so the caller must add getRoot() to a
    // window or parent itself.
    return (UserDialogDailyFirstRechargeBinding) inflateInternal(inflater, R.layout.user_dialog_daily_first_recharge, null, false, dataBindingComponent);
  }
}
