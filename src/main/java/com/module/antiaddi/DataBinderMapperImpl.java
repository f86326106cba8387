/*
 * Routes data-binding requests for this module's one layout to its generated binding class, and
 * lists the mappers of the modules it depends on. A layout resource ID is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. A binding is created only on a match, and
 * only when the root view's tag equals the expected tag string. getLayoutId goes the other way,
 * from tag to resource ID, and convertBrIdToString maps binding variable IDs to names; null or 0
 * means this mapper does not own the input.
 */
package com.module.antiaddi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.ui.databinding.UiGameRealNameAuthBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GAMEREALNAMEAUTH = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_game_real_name_auth, LAYOUT_GAMEREALNAMEAUTH);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Data binding merges these mappers with this one, so layouts and variable IDs from the base
    // adapters, common and ui modules resolve through them when this class returns null or 0.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, which is why the local constant starts at 1
    // and the test is "> 0". Any layout outside this module yields 0 and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMEREALNAMEAUTH: {
          // The tag set on the inflated root must be exactly "layout/ui_game_real_name_auth_0".
          // Any other tag means the view does not match this binding, so it throws instead of
          // binding the wrong views.
          if ("layout/ui_game_real_name_auth_0".equals(tag)) {
            return new UiGameRealNameAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_game_real_name_auth is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // After the tag check no case builds a binding, so this multi-root overload returns null for
    // every layout, including ui_game_real_name_auth.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for absent keys, so any ID other than 0 or 1 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "target");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/ui_game_real_name_auth_0", R.layout.ui_game_real_name_auth);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
