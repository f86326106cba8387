/*
 * Maps this module's layout resource ids to their generated binding classes for the Android data
 * binding library. A static SparseIntArray turns each of the fourteen R.layout ids into a local
 * key from 1 to 14. getDataBinder switches on that key, checks the root view's tag against the one
 * expected tag string, and builds the matching binding implementation. getLayoutId goes the other
 * way, from a tag to an R.layout id through LayoutIds, and convertBrIdToString resolves binding
 * variable ids through BrIds. collectDependencies lists the library's mapper and four other module
 * mappers so that their layouts can be resolved as well.
 */
package com.module.pk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.pk.databinding.ActivityPkBindingImpl;
import com.module.pk.databinding.ActivityPkCreateBindingImpl;
import com.module.pk.databinding.ActivityPkDetailBindingImpl;
import com.module.pk.databinding.ActivityPkDoneDetailBindingImpl;
import com.module.pk.databinding.ActivityPkJoinBindingImpl;
import com.module.pk.databinding.DialogPkPwBindingImpl;
import com.module.pk.databinding.ItemPkActiveBindingImpl;
import com.module.pk.databinding.ItemPkDetailHeaderBindingImpl;
import com.module.pk.databinding.ItemPkDetailPlayerBindingImpl;
import com.module.pk.databinding.ItemPkDoneBindingImpl;
import com.module.pk.databinding.ItemPkDoneDetailHeaderBindingImpl;
import com.module.pk.databinding.ItemPkHeaderBindingImpl;
import com.module.pk.databinding.ItemPkTitleBindingImpl;
import com.module.pk.databinding.PopBusSelecterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local keys are distinct and all above zero because getDataBinder treats 0 as a layout this
   * mapper does not own. 0 is what SparseIntArray.get returns for a missing id.
   */
  private static final int LAYOUT_ITEM_PK_HEADER = 12;

  private static final int LAYOUT_ITEM_PK_DETAIL_PLAYER = 9;

  private static final int LAYOUT_ITEM_PK_DONE_DETAIL_HEADER = 11;

  private static final int LAYOUT_ITEM_PK_TITLE = 13;

  private static final int LAYOUT_ACTIVITY_PK_JOIN = 5;

  private static final int LAYOUT_ACTIVITY_PK = 1;

  private static final int LAYOUT_ACTIVITY_PK_DETAIL = 3;

  private static final int LAYOUT_ITEM_PK_DONE = 10;

  private static final int LAYOUT_ACTIVITY_PK_CREATE = 2;

  private static final int LAYOUT_ITEM_PK_ACTIVE = 7;

  private static final int LAYOUT_POP_BUS_SELECTER = 14;

  private static final int LAYOUT_ITEM_PK_DETAIL_HEADER = 8;

  private static final int LAYOUT_ACTIVITY_PK_DONE_DETAIL = 4;

  private static final int LAYOUT_DIALOG_PK_PW = 6;

  /**
   * Keyed by R.layout id and valued by the local key constants, filled once when the class loads.
   * Its initial capacity of 14 equals the number of entries put in the static block.
   */
  private static final SparseIntArray layoutKeys = new SparseIntArray(14);

  static {
    layoutKeys.put(R.layout.activity_pk, LAYOUT_ACTIVITY_PK);
    layoutKeys.put(R.layout.activity_pk_create, LAYOUT_ACTIVITY_PK_CREATE);
    layoutKeys.put(R.layout.activity_pk_detail, LAYOUT_ACTIVITY_PK_DETAIL);
    layoutKeys.put(R.layout.activity_pk_done_detail, LAYOUT_ACTIVITY_PK_DONE_DETAIL);
    layoutKeys.put(R.layout.activity_pk_join, LAYOUT_ACTIVITY_PK_JOIN);
    layoutKeys.put(R.layout.dialog_pk_pw, LAYOUT_DIALOG_PK_PW);
    layoutKeys.put(R.layout.item_pk_active, LAYOUT_ITEM_PK_ACTIVE);
    layoutKeys.put(R.layout.item_pk_detail_header, LAYOUT_ITEM_PK_DETAIL_HEADER);
    layoutKeys.put(R.layout.item_pk_detail_player, LAYOUT_ITEM_PK_DETAIL_PLAYER);
    layoutKeys.put(R.layout.item_pk_done, LAYOUT_ITEM_PK_DONE);
    layoutKeys.put(R.layout.item_pk_done_detail_header, LAYOUT_ITEM_PK_DONE_DETAIL_HEADER);
    layoutKeys.put(R.layout.item_pk_header, LAYOUT_ITEM_PK_HEADER);
    layoutKeys.put(R.layout.item_pk_title, LAYOUT_ITEM_PK_TITLE);
    layoutKeys.put(R.layout.pop_bus_selecter, LAYOUT_POP_BUS_SELECTER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.game.DataBinderMapperImpl());
    result.add(new com.module.old.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in BrIds, so an unknown variable id yields null
    // rather than throwing.
    String tmpBr = BrIds.brNameById.get(localId);
    return tmpBr;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module is absent here, so the key is 0 and control skips to the
    // final return null.
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag says which layout the view was inflated from. A known layout whose root has no tag
      // cannot be matched, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag and throws IllegalArgumentException, quoting the
      // received tag, for anything else. For example, R.layout.item_pk_done maps to key 10, and
      // the view must carry layout/item_pk_done_0 for ItemPkDoneBindingImpl to be built.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_PK: {
          if("layout/activity_pk_0".equals(tag)) {
            return new ActivityPkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PK_CREATE: {
          if("layout/activity_pk_create_0".equals(tag)) {
            return new ActivityPkCreateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PK_DETAIL: {
          if("layout/activity_pk_detail_0".equals(tag)) {
            return new ActivityPkDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PK_DONE_DETAIL: {
          if("layout/activity_pk_done_detail_0".equals(tag)) {
            return new ActivityPkDoneDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_done_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PK_JOIN: {
          if("layout/activity_pk_join_0".equals(tag)) {
            return new ActivityPkJoinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_join is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_PK_PW: {
          if("layout/dialog_pk_pw_0".equals(tag)) {
            return new DialogPkPwBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pk_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PK_ACTIVE: {
          if("layout/item_pk_active_0".equals(tag)) {
            return new ItemPkActiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PK_DETAIL_HEADER: {
          if("layout/item_pk_detail_header_0".equals(tag)) {
            return new ItemPkDetailHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PK_DETAIL_PLAYER: {
          if("layout/item_pk_detail_player_0".equals(tag)) {
            return new ItemPkDetailPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_detail_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PK_DONE: {
          if("layout/item_pk_done_0".equals(tag)) {
            return new ItemPkDoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PK_DONE_DETAIL_HEADER: {
          if("layout/item_pk_done_detail_header_0".equals(tag)) {
            return new ItemPkDoneDetailHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_done_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PK_HEADER: {
          if("layout/item_pk_header_0".equals(tag)) {
            return new ItemPkHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_PK_TITLE: {
          if("layout/item_pk_title_0".equals(tag)) {
            return new ItemPkTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_title is invalid. Received: " + tag);
        }
        case  LAYOUT_POP_BUS_SELECTER: {
          if("layout/pop_bus_selecter_0".equals(tag)) {
            return new PopBusSelecterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_bus_selecter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutKeys, since every known key either returns a
    // binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from LayoutIds both give 0, meaning no layout of this module.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and a known layout with an untagged first view throws.
    // Otherwise this method returns null for every layout, because no branch builds a binding from
    // several root views.
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class BrIds {
    /**
     * Variable ids 0 through 34 mapped to their names, with id 0 being _all. The capacity of 35
     * equals the number of entries.
     */
    public static final SparseArray<String> brNameById = new SparseArray<String>(35);

    static {
      brNameById.put(0, "_all");
      brNameById.put(1, "allShootingGameShow");
      brNameById.put(2, "beginBtnImg");
      brNameById.put(3, "canApplyGame");
      brNameById.put(4, "chongXuanState");
      brNameById.put(5, "coin");
      brNameById.put(6, "coinTips");
      brNameById.put(7, "controlState");
      brNameById.put(8, "countDownTv");
      brNameById.put(9, "defengState");
      brNameById.put(10, "fireBtnState");
      brNameById.put(11, "holder");
      brNameById.put(12, "incomeState");
      brNameById.put(13, "isMePlaying");
      brNameById.put(14, "isSelected");
      brNameById.put(15, "item");
      brNameById.put(16, "itemHolder");
      brNameById.put(17, "jiaQiangState");
      brNameById.put(18, "kaiShiState");
      brNameById.put(19, "pkStatus");
      brNameById.put(20, "player1");
      brNameById.put(21, "player2");
      brNameById.put(22, "player3");
      brNameById.put(23, "player4");
      brNameById.put(24, "player5");
      brNameById.put(25, "player6");
      brNameById.put(26, "player7");
      brNameById.put(27, "player8");
      brNameById.put(28, "players");
      brNameById.put(29, "roomPrice");
      brNameById.put(30, "showDropCoinBtn");
      brNameById.put(31, "target");
      brNameById.put(32, "toastMsg");
      brNameById.put(33, "ui");
      brNameById.put(34, "userCoin");
    }

    private BrIds() {
    }
  }

  public static class LayoutIds {
    /**
     * The keys are exactly the fourteen tags that getDataBinder accepts, each mapped to its
     * R.layout id. This makes it the inverse of the tag checks there.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(14);

    static {
      layoutIdByTag.put("layout/activity_pk_0", R.layout.activity_pk);
      layoutIdByTag.put("layout/activity_pk_create_0", R.layout.activity_pk_create);
      layoutIdByTag.put("layout/activity_pk_detail_0", R.layout.activity_pk_detail);
      layoutIdByTag.put("layout/activity_pk_done_detail_0", R.layout.activity_pk_done_detail);
      layoutIdByTag.put("layout/activity_pk_join_0", R.layout.activity_pk_join);
      layoutIdByTag.put("layout/dialog_pk_pw_0", R.layout.dialog_pk_pw);
      layoutIdByTag.put("layout/item_pk_active_0", R.layout.item_pk_active);
      layoutIdByTag.put("layout/item_pk_detail_header_0", R.layout.item_pk_detail_header);
      layoutIdByTag.put("layout/item_pk_detail_player_0", R.layout.item_pk_detail_player);
      layoutIdByTag.put("layout/item_pk_done_0", R.layout.item_pk_done);
      layoutIdByTag.put("layout/item_pk_done_detail_header_0", R.layout.item_pk_done_detail_header);
      layoutIdByTag.put("layout/item_pk_header_0", R.layout.item_pk_header);
      layoutIdByTag.put("layout/item_pk_title_0", R.layout.item_pk_title);
      layoutIdByTag.put("layout/pop_bus_selecter_0", R.layout.pop_bus_selecter);
    }

    private LayoutIds() {
    }
  }
}
