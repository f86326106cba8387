/*
 * Tells the data-binding runtime which binding class to build for each layout of this module.
 * tagRequiredIds first turns a layout resource id into a small local id. The root view's tag is
 * then compared with the expected string before the matching BindingImpl is constructed. Layouts
 * not listed return null, so the mappers from collectDependencies can handle them. LayoutIds maps
 * the same tag strings back to resource ids, and BrIds names the single variable id.
 */
package com.module.other;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.other.databinding.ActivityJuvenilePasswordBindingImpl;
import com.module.other.databinding.ActivityJuvenileSettingBindingImpl;
import com.module.other.databinding.ActivityPrivacySettingBindingImpl;
import com.module.other.databinding.ActivitySystemMsgBindingImpl;
import com.module.other.databinding.ActivityUserAccountSafeBindingImpl;
import com.module.other.databinding.ActivityUserInfoCollectSettingBindingImpl;
import com.module.other.databinding.FragmentJuvenileOpenBindingImpl;
import com.module.other.databinding.ItemSystemMsgBindingImpl;
import com.module.other.databinding.ItemSystemNormalMsgBindingImpl;
import com.module.ui.databinding.UiActivitySettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the settings and messages module to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because tagRequiredIds returns 0 for an unknown layout, and getDataBinder
   * reads 0 as not handled here.
   */
  private static final int LAYOUT_ACTIVITYJUVENILEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYJUVENILESETTING = 2;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 3;

  private static final int LAYOUT_ACTIVITYSYSTEMMSG = 4;

  private static final int LAYOUT_ACTIVITYUSERACCOUNTSAFE = 5;

  private static final int LAYOUT_ACTIVITYUSERINFOCOLLECTSETTING = 6;

  private static final int LAYOUT_FRAGMENTJUVENILEOPEN = 7;

  private static final int LAYOUT_ITEMSYSTEMMSG = 8;

  private static final int LAYOUT_ITEMSYSTEMNORMALMSG = 9;

  private static final int LAYOUT_UIACTIVITYSETTING = 10;

  /**
   * Keyed by layout resource id; the value selects a case in getDataBinder.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(10);

  static {
    tagRequiredIds.put(R.layout.activity_juvenile_password, LAYOUT_ACTIVITYJUVENILEPASSWORD);
    tagRequiredIds.put(R.layout.activity_juvenile_setting, LAYOUT_ACTIVITYJUVENILESETTING);
    tagRequiredIds.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    tagRequiredIds.put(R.layout.activity_system_msg, LAYOUT_ACTIVITYSYSTEMMSG);
    tagRequiredIds.put(R.layout.activity_user_account_safe, LAYOUT_ACTIVITYUSERACCOUNTSAFE);
    tagRequiredIds.put(R.layout.activity_user_info_collect_setting, LAYOUT_ACTIVITYUSERINFOCOLLECTSETTING);
    tagRequiredIds.put(R.layout.fragment_juvenile_open, LAYOUT_FRAGMENTJUVENILEOPEN);
    tagRequiredIds.put(R.layout.item_system_msg, LAYOUT_ITEMSYSTEMMSG);
    tagRequiredIds.put(R.layout.item_system_normal_msg, LAYOUT_ITEMSYSTEMNORMALMSG);
    tagRequiredIds.put(R.layout.ui_activity_setting, LAYOUT_UIACTIVITYSETTING);
  }

  /**
   * The runtime also asks these mappers, so layouts of the base adapters library and of the common
   * module resolve through them rather than through this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only id 0 is registered; any other id gets null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIds.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.item_system_msg gives 8, while an unlisted layout gives 0 and falls
    // through to null.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root has no tag cannot be matched, so this fails at once instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYJUVENILEPASSWORD: {
          // The tag must be exactly this layout's string. Any other tag throws, with the received
          // value in the message, and every case below follows the same rule.
          if ("layout/activity_juvenile_password_0".equals(tag)) {
            return new ActivityJuvenilePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_juvenile_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJUVENILESETTING: {
          if ("layout/activity_juvenile_setting_0".equals(tag)) {
            return new ActivityJuvenileSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_juvenile_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTING: {
          if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMSG: {
          if ("layout/activity_system_msg_0".equals(tag)) {
            return new ActivitySystemMsgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERACCOUNTSAFE: {
          if ("layout/activity_user_account_safe_0".equals(tag)) {
            return new ActivityUserAccountSafeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOCOLLECTSETTING: {
          if ("layout/activity_user_info_collect_setting_0".equals(tag)) {
            return new ActivityUserInfoCollectSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_collect_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJUVENILEOPEN: {
          if ("layout/fragment_juvenile_open_0".equals(tag)) {
            return new FragmentJuvenileOpenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_juvenile_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMMSG: {
          if ("layout/item_system_msg_0".equals(tag)) {
            return new ItemSystemMsgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMNORMALMSG: {
          if ("layout/item_system_normal_msg_0".equals(tag)) {
            return new ItemSystemNormalMsgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_system_normal_msg is invalid. Received: " + tag);
        }
        // This case builds a binding from the com.module.ui package, with the layout resolved
        // through this module's R.
        case  LAYOUT_UIACTIVITYSETTING: {
          if ("layout/ui_activity_setting_0".equals(tag)) {
            return new UiActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_setting is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not know the layout.
    return null;
  }

  /**
   * Reverse lookup from tag string to layout resource id; a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * None of these layouts bind across several root views. After checking that the first view has a
   * tag, this returns null for every layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if (views != null && views.length != 0 && tagRequiredIds.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * The only entry is index 0, named _all, so convertBrIdToString resolves just that id.
   */
  public static class BrIds {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }

    private BrIds() {}
  }

  /**
   * Holds the same tag strings that getDataBinder compares. A tag added in one place but not the
   * other breaks the lookup.
   */
  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(10);

    static {
      layoutIds.put("layout/activity_juvenile_password_0", R.layout.activity_juvenile_password);
      layoutIds.put("layout/activity_juvenile_setting_0", R.layout.activity_juvenile_setting);
      layoutIds.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      layoutIds.put("layout/activity_system_msg_0", R.layout.activity_system_msg);
      layoutIds.put("layout/activity_user_account_safe_0", R.layout.activity_user_account_safe);
      layoutIds.put("layout/activity_user_info_collect_setting_0", R.layout.activity_user_info_collect_setting);
      layoutIds.put("layout/fragment_juvenile_open_0", R.layout.fragment_juvenile_open);
      layoutIds.put("layout/item_system_msg_0", R.layout.item_system_msg);
      layoutIds.put("layout/item_system_normal_msg_0", R.layout.item_system_normal_msg);
      layoutIds.put("layout/ui_activity_setting_0", R.layout.ui_activity_setting);
    }

    private LayoutIds() {}
  }
}
