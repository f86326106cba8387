/*
 * Gives typed access to ui_dynamic_fragment_me, holding thirteen TextViews and one ImageView found
 * by id, plus one bindable ViewCallback kept in mItemCallback. Callers set the callback through
 * the abstract setItemCallback; the concrete subclass records it and schedules a rebind that
 * installs click listeners. getItemCallback reads the stored value back. The inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.ui_dynamic_fragment_me. They pass DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ui.style.ViewCallback;
import com.comm.dynamic.R;

/**
 * Views of ui_dynamic_fragment_me with an id, as public fields.
 */
public abstract class UiDynamicFragmentMeBinding extends ViewDataBinding {
  /**
   * Of the id-mapped views, only this one also gets the item callback's click listener in the
   * concrete binding.
   */
  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView kefuRedPoint;

  @NonNull
  public final TextView levelTV;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final TextView numAttention;

  @NonNull
  public final TextView numDynamic;

  @NonNull
  public final TextView numGame;

  @NonNull
  public final TextView numLike;

  @NonNull
  public final TextView numNews;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  /**
   * userPhoto is the only ImageView; every other id-mapped field is a TextView.
   */
  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final TextView userRealNameState;

  @Bindable
  protected ViewCallback mItemCallback;

  /**
   * The fourteen view arguments must arrive in the same order as the subclass's slots 1 to 14.
   * Most share the TextView type, so a swap would compile silently.
   */
  protected UiDynamicFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnRecharge, TextView kefuRedPoint, TextView levelTV, TextView money, TextView msgNum, TextView numAttention, TextView numDynamic, TextView numGame, TextView numLike, TextView numNews, TextView userId, TextView userName, ImageView userPhoto, TextView userRealNameState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.kefuRedPoint = kefuRedPoint;
    this.levelTV = levelTV;
    this.money = money;
    this.msgNum = msgNum;
    this.numAttention = numAttention;
    this.numDynamic = numDynamic;
    this.numGame = numGame;
    this.numLike = numLike;
    this.numNews = numNews;
    this.userId = userId;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userRealNameState = userRealNameState;
  }

  /**
   * The subclass's version stores the value, sets a dirty bit and requests a rebind, so the
   * listeners change on the next pass and not at once.
   */
  public abstract void setItemCallback(@Nullable ViewCallback itemCallback);

  @Nullable
  public ViewCallback getItemCallback() {
    // Returns whatever was last set, including null; setting it again replaces it.
    return mItemCallback;
  }

  @NonNull
  public static UiDynamicFragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiDynamicFragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this cannot inflate any other layout into this binding type.
    return ViewDataBinding.<UiDynamicFragmentMeBinding>inflateInternal(inflater, R.layout.ui_dynamic_fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static UiDynamicFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the (LayoutInflater, Object) overload, which inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiDynamicFragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the fragment must return or attach the root itself.
    return ViewDataBinding.<UiDynamicFragmentMeBinding>inflateInternal(inflater, R.layout.ui_dynamic_fragment_me, null, false, component);
  }

  public static UiDynamicFragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiDynamicFragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified call with (Object, View, int) arguments resolves to the inherited static
    // ViewDataBinding.bind, not to an overload here.
    return (UiDynamicFragmentMeBinding)bind(component, view, R.layout.ui_dynamic_fragment_me);
  }
}
