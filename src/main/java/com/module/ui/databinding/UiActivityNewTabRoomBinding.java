/*
 * Declares the binding base for the tab room activity layout. It holds eight non-null view
 * references, assigned once by the constructor, plus static inflate and bind entry points. Every
 * entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * ui_activity_new_tab_room layout. The overloads that take no component pass in DataBindingUtil's
 * default component. A concrete subclass supplies the views from its mapped bindings array.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.ui.R;
import com.module.game.view.MySwipeRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class UiActivityNewTabRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnKx;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ViewPager2 gameViewPager;

  @NonNull
  public final MagicIndicator pagerStrip;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView tabRoomBack;

  @NonNull
  public final FrameLayout tabRoomContainer;

  @NonNull
  public final TextView tabRoomTitle;

  /**
   * _localFieldCount goes to the base class and sets how many fields it can observe. The view
   * arguments are stored unchanged, so their order must match the subclass's casts.
   */
  public UiActivityNewTabRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnKx, ImageView btnRefresh, ViewPager2 gameViewPager,
      MagicIndicator pagerStrip, MySwipeRefreshLayout swipeRefreshLayout, ImageView tabRoomBack,
      FrameLayout tabRoomContainer, TextView tabRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKx = btnKx;
    this.btnRefresh = btnRefresh;
    this.gameViewPager = gameViewPager;
    this.pagerStrip = pagerStrip;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabRoomBack = tabRoomBack;
    this.tabRoomContainer = tabRoomContainer;
    this.tabRoomTitle = tabRoomTitle;
  }

  @NonNull
  public static UiActivityNewTabRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload with no parent, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityNewTabRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiActivityNewTabRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater unchanged. The result is typed as this
    // binding for this layout id.
    return ViewDataBinding.<UiActivityNewTabRoomBinding>inflateInternal(inflater, R.layout.ui_activity_new_tab_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiActivityNewTabRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent.
    return ViewDataBinding.<UiActivityNewTabRoomBinding>inflateInternal(inflater, R.layout.ui_activity_new_tab_room, null, false, component);
  }

  public static UiActivityNewTabRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityNewTabRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the given view and this class's layout id, and the result is
    // cast to this type.
    return (UiActivityNewTabRoomBinding)bind(component, view, R.layout.ui_activity_new_tab_room);
  }
}
