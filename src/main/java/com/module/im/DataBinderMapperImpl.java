/*
 * Lets the data-binding library turn inflated views into binding objects for the chat and friends
 * layouts. getDataBinder maps a layout resource id to a local constant through tagRequiredIds,
 * checks the root's tag string and builds the matching binding class. getLayoutId goes the other
 * way, from tag string to layout id. collectDependencies gives the library the base adapters'
 * mapper and the common module's mapper, so their layouts resolve too. The tag strings in
 * getDataBinder and in LayoutIds must stay identical.
 */
package com.module.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.im.databinding.ActivityChatBindingImpl;
import com.module.im.databinding.ItemChatMsgBindingImpl;
import com.module.im.databinding.ItemChatRightVideoBindingImpl;
import com.module.ui.databinding.UiActivityFriendsBindingImpl;
import com.module.ui.databinding.UiFragmentFriendsBindingImpl;
import com.module.ui.databinding.UiItemChatFriendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the chat module to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ITEMCHATRIGHTVIDEO = 2;

  private static final int LAYOUT_UIACTIVITYFRIENDS = 3;

  private static final int LAYOUT_UIFRAGMENTFRIENDS = 4;

  private static final int LAYOUT_UIITEMCHATFRIEND = 5;

  private static final int LAYOUT_ITEMCHATMSG = 6;

  /**
   * 5 is only the initial capacity; six entries are put below and the array grows to hold them.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(5);

  static {
    tagRequiredIds.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    tagRequiredIds.put(R.layout.item_chat_right_video, LAYOUT_ITEMCHATRIGHTVIDEO);
    tagRequiredIds.put(R.layout.ui_activity_friends, LAYOUT_UIACTIVITYFRIENDS);
    tagRequiredIds.put(R.layout.ui_fragment_friends, LAYOUT_UIFRAGMENTFRIENDS);
    tagRequiredIds.put(R.layout.ui_item_chat_friend, LAYOUT_UIITEMCHATFRIEND);
    tagRequiredIds.put(R.layout.item_chat_msg, LAYOUT_ITEMCHATMSG);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.item_chat_msg maps to 6, while a layout from another module maps to 0 and
    // falls through to return null.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to its layout, so the method throws instead of
      // guessing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // Only the _0 variant of each layout is known; any other tag throws rather than
          // returning null.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATRIGHTVIDEO: {
          if ("layout/item_chat_right_video_0".equals(tag)) {
            return new ItemChatRightVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_right_video is invalid. Received: " + tag);
        }
        case  LAYOUT_UIACTIVITYFRIENDS: {
          if ("layout/ui_activity_friends_0".equals(tag)) {
            return new UiActivityFriendsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_UIFRAGMENTFRIENDS: {
          if ("layout/ui_fragment_friends_0".equals(tag)) {
            return new UiFragmentFriendsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_UIITEMCHATFRIEND: {
          if ("layout/ui_item_chat_friend_0".equals(tag)) {
            return new UiItemChatFriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_chat_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMSG: {
          if ("layout/item_chat_msg_0".equals(tag)) {
            return new ItemChatMsgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_msg is invalid. Received: " + tag);
        }
      }
    }
    // null lets the library ask the other registered mappers for this layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is the not-found value, and unknown tags below return it as well.
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // After the tag check on the first view this always returns null, since no layout here is
    // mapped for several root views.
    if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  public static class BrIds {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // Only id 0, named _all, has a name; any other id maps to null.
      brIdNames.put(0, "_all");
    }

    private BrIds() {}
  }

  public static class LayoutIds {
    /**
     * The keys are the same tag strings that getDataBinder compares against.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(6);

    static {
      layoutIds.put("layout/activity_chat_0", R.layout.activity_chat);
      layoutIds.put("layout/item_chat_right_video_0", R.layout.item_chat_right_video);
      layoutIds.put("layout/ui_activity_friends_0", R.layout.ui_activity_friends);
      layoutIds.put("layout/ui_fragment_friends_0", R.layout.ui_fragment_friends);
      layoutIds.put("layout/ui_item_chat_friend_0", R.layout.ui_item_chat_friend);
      layoutIds.put("layout/item_chat_msg_0", R.layout.item_chat_msg);
    }

    private LayoutIds() {}
  }
}
