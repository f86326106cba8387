/*
 * Resolves data-binding requests for this module's two layouts, login and pay, into their binding
 * classes, and lists the mappers of the modules it depends on so that other lookups can be handled
 * there. A layout ID is first turned into a local constant through layoutIdMap, then the root
 * view's tag is checked against the expected tag before the binding is built. The two inner
 * lookups answer the reverse questions: tag to layout ID, and binding ID to name.
 */
package com.module.google;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.google.databinding.ActivityGoogleLoginBindingImpl;
import com.module.google.databinding.ActivityGooglePayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LOGIN = 1;

  private static final int LAYOUT_PAY = 2;

  /**
   * SparseIntArray.get returns 0 for an absent key, so callers treat any value above 0 as a layout
   * owned by this mapper.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
    layoutIdMap.put(R.layout.activity_google_login, LAYOUT_LOGIN);
    layoutIdMap.put(R.layout.activity_google_pay, LAYOUT_PAY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns new mapper instances for the base adapters, common and ui modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout ID yields 0, skips the block and returns null, which leaves the layout to
    // another mapper.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected with an exception instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGIN: {
          // Only the exact tag with the _0 suffix is accepted; a root tagged
          // layout/activity_google_pay_0 under the login ID throws IllegalArgumentException.
          if ("layout/activity_google_login_0".equals(tag)) {
            return new ActivityGoogleLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PAY: {
          if ("layout/activity_google_pay_0".equals(tag)) {
            return new ActivityGooglePayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_pay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // For a known layout this overload only checks that the first view has a tag and then returns
    // null, because neither layout has a multi-view case.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This maps a tag back to its layout, for example layout/activity_google_login_0 to
    // R.layout.activity_google_login; an unknown tag gives 0, the same as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any ID other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "target");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_google_login_0", R.layout.activity_google_login);
      sKeys.put("layout/activity_google_pay_0", R.layout.activity_google_pay);
    }

    private InnerLayoutIdLookup() {}
  }
}
