/*
 * Maps this module's twelve data-binding layouts to their generated binding classes. getDataBinder
 * turns a layout resource id into a local id through layoutTagIds, then checks that the view's tag
 * matches the expected string and constructs the matching BindingImpl. LayoutIds does the reverse
 * lookup from tag string to resource id for getLayoutId, and BrIds turns binding variable ids into
 * names. collectDependencies lists thirteen other mappers alongside this one, and the multi-view
 * overload only validates a tag and never builds a binding.
 */
package com.comm.dynamic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.comm.dynamic.databinding.ActivityDynamicCommentBindingImpl;
import com.comm.dynamic.databinding.ActivityDynamicPublishBindingImpl;
import com.comm.dynamic.databinding.ActivityDynamicTopicBindingImpl;
import com.comm.dynamic.databinding.ActivityTopicSelectedBindingImpl;
import com.module.ui.databinding.UiDynamicFragmentMeBindingImpl;
import com.module.ui.databinding.UiFragmentDynamicBindingImpl;
import com.comm.dynamic.databinding.GameItemHomeTopicBindingImpl;
import com.comm.dynamic.databinding.ItemDynamicCommentBindingImpl;
import com.comm.dynamic.databinding.ItemDynamicListBindingImpl;
import com.comm.dynamic.databinding.ItemDynamicPagerBindingImpl;
import com.comm.dynamic.databinding.ItemDynamicPicBindingImpl;
import com.comm.dynamic.databinding.ItemSelectTopicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 to 12. 0 is kept free because SparseIntArray.get returns 0 for unknown keys,
   * and the "> 0" checks below rely on that.
   */
  private static final int LAYOUT_ACTIVITYDYNAMICCOMMENT = 1;

  private static final int LAYOUT_ACTIVITYDYNAMICPUBLISH = 2;

  private static final int LAYOUT_ACTIVITYDYNAMICTOPIC = 3;

  private static final int LAYOUT_ACTIVITYTOPICSELECTED = 4;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 5;

  private static final int LAYOUT_GAMEITEMHOMETOPIC = 6;

  private static final int LAYOUT_ITEMDYNAMICCOMMENT = 7;

  private static final int LAYOUT_ITEMDYNAMICLIST = 8;

  private static final int LAYOUT_ITEMDYNAMICPAGER = 9;

  private static final int LAYOUT_ITEMDYNAMICPIC = 10;

  private static final int LAYOUT_ITEMSELECTTOPIC = 11;

  private static final int LAYOUT_UIDYNAMICFRAGMENTME = 12;

  /**
   * Maps R.layout ids to the local ids above; the capacity 12 equals the entry count.
   */
  private static final SparseIntArray layoutTagIds = new SparseIntArray(12);

  static {
    layoutTagIds.put(R.layout.ui_activity_dynamic_comment, LAYOUT_ACTIVITYDYNAMICCOMMENT);
    layoutTagIds.put(R.layout.activity_dynamic_publish, LAYOUT_ACTIVITYDYNAMICPUBLISH);
    layoutTagIds.put(R.layout.ui_activity_dynamic_topic, LAYOUT_ACTIVITYDYNAMICTOPIC);
    layoutTagIds.put(R.layout.activity_topic_selected, LAYOUT_ACTIVITYTOPICSELECTED);
    layoutTagIds.put(R.layout.ui_fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    layoutTagIds.put(R.layout.game_item_home_topic, LAYOUT_GAMEITEMHOMETOPIC);
    layoutTagIds.put(R.layout.item_dynamic_comment, LAYOUT_ITEMDYNAMICCOMMENT);
    layoutTagIds.put(R.layout.ui_item_dynamic, LAYOUT_ITEMDYNAMICLIST);
    layoutTagIds.put(R.layout.item_dynamic_pager, LAYOUT_ITEMDYNAMICPAGER);
    layoutTagIds.put(R.layout.item_dynamic_pic, LAYOUT_ITEMDYNAMICPIC);
    layoutTagIds.put(R.layout.item_select_topic, LAYOUT_ITEMSELECTTOPIC);
    layoutTagIds.put(R.layout.ui_dynamic_fragment_me, LAYOUT_UIDYNAMICFRAGMENTME);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each entry is a separate mapper instance from another package; the list order is the order
    // they are added here.
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.module.antiaddi.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.im.DataBinderMapperImpl());
    result.add(new com.module.old.DataBinderMapperImpl());
    result.add(new com.module.other.DataBinderMapperImpl());
    result.add(new com.module.rank.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    result.add(new com.module.user.DataBinderMapperImpl());
    result.add(new com.module.views.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    result.add(new net.lucode.hackware.magicindicator.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 6, since SparseArray.get gives null for a missing key.
    String tmpVal = BrIds.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Layout ids not registered in the static block give 0, so those layouts skip the tag check
    // and the method returns null.
    int localizedLayoutId = layoutTagIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout must have a tag on its root view; a null tag throws here before any
      // binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout and throws
      // IllegalArgumentException naming the layout otherwise. For example,
      // R.layout.item_dynamic_pic maps to local id 10, so the tag must equal
      // "layout/item_dynamic_pic_0" to build ItemDynamicPicBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDYNAMICCOMMENT: {
          if ("layout/ui_activity_dynamic_comment_0".equals(tag)) {
            return new ActivityDynamicCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_dynamic_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICPUBLISH: {
          if ("layout/activity_dynamic_publish_0".equals(tag)) {
            return new ActivityDynamicPublishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICTOPIC: {
          if ("layout/ui_activity_dynamic_topic_0".equals(tag)) {
            return new ActivityDynamicTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_dynamic_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICSELECTED: {
          if ("layout/activity_topic_selected_0".equals(tag)) {
            return new ActivityTopicSelectedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_selected is invalid. Received: " + tag);
        }
        // This case builds UiFragmentDynamicBindingImpl, imported from com.module.ui.databinding,
        // even though the layout is registered in this mapper.
        case  LAYOUT_FRAGMENTDYNAMIC: {
          if ("layout/ui_fragment_dynamic_0".equals(tag)) {
            return new UiFragmentDynamicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMHOMETOPIC: {
          if ("layout/game_item_home_topic_0".equals(tag)) {
            return new GameItemHomeTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_item_home_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICCOMMENT: {
          if ("layout/item_dynamic_comment_0".equals(tag)) {
            return new ItemDynamicCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICLIST: {
          if ("layout/ui_item_dynamic_0".equals(tag)) {
            return new ItemDynamicListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICPAGER: {
          if ("layout/item_dynamic_pager_0".equals(tag)) {
            return new ItemDynamicPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICPIC: {
          if ("layout/item_dynamic_pic_0".equals(tag)) {
            return new ItemDynamicPicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTOPIC: {
          if ("layout/item_select_topic_0".equals(tag)) {
            return new ItemSelectTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_topic is invalid. Received: " + tag);
        }
        // As with the fragment case above, the binding class comes from com.module.ui.databinding.
        case  LAYOUT_UIDYNAMICFRAGMENTME: {
          if ("layout/ui_dynamic_fragment_me_0".equals(tag)) {
            return new UiDynamicFragmentMeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_dynamic_fragment_me is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0. Every id from 1 to 12 has a case that either returns or
    // throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // Unboxes the stored resource id; a tag not found in the map gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is checked. No binding is built, so null is returned for every
    // layout id, including the twelve registered ones.
    if (views != null && views.length != 0 && layoutTagIds.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class LayoutIds {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so renaming a
     * layout's tag means changing both places. Capacity 12 matches the entry count.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(12);

    static {
      layoutIds.put("layout/ui_activity_dynamic_comment_0", R.layout.ui_activity_dynamic_comment);
      layoutIds.put("layout/activity_dynamic_publish_0", R.layout.activity_dynamic_publish);
      layoutIds.put("layout/ui_activity_dynamic_topic_0", R.layout.ui_activity_dynamic_topic);
      layoutIds.put("layout/activity_topic_selected_0", R.layout.activity_topic_selected);
      layoutIds.put("layout/ui_fragment_dynamic_0", R.layout.ui_fragment_dynamic);
      layoutIds.put("layout/game_item_home_topic_0", R.layout.game_item_home_topic);
      layoutIds.put("layout/item_dynamic_comment_0", R.layout.item_dynamic_comment);
      layoutIds.put("layout/ui_item_dynamic_0", R.layout.ui_item_dynamic);
      layoutIds.put("layout/item_dynamic_pager_0", R.layout.item_dynamic_pager);
      layoutIds.put("layout/item_dynamic_pic_0", R.layout.item_dynamic_pic);
      layoutIds.put("layout/item_select_topic_0", R.layout.item_select_topic);
      layoutIds.put("layout/ui_dynamic_fragment_me_0", R.layout.ui_dynamic_fragment_me);
    }

    private LayoutIds() {}
  }

  public static class BrIds {
    /**
     * Index is the binding variable id: 0 is "_all", and 1 to 6 are the variable names listed in
     * order. Capacity 7 matches the entry count.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(7);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "holder");
      brIdNames.put(2, "isSelected");
      brIdNames.put(3, "item");
      brIdNames.put(4, "itemHolder");
      brIdNames.put(5, "target");
      brIdNames.put(6, "ui");
    }

    private BrIds() {}
  }
}
