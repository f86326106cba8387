/*
 * Resolves layout resource ids and root tags to binding objects for the 22 layouts registered
 * here. getDataBinder turns a resource id into a local id through layoutKeys, checks the root
 * view's tag against the one tag expected for that layout and builds the matching binding;
 * getLayoutId goes the other way, from tag to resource id, through LayoutIds. collectDependencies
 * adds the base-adapters mapper so its layouts are looked up too, and convertBrIdToString names
 * variable ids from BrIds. The constants, layoutKeys, the switch and LayoutIds must all list the
 * same layouts.
 */
package com.module.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.ui.databinding.UiActivityHomeMainBindingImpl;
import com.module.ui.databinding.UiActivityLoginSelectWayBindingImpl;
import com.module.ui.databinding.UiActivityNewTabRoomBindingImpl;
import com.module.ui.databinding.UiDialogGameDollResultBindingImpl;
import com.module.ui.databinding.UiFragmentGameHomeBindingImpl;
import com.module.ui.databinding.UiFragmentMeBindingImpl;
import com.module.ui.databinding.UiFragmentRankingBindingImpl;
import com.module.ui.databinding.UiFragmentRankingBattleBindingImpl;
import com.module.ui.databinding.UiFragmentRankingTabBindingImpl;
import com.module.ui.databinding.UiGameActivityDollBindingImpl;
import com.module.ui.databinding.UiGameItemDollDetailBindingImpl;
import com.module.ui.databinding.UiGameItemDollRecordBindingImpl;
import com.module.ui.databinding.UiGameItemDollRecordItemBindingImpl;
import com.module.ui.databinding.UiGameItemHolderBindingImpl;
import com.module.ui.databinding.UiGameRealNameAuthBindingImpl;
import com.module.ui.databinding.UiItemBattleListHolderBindingImpl;
import com.module.ui.databinding.UiItemGameHomeTopicBindingImpl;
import com.module.ui.databinding.UiItemRankHeaderBindingImpl;
import com.module.ui.databinding.UiLayoutLoginPhoneBindingImpl;
import com.module.ui.databinding.UiLayoutMianBindingImpl;
import com.module.ui.databinding.UiRegisterForgetPwBindingImpl;
import com.module.ui.databinding.UiTabBattleRankingListHolderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps 22 data-binding layouts of the shared ui module to their binding classes. Each layout gets a
 * local id from 1 up, used only inside this class; 0 is what a lookup miss returns. The ui layouts that
 * only the feed, chat, settings and user screens inflate are mapped by those modules' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 to 22 without gaps, one per switch case; 0 stays free because
   * SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_UI_ACTIVITY_HOME_MAIN = 1;

  private static final int LAYOUT_UI_ACTIVITY_LOGIN_SELECT_WAY = 2;

  private static final int LAYOUT_UI_ACTIVITY_NEW_TAB_ROOM = 3;

  private static final int LAYOUT_UI_DIALOG_GAME_DOLL_RESULT = 4;

  private static final int LAYOUT_UI_FRAGMENT_GAME_HOME = 5;

  private static final int LAYOUT_UI_FRAGMENT_ME = 6;

  private static final int LAYOUT_UI_FRAGMENT_RANKING = 7;

  private static final int LAYOUT_UI_FRAGMENT_RANKING_BATTLE = 8;

  private static final int LAYOUT_UI_FRAGMENT_RANKING_TAB = 9;

  private static final int LAYOUT_UI_GAME_ACTIVITY_DOLL = 10;

  private static final int LAYOUT_UI_GAME_ITEM_DOLL_DETAIL = 11;

  private static final int LAYOUT_UI_GAME_ITEM_DOLL_RECORD = 12;

  private static final int LAYOUT_UI_GAME_ITEM_DOLL_RECORD_ITEM = 13;

  private static final int LAYOUT_UI_GAME_ITEM_HOLDER = 14;

  private static final int LAYOUT_UI_GAME_REAL_NAME_AUTH = 15;

  private static final int LAYOUT_UI_ITEM_BATTLE_LIST_HOLDER = 16;

  private static final int LAYOUT_UI_ITEM_GAME_HOME_TOPIC = 17;

  private static final int LAYOUT_UI_ITEM_RANK_HEADER = 18;

  private static final int LAYOUT_UI_LAYOUT_LOGIN_PHONE = 19;

  private static final int LAYOUT_UI_LAYOUT_MIAN = 20;

  private static final int LAYOUT_UI_REGISTER_FORGET_PW = 21;

  private static final int LAYOUT_UI_TAB_BATTLE_RANKING_LIST_HOLDER = 22;

  /**
   * Sized 22 for the 22 puts below.
   */
  private static final SparseIntArray layoutKeys = new SparseIntArray(22);

  static {
    // Keys are resource ids from R, values the local ids; a layout missing here makes
    // getDataBinder return null instead of a binding.
    layoutKeys.put(R.layout.ui_activity_home_main, LAYOUT_UI_ACTIVITY_HOME_MAIN);
    layoutKeys.put(R.layout.ui_activity_login_select_way, LAYOUT_UI_ACTIVITY_LOGIN_SELECT_WAY);
    layoutKeys.put(R.layout.ui_activity_new_tab_room, LAYOUT_UI_ACTIVITY_NEW_TAB_ROOM);
    layoutKeys.put(R.layout.ui_dialog_game_doll_result, LAYOUT_UI_DIALOG_GAME_DOLL_RESULT);
    layoutKeys.put(R.layout.ui_fragment_game_home, LAYOUT_UI_FRAGMENT_GAME_HOME);
    layoutKeys.put(R.layout.ui_fragment_me, LAYOUT_UI_FRAGMENT_ME);
    layoutKeys.put(R.layout.ui_fragment_ranking, LAYOUT_UI_FRAGMENT_RANKING);
    layoutKeys.put(R.layout.ui_fragment_ranking_battle, LAYOUT_UI_FRAGMENT_RANKING_BATTLE);
    layoutKeys.put(R.layout.ui_fragment_ranking_tab, LAYOUT_UI_FRAGMENT_RANKING_TAB);
    layoutKeys.put(R.layout.ui_game_activity_doll, LAYOUT_UI_GAME_ACTIVITY_DOLL);
    layoutKeys.put(R.layout.ui_game_item_doll_detail, LAYOUT_UI_GAME_ITEM_DOLL_DETAIL);
    layoutKeys.put(R.layout.ui_game_item_doll_record, LAYOUT_UI_GAME_ITEM_DOLL_RECORD);
    layoutKeys.put(R.layout.ui_game_item_doll_record_item, LAYOUT_UI_GAME_ITEM_DOLL_RECORD_ITEM);
    layoutKeys.put(R.layout.ui_game_item_holder, LAYOUT_UI_GAME_ITEM_HOLDER);
    layoutKeys.put(R.layout.ui_game_real_name_auth, LAYOUT_UI_GAME_REAL_NAME_AUTH);
    layoutKeys.put(R.layout.ui_item_battle_list_holder, LAYOUT_UI_ITEM_BATTLE_LIST_HOLDER);
    layoutKeys.put(R.layout.ui_item_game_home_topic, LAYOUT_UI_ITEM_GAME_HOME_TOPIC);
    layoutKeys.put(R.layout.ui_item_rank_header, LAYOUT_UI_ITEM_RANK_HEADER);
    layoutKeys.put(R.layout.ui_layout_login_phone, LAYOUT_UI_LAYOUT_LOGIN_PHONE);
    layoutKeys.put(R.layout.ui_layout_mian, LAYOUT_UI_LAYOUT_MIAN);
    layoutKeys.put(R.layout.ui_register_forget_pw, LAYOUT_UI_REGISTER_FORGET_PW);
    layoutKeys.put(R.layout.ui_tab_battle_ranking_list_holder, LAYOUT_UI_TAB_BATTLE_RANKING_LIST_HOLDER);
  }

  /**
   * Mappers returned here are consulted along with this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The merged lookup also consults this mapper, so bindings from the base-adapters library
    // resolve next to these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0 and 1 are present; any other id gives null.
    return BrIds.brNameById.get(localId);
  }

  /**
   * Two-step lookup: resource id to local id, then a tag check before construction; the binding
   * constructor then locates its views from this root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.ui_fragment_me yields 6; an unregistered layout yields 0 and falls through
    // to return null.
    int localizedLayoutId = layoutKeys.get(layoutId);
    // Zero means the layout belongs to another mapper, so no tag check is made.
    if(localizedLayoutId > 0) {
      // A known layout must carry the root tag "layout/<name>_0".
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to any layout, so it fails before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape: the exact tag for the layout builds its binding, and any
        // other tag throws IllegalArgumentException naming what was received.
        case  LAYOUT_UI_ACTIVITY_HOME_MAIN: {
          // The literal calls equals, so a tag of any type compares without a cast.
          if("layout/ui_activity_home_main_0".equals(tag)) {
            return new UiActivityHomeMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ACTIVITY_LOGIN_SELECT_WAY: {
          if("layout/ui_activity_login_select_way_0".equals(tag)) {
            return new UiActivityLoginSelectWayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_login_select_way is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ACTIVITY_NEW_TAB_ROOM: {
          if("layout/ui_activity_new_tab_room_0".equals(tag)) {
            return new UiActivityNewTabRoomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_new_tab_room is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_DIALOG_GAME_DOLL_RESULT: {
          if("layout/ui_dialog_game_doll_result_0".equals(tag)) {
            return new UiDialogGameDollResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_dialog_game_doll_result is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_FRAGMENT_GAME_HOME: {
          if("layout/ui_fragment_game_home_0".equals(tag)) {
            return new UiFragmentGameHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_game_home is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_FRAGMENT_ME: {
          if("layout/ui_fragment_me_0".equals(tag)) {
            return new UiFragmentMeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_me is invalid. Received: " + tag);
        }
        // Cases 7, 8 and 9 differ only by suffix; each compares the whole tag, so a ranking tab
        // root cannot be bound as the ranking fragment.
        case  LAYOUT_UI_FRAGMENT_RANKING: {
          if("layout/ui_fragment_ranking_0".equals(tag)) {
            return new UiFragmentRankingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_FRAGMENT_RANKING_BATTLE: {
          if("layout/ui_fragment_ranking_battle_0".equals(tag)) {
            return new UiFragmentRankingBattleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_ranking_battle is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_FRAGMENT_RANKING_TAB: {
          if("layout/ui_fragment_ranking_tab_0".equals(tag)) {
            return new UiFragmentRankingTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_ranking_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_GAME_ACTIVITY_DOLL: {
          if("layout/ui_game_activity_doll_0".equals(tag)) {
            return new UiGameActivityDollBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_game_activity_doll is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_GAME_ITEM_DOLL_DETAIL: {
          if("layout/ui_game_item_doll_detail_0".equals(tag)) {
            return new UiGameItemDollDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_game_item_doll_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_GAME_ITEM_DOLL_RECORD: {
          if("layout/ui_game_item_doll_record_0".equals(tag)) {
            return new UiGameItemDollRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_game_item_doll_record is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_GAME_ITEM_DOLL_RECORD_ITEM: {
          if("layout/ui_game_item_doll_record_item_0".equals(tag)) {
            return new UiGameItemDollRecordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_game_item_doll_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_GAME_ITEM_HOLDER: {
          if("layout/ui_game_item_holder_0".equals(tag)) {
            return new UiGameItemHolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_game_item_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_GAME_REAL_NAME_AUTH: {
          if("layout/ui_game_real_name_auth_0".equals(tag)) {
            return new UiGameRealNameAuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_game_real_name_auth is invalid. Received: " + tag);
        }
        // A mismatched tag throws rather than falling through, so a wrong tag never reaches return
        // null.
        case  LAYOUT_UI_ITEM_BATTLE_LIST_HOLDER: {
          if("layout/ui_item_battle_list_holder_0".equals(tag)) {
            return new UiItemBattleListHolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_battle_list_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ITEM_GAME_HOME_TOPIC: {
          if("layout/ui_item_game_home_topic_0".equals(tag)) {
            return new UiItemGameHomeTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_game_home_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ITEM_RANK_HEADER: {
          if("layout/ui_item_rank_header_0".equals(tag)) {
            return new UiItemRankHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_rank_header is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_LAYOUT_LOGIN_PHONE: {
          if("layout/ui_layout_login_phone_0".equals(tag)) {
            return new UiLayoutLoginPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_LAYOUT_MIAN: {
          if("layout/ui_layout_mian_0".equals(tag)) {
            return new UiLayoutMianBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_mian is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_REGISTER_FORGET_PW: {
          if("layout/ui_register_forget_pw_0".equals(tag)) {
            return new UiRegisterForgetPwBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_register_forget_pw is invalid. Received: " + tag);
        }
        // The last case; a layout added after it needs local id 23 and entries in all four tables.
        case  LAYOUT_UI_TAB_BATTLE_RANKING_LIST_HOLDER: {
          if("layout/ui_tab_battle_ranking_list_holder_0".equals(tag)) {
            return new UiTabBattleRankingListHolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_tab_battle_ranking_list_holder is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layouts end here; null lets the caller try its other mappers.
    return null;
  }

  /**
   * Used when only a root tag is known; it returns the R.layout value that getDataBinder expects
   * as layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdByTag.get(tag);
    // HashMap.get returns null on a miss, which becomes 0 here instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // None of these layouts has a merge root, so a multi-view root never maps here.
    return null;
  }

  /**
   * Variable names keyed by local id, read by convertBrIdToString.
   */
  public static class BrIds {
    /**
     * Sized 2 for the two names below; index 0 is _all and 1 is target.
     */
    public static final SparseArray<String> brNameById = new SparseArray<String>(2);

    static {
      // These two entries are all convertBrIdToString can name.
      brNameById.put(0, "_all");
      brNameById.put(1, "target");
    }

    /**
     * Private constructor: the class only carries the static table.
     */
    private BrIds() {
    }
  }

  /**
   * Reverse table of layoutKeys, from root tag to resource id.
   */
  public static class LayoutIds {
    /**
     * HashMap(22) rounds the table up to 32 buckets with a threshold of 24, so the 22 puts below
     * fit without resizing.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(22);

    static {
      // Each tag is the one getDataBinder expects for the layout it maps to, so both must change
      // together.
      layoutIdByTag.put("layout/ui_activity_home_main_0", R.layout.ui_activity_home_main);
      layoutIdByTag.put("layout/ui_activity_login_select_way_0", R.layout.ui_activity_login_select_way);
      layoutIdByTag.put("layout/ui_activity_new_tab_room_0", R.layout.ui_activity_new_tab_room);
      layoutIdByTag.put("layout/ui_dialog_game_doll_result_0", R.layout.ui_dialog_game_doll_result);
      layoutIdByTag.put("layout/ui_fragment_game_home_0", R.layout.ui_fragment_game_home);
      layoutIdByTag.put("layout/ui_fragment_me_0", R.layout.ui_fragment_me);
      layoutIdByTag.put("layout/ui_fragment_ranking_0", R.layout.ui_fragment_ranking);
      layoutIdByTag.put("layout/ui_fragment_ranking_battle_0", R.layout.ui_fragment_ranking_battle);
      layoutIdByTag.put("layout/ui_fragment_ranking_tab_0", R.layout.ui_fragment_ranking_tab);
      layoutIdByTag.put("layout/ui_game_activity_doll_0", R.layout.ui_game_activity_doll);
      layoutIdByTag.put("layout/ui_game_item_doll_detail_0", R.layout.ui_game_item_doll_detail);
      layoutIdByTag.put("layout/ui_game_item_doll_record_0", R.layout.ui_game_item_doll_record);
      layoutIdByTag.put("layout/ui_game_item_doll_record_item_0", R.layout.ui_game_item_doll_record_item);
      layoutIdByTag.put("layout/ui_game_item_holder_0", R.layout.ui_game_item_holder);
      layoutIdByTag.put("layout/ui_game_real_name_auth_0", R.layout.ui_game_real_name_auth);
      layoutIdByTag.put("layout/ui_item_battle_list_holder_0", R.layout.ui_item_battle_list_holder);
      layoutIdByTag.put("layout/ui_item_game_home_topic_0", R.layout.ui_item_game_home_topic);
      layoutIdByTag.put("layout/ui_item_rank_header_0", R.layout.ui_item_rank_header);
      layoutIdByTag.put("layout/ui_layout_login_phone_0", R.layout.ui_layout_login_phone);
      layoutIdByTag.put("layout/ui_layout_mian_0", R.layout.ui_layout_mian);
      layoutIdByTag.put("layout/ui_register_forget_pw_0", R.layout.ui_register_forget_pw);
      layoutIdByTag.put("layout/ui_tab_battle_ranking_list_holder_0", R.layout.ui_tab_battle_ranking_list_holder);
    }

    private LayoutIds() {
    }
  }
}
