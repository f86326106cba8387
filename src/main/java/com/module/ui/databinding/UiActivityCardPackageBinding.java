/*
 * Holds the RecyclerView and SmartRefreshLayout of the ui_activity_card_package layout. Its static
 * methods either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() on, and the chain ends
 * in one of two library calls: inflateInternal, which builds the views, or ViewDataBinding.bind,
 * which wraps an existing tree. A concrete subclass finds the views and hands them in through the
 * protected constructor.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.module.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of ui_activity_card_package with an id, as public fields.
 */
public abstract class UiActivityCardPackageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView userCardList;

  @NonNull
  public final SmartRefreshLayout userCardRefresh;

  /**
   * Takes the two views the subclass has already located; _localFieldCount tells the base class
   * how many observable fields it has to track.
   */
  protected UiActivityCardPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView userCardList, SmartRefreshLayout userCardRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCardList = userCardList;
    this.userCardRefresh = userCardRefresh;
  }

  @NonNull
  public static UiActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id comes from com.module.user.R, so that module's resources must hold
    // ui_activity_card_package for this call to resolve.
    return ViewDataBinding.<UiActivityCardPackageBinding>inflateInternal(inflater, R.layout.ui_activity_card_package, root, attachToRoot, component);
  }

  @NonNull
  public static UiActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiActivityCardPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root view's XML layout params are not
    // resolved against any container.
    return ViewDataBinding.<UiActivityCardPackageBinding>inflateInternal(inflater, R.layout.ui_activity_card_package, null, false, component);
  }

  public static UiActivityCardPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityCardPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiActivityCardPackageBinding)bind(component, view, R.layout.ui_activity_card_package);
  }
}
