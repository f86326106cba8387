/*
 * Maps this module's layout resource ids to their generated data-binding classes, and maps view
 * tags back to layout ids. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small local number
 * that getDataBinder switches on. The root view's tag is then checked before the matching binding
 * class is built. getLayoutId goes the other way through InnerLayoutIdLookup. collectDependencies
 * lists the mappers of libraries whose layouts this mapper does not know.
 */
package com.module.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.databinding.ActivityGeneralWebviewBindingImpl;
import com.module.common.databinding.ActivityWebviewBridgeBindingImpl;
import com.module.common.databinding.DialogGuideTipsBindingImpl;
import com.module.common.databinding.UiDialogNormalTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYGENERALWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEWBRIDGE = 2;

  private static final int LAYOUT_DIALOGGUIDETIPS = 3;

  private static final int LAYOUT_UIDIALOGNORMALTIPS = 4;

  /**
   * Keyed by R.layout id, with one of the LAYOUT_ constants above as the value; sized for the four
   * layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_webview, LAYOUT_ACTIVITYGENERALWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_bridge, LAYOUT_ACTIVITYWEBVIEWBRIDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_tips, LAYOUT_DIALOGGUIDETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_normal_tips, LAYOUT_UIDIALOGNORMALTIPS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the mappers for the base adapters and the app update library, so layouts from those
    // modules can also be resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.azhon.appupdate.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id from another module misses the table and yields 0, which skips to the null return so a
    // dependency mapper can answer instead.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is written on the root view of a data-binding layout; without it the view cannot
      // be matched to a layout variant.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGENERALWEBVIEW: {
          // The "_0" suffix names the only variant known here; a tag for any other variant of the
          // same layout is rejected rather than bound with the wrong class.
          if ("layout/activity_general_webview_0".equals(tag)) {
            return new ActivityGeneralWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_general_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWBRIDGE: {
          if ("layout/activity_webview_bridge_0".equals(tag)) {
            return new ActivityWebviewBridgeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_bridge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDETIPS: {
          if ("layout/dialog_guide_tips_0".equals(tag)) {
            return new DialogGuideTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_UIDIALOGNORMALTIPS: {
          if ("layout/ui_dialog_normal_tips_0".equals(tag)) {
            return new UiDialogNormalTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_dialog_normal_tips is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the four layouts is handled as a multi-root layout, so after the tag check this
    // method returns null for every id.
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
    // Returns 0 for a null tag or an unknown one; for example "layout/dialog_guide_tips_0" gives
    // R.layout.dialog_guide_tips, while "layout/dialog_guide_tips_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_general_webview_0", R.layout.activity_general_webview);
      sKeys.put("layout/activity_webview_bridge_0", R.layout.activity_webview_bridge);
      sKeys.put("layout/dialog_guide_tips_0", R.layout.dialog_guide_tips);
      sKeys.put("layout/ui_dialog_normal_tips_0", R.layout.ui_dialog_normal_tips);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
