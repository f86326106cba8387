/*
 * Holds typed references to the views of the activity_user_invite layout and offers static
 * factories that either inflate that layout or attach to an already inflated view. Each factory
 * without a component argument looks up DataBindingUtil's default component and forwards to the
 * matching deprecated overload, which casts the ViewDataBinding the library returns. The concrete
 * subclass fills the final fields once, in the constructor, so they stay fixed for the life of the
 * binding.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;

public abstract class ActivityUserInviteBinding extends ViewDataBinding {

  @NonNull
  public final ImageView inviteBack;

  @NonNull
  public final AppCompatTextView inviteFriendCodeCommit;

  @NonNull
  public final AppCompatTextView inviteRewardCodeCommit;

  @NonNull
  public final AppCompatEditText userAppcompatedittext;

  @NonNull
  public final AppCompatEditText userAppcompatedittext2;

  @NonNull
  public final AppCompatTextView userAppcompattextview;

  @NonNull
  public final AppCompatTextView userAppcompattextview2;

  @NonNull
  public final ConstraintLayout userConstraintlayout;

  @NonNull
  public final ImageView userImageview3;

  @NonNull
  public final TextView userInviteFriendTip;

  /**
   * Stores each view already found in the inflated tree; _localFieldCount is the number of
   * observable objects the subclass watches and is passed straight to ViewDataBinding.
   */
  public ActivityUserInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView inviteBack, AppCompatTextView inviteFriendCodeCommit,
      AppCompatTextView inviteRewardCodeCommit, AppCompatEditText userAppcompatedittext,
      AppCompatEditText userAppcompatedittext2, AppCompatTextView userAppcompattextview,
      AppCompatTextView userAppcompattextview2, ConstraintLayout userConstraintlayout,
      ImageView userImageview3, TextView userInviteFriendTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteBack = inviteBack;
    this.inviteFriendCodeCommit = inviteFriendCodeCommit;
    this.inviteRewardCodeCommit = inviteRewardCodeCommit;
    this.userAppcompatedittext = userAppcompatedittext;
    this.userAppcompatedittext2 = userAppcompatedittext2;
    this.userAppcompattextview = userAppcompattextview;
    this.userAppcompattextview2 = userAppcompattextview2;
    this.userConstraintlayout = userConstraintlayout;
    this.userImageview3 = userImageview3;
    this.userInviteFriendTip = userInviteFriendTip;
  }

  /**
   * Uses the default component, so any global DataBindingComponent set through DataBindingUtil
   * applies here too.
   */
  public static ActivityUserInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params, as in the usual LayoutInflater contract.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInviteBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (ActivityUserInviteBinding) bind(dataBindingComponent, view, R.layout.activity_user_invite);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    // inflateInternal inflates the fixed layout resource and wraps it, and the cast relies on that
    // resource mapping to this binding class.
    return (ActivityUserInviteBinding) inflateInternal(inflater, R.layout.activity_user_invite, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ActivityUserInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Passes a null parent and false, so the result is detached and its root has no parent layout
    // params until the caller adds it somewhere.
    return (ActivityUserInviteBinding) inflateInternal(inflater, R.layout.activity_user_invite, null, false, dataBindingComponent);
  }
}
