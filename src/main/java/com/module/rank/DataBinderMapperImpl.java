/*
 * Maps this module's data-binding layouts to their binding classes for the androidx data binding
 * runtime. A layout resource id is first turned into a small local code through LAYOUT_ID_CODES.
 * getDataBinder then checks the root view's tag against the string expected for that code before
 * building the matching binding. getLayoutId runs the reverse path, from a tag string back to the
 * resource id, through InnerLayoutIdLookup. Layouts this module does not own fall out as 0 or
 * null, and collectDependencies names the mappers of the modules this one builds on.
 */
package com.module.rank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.rank.databinding.ActivityNewRankingBindingImpl;
import com.module.ui.databinding.UiFragmentRankingBattleBindingImpl;
import com.module.ui.databinding.UiFragmentRankingBindingImpl;
import com.module.ui.databinding.UiFragmentRankingTabBindingImpl;
import com.module.rank.databinding.IncludeRankHeaderItemBindingImpl;
import com.module.rank.databinding.ItemRankListBindingImpl;
import com.module.rank.databinding.ItemRankListHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_INCLUDE_RANK_HEADER_ITEM = 5;

  private static final int LAYOUT_ID_ACTIVITY_NEW_RANKING = 1;

  private static final int LAYOUT_ID_FRAGMENT_RANKING_BATTLE = 3;

  private static final int LAYOUT_ID_FRAGMENT_RANKING = 2;

  private static final int LAYOUT_ID_ITEM_RANK_LIST_HEADER = 7;

  private static final int LAYOUT_ID_FRAGMENT_RANKING_TAB = 4;

  private static final int LAYOUT_ID_ITEM_RANK_LIST = 6;

  /**
   * Keyed by R.layout id and valued by the local codes 1 to 7. SparseIntArray.get yields 0 for a
   * missing key, so 0 means "not one of this module's layouts" and the lookups below test for > 0.
   */
  private static final SparseIntArray LAYOUT_ID_CODES = new SparseIntArray(7);

  static {
    LAYOUT_ID_CODES.put(R.layout.activity_new_ranking, LAYOUT_ID_ACTIVITY_NEW_RANKING);
    LAYOUT_ID_CODES.put(R.layout.ui_fragment_ranking, LAYOUT_ID_FRAGMENT_RANKING);
    LAYOUT_ID_CODES.put(R.layout.ui_fragment_ranking_battle, LAYOUT_ID_FRAGMENT_RANKING_BATTLE);
    LAYOUT_ID_CODES.put(R.layout.ui_fragment_ranking_tab, LAYOUT_ID_FRAGMENT_RANKING_TAB);
    LAYOUT_ID_CODES.put(R.layout.include_rank_header_item, LAYOUT_ID_INCLUDE_RANK_HEADER_ITEM);
    LAYOUT_ID_CODES.put(R.layout.item_rank_list, LAYOUT_ID_ITEM_RANK_LIST);
    LAYOUT_ID_CODES.put(R.layout.item_rank_list_header, LAYOUT_ID_ITEM_RANK_LIST_HEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below. The data binding runtime also consults
    // these, so layouts or variables from the base adapters, common and ui modules resolve even
    // though this mapper does not list them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    return BrNameMap.BR_NAMES.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_rank_list maps to 6 and reaches the ItemRankListBindingImpl case,
    // while a layout id from another module maps to 0 and the method returns null at the end.
    int localizedLayoutId = LAYOUT_ID_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Bindings are told apart by the root view's tag, so an untagged view of a known layout
      // fails with an exception rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ID_ACTIVITY_NEW_RANKING: {
          // Each case accepts only the tag registered for that layout in InnerLayoutIdLookup; any
          // other tag raises IllegalArgumentException carrying the received value.
          if("layout/activity_new_ranking_0".equals(tag)) {
            return new ActivityNewRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_RANKING: {
          if("layout/ui_fragment_ranking_0".equals(tag)) {
            return new UiFragmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_RANKING_BATTLE: {
          if("layout/ui_fragment_ranking_battle_0".equals(tag)) {
            return new UiFragmentRankingBattleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_ranking_battle is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_FRAGMENT_RANKING_TAB: {
          if("layout/ui_fragment_ranking_tab_0".equals(tag)) {
            return new UiFragmentRankingTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_ranking_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_INCLUDE_RANK_HEADER_ITEM: {
          if("layout/include_rank_header_item_0".equals(tag)) {
            return new IncludeRankHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_rank_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ITEM_RANK_LIST: {
          if("layout/item_rank_list_0".equals(tag)) {
            return new ItemRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ITEM_RANK_LIST_HEADER: {
          if("layout/item_rank_list_header_0".equals(tag)) {
            return new ItemRankListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list_header is invalid. Received: " + tag);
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
    // An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_CODES.get(layoutId);
    // Only the presence of a tag is checked here; no case builds a binding from several root
    // views, so every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each key is the root tag string that getDataBinder compares against, mapped back to its
     * R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_new_ranking_0", R.layout.activity_new_ranking);
      sKeys.put("layout/ui_fragment_ranking_0", R.layout.ui_fragment_ranking);
      sKeys.put("layout/ui_fragment_ranking_battle_0", R.layout.ui_fragment_ranking_battle);
      sKeys.put("layout/ui_fragment_ranking_tab_0", R.layout.ui_fragment_ranking_tab);
      sKeys.put("layout/include_rank_header_item_0", R.layout.include_rank_header_item);
      sKeys.put("layout/item_rank_list_0", R.layout.item_rank_list);
      sKeys.put("layout/item_rank_list_header_0", R.layout.item_rank_list_header);
    }

    private InnerLayoutIdLookup() {}
  }

  public static class BrNameMap {
    /**
     * Index 0 is data binding's reserved "_all" entry; index 1, "target", is the variable that
     * RankItemHolder sets with setTarget.
     */
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(2);

    static {
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "target");
    }

    private BrNameMap() {}
  }
}
