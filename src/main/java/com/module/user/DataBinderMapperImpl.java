/*
 * Maps the user module's Android layout resource IDs and root-view tag strings to the binding
 * classes that wrap those layouts. It also lists the binding mappers of other modules and
 * libraries this one depends on. A request arrives as an R.layout ID and is translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 27; the switch in getDataBinder then
 * checks the view's tag against the expected string before building the matching binding.
 * getLayoutId goes the other way, from tag string to resource ID, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding-variable number into its name through InnerBrLookup. The
 * three tables and the switch must list the same 27 layouts, or a lookup returns null or 0 where a
 * binding was expected.
 */
package com.module.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.user.databinding.ActivityUserInviteBindingImpl;
import com.module.user.databinding.UiActivityDailyRechargeBindingImpl;
import com.module.user.databinding.UiActivitySelectHeaderBindingImpl;
import com.module.user.databinding.UiDialogExchageJewelBindingImpl;
import com.module.user.databinding.UiItemHeaderBindingImpl;
import com.module.user.databinding.UserActivityBillBindingImpl;
import com.module.user.databinding.UserActivityRechargeBindingImpl;
import com.module.user.databinding.UserBillItemBindingImpl;
import com.module.user.databinding.UserCardItemBindingImpl;
import com.module.user.databinding.UserCardPackageActivityBindingImpl;
import com.module.user.databinding.UserCardPkItemBindingImpl;
import com.module.user.databinding.UserDialogDailyFirstRechargeBindingImpl;
import com.module.user.databinding.UserFragmentMeBindingImpl;
import com.module.user.databinding.UserFreePlayCardItemBindingImpl;
import com.module.user.databinding.UserItemDailyRechargeEmptyBindingImpl;
import com.module.user.databinding.UserItemDailyRechargeItemBindingImpl;
import com.module.user.databinding.UserItemPageDailyRechargeBindingImpl;
import com.module.user.databinding.UserItemPageNormalRechargeBindingImpl;
import com.module.user.databinding.UserRechargeActivityFreePlayBindingImpl;
import com.module.user.databinding.UserRechargeFirstItemBindingImpl;
import com.module.user.databinding.UserRechargeFreeplayItemBindingImpl;
import com.module.user.databinding.UserRechargeHeaderItemBindingImpl;
import com.module.user.databinding.UserRechargeItemBindingImpl;
import com.module.user.databinding.UserRechargeItemMemuBindingImpl;
import com.module.user.databinding.UserRechargeListItemBindingImpl;
import com.module.user.databinding.UserRechargeOrdinaryItemBindingImpl;
import com.module.user.databinding.UserRechargePayActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each single-view lookup ends one of three ways: a new binding for one of this module's 27
 * layouts, null when the layout is not registered here, or an exception when the layout is
 * registered but the view's tag is missing or wrong.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 27 with no gaps or repeats. 0 is reserved because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not this
   * module's layout". The declarations are not in numeric order, so check all of them before
   * giving a new layout a number.
   */
  private static final int LAYOUT_ACTIVITYUSERINVITE = 1;

  private static final int LAYOUT_USERACTIVITYBILL = 6;

  private static final int LAYOUT_USERACTIVITYRECHARGE = 7;

  private static final int LAYOUT_UIACTIVITYDAILYRECHARGE = 2;

  private static final int LAYOUT_USERBILLITEM = 8;

  private static final int LAYOUT_UIACTIVITYSELECTHEADER = 3;

  private static final int LAYOUT_USERCARDITEM = 9;

  private static final int LAYOUT_USERCARDPACKAGEACTIVITY = 10;

  private static final int LAYOUT_UIDIALOGEXCHAGEJEWEL = 4;

  private static final int LAYOUT_USERCARDPKITEM = 11;

  private static final int LAYOUT_UIITEMHEADER = 5;

  private static final int LAYOUT_USERDIALOGDAILYFIRSTRECHARGE = 12;

  private static final int LAYOUT_USERFRAGMENTME = 13;

  private static final int LAYOUT_USERFREEPLAYCARDITEM = 14;

  private static final int LAYOUT_USERITEMDAILYRECHARGEEMPTY = 15;

  private static final int LAYOUT_USERITEMDAILYRECHARGEITEM = 16;

  private static final int LAYOUT_USERITEMPAGEDAILYRECHARGE = 17;

  private static final int LAYOUT_USERITEMPAGENORMALRECHARGE = 18;

  private static final int LAYOUT_USERRECHARGEACTIVITYFREEPLAY = 19;

  private static final int LAYOUT_USERRECHARGEFIRSTITEM = 20;

  private static final int LAYOUT_USERRECHARGEFREEPLAYITEM = 21;

  private static final int LAYOUT_USERRECHARGEHEADERITEM = 22;

  private static final int LAYOUT_USERRECHARGEITEM = 23;

  private static final int LAYOUT_USERRECHARGEITEMMEMU = 24;

  private static final int LAYOUT_USERRECHARGELISTITEM = 25;

  private static final int LAYOUT_USERRECHARGEORDINARYITEM = 26;

  private static final int LAYOUT_USERRECHARGEPAYACTIVITY = 27;

  /**
   * Keyed by R.layout resource ID, valued by the local constants above; 27 is an initial capacity,
   * not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Constant names do not always echo the layout name. LAYOUT_USERCARDPACKAGEACTIVITY is paired
    // with ui_activity_card_package, and LAYOUT_USERRECHARGEACTIVITYFREEPLAY with
    // ui_recharge_sub_selected. These put calls, not the names, decide which case a layout
    // reaches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_invite, LAYOUT_ACTIVITYUSERINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_user_activity_bill, LAYOUT_USERACTIVITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_recharge, LAYOUT_USERACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_daily_recharge, LAYOUT_UIACTIVITYDAILYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_bill_item, LAYOUT_USERBILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_select_header, LAYOUT_UIACTIVITYSELECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_card_item, LAYOUT_USERCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_activity_card_package, LAYOUT_USERCARDPACKAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_dialog_exchage_jewel, LAYOUT_UIDIALOGEXCHAGEJEWEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_card_pk_item, LAYOUT_USERCARDPKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_item_header, LAYOUT_UIITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_daily_first_recharge, LAYOUT_USERDIALOGDAILYFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_me, LAYOUT_USERFRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_free_play_card_item, LAYOUT_USERFREEPLAYCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_daily_recharge_empty, LAYOUT_USERITEMDAILYRECHARGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_daily_recharge_item, LAYOUT_USERITEMDAILYRECHARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_page_daily_recharge, LAYOUT_USERITEMPAGEDAILYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_page_normal_recharge, LAYOUT_USERITEMPAGENORMALRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_recharge_sub_selected, LAYOUT_USERRECHARGEACTIVITYFREEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recharge_first_item, LAYOUT_USERRECHARGEFIRSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recharge_freeplay_item, LAYOUT_USERRECHARGEFREEPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recharge_header_item, LAYOUT_USERRECHARGEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recharge_item, LAYOUT_USERRECHARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recharge_item_memu, LAYOUT_USERRECHARGEITEMMEMU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_recharge_item, LAYOUT_USERRECHARGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_recharge_ordinary_item, LAYOUT_USERRECHARGEORDINARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_recharge_activity_pay, LAYOUT_USERRECHARGEPAYACTIVITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of 13 mappers on every call, in the order of the add calls. This lets the
    // data binding library also resolve layouts and variable IDs that belong to those other
    // modules and libraries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.module.antiaddi.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.google.DataBinderMapperImpl());
    result.add(new com.module.im.DataBinderMapperImpl());
    result.add(new com.module.old.DataBinderMapperImpl());
    result.add(new com.module.other.DataBinderMapperImpl());
    result.add(new com.module.pay.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    result.add(new com.module.views.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    result.add(new net.lucode.hackware.magicindicator.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the variable name for a binding-variable number: 2 gives "item" and 0 gives "_all".
   * SparseArray.get returns null for any number outside 0 to 5, and that null is passed straight
   * back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpSdk = DataBinderMapperImpl.InnerBrLookup.sKeys.get(localId);
    return tmpSdk;
  }

  /**
   * Resolves a single-root layout. With layoutId set to R.layout.user_bill_item, the lookup yields
   * 8, the view's tag must then equal "layout/user_bill_item_0", and a new UserBillItemBindingImpl
   * wrapping component and view is returned. Every successful call constructs a new binding
   * object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An ID this module did not register comes back as 0, so the whole block is skipped and the
    // method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be registered here, so views of unrelated
      // layouts need no tag for this method to return null.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be matched, so it fails with
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each local number from 1 to 27, so every positive value the lookup
      // can return is handled. Each case either returns or throws, so none falls through into the
      // next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYUSERINVITE: {
          // The comparison calls equals on the string literal, so it is exact and case-sensitive.
          // A tag that is not a String, or one with a different suffix, goes to the throw below.
          if("layout/activity_user_invite_0".equals(tag)) {
            return new ActivityUserInviteBindingImpl(component, view);
          }
          // The message includes the received tag, which shows what the view actually carries when
          // a layout and a view have been mixed up.
          throw new IllegalArgumentException("The tag for activity_user_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_UIACTIVITYDAILYRECHARGE: {
          if("layout/ui_activity_daily_recharge_0".equals(tag)) {
            return new UiActivityDailyRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_daily_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_UIACTIVITYSELECTHEADER: {
          if("layout/ui_activity_select_header_0".equals(tag)) {
            return new UiActivitySelectHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_select_header is invalid. Received: " + tag);
        }
        case  LAYOUT_UIDIALOGEXCHAGEJEWEL: {
          if("layout/ui_dialog_exchage_jewel_0".equals(tag)) {
            return new UiDialogExchageJewelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_dialog_exchage_jewel is invalid. Received: " + tag);
        }
        case  LAYOUT_UIITEMHEADER: {
          if("layout/ui_item_header_0".equals(tag)) {
            return new UiItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYBILL: {
          if("layout/ui_user_activity_bill_0".equals(tag)) {
            return new UserActivityBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_user_activity_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYRECHARGE: {
          if("layout/user_activity_recharge_0".equals(tag)) {
            return new UserActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_USERBILLITEM: {
          if("layout/user_bill_item_0".equals(tag)) {
            return new UserBillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_bill_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCARDITEM: {
          if("layout/user_card_item_0".equals(tag)) {
            return new UserCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCARDPACKAGEACTIVITY: {
          if("layout/ui_activity_card_package_0".equals(tag)) {
            return new UserCardPackageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_card_package is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCARDPKITEM: {
          if("layout/user_card_pk_item_0".equals(tag)) {
            return new UserCardPkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_card_pk_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGDAILYFIRSTRECHARGE: {
          if("layout/user_dialog_daily_first_recharge_0".equals(tag)) {
            return new UserDialogDailyFirstRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_daily_first_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTME: {
          if("layout/user_fragment_me_0".equals(tag)) {
            return new UserFragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFREEPLAYCARDITEM: {
          if("layout/user_free_play_card_item_0".equals(tag)) {
            return new UserFreePlayCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_free_play_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMDAILYRECHARGEEMPTY: {
          if("layout/user_item_daily_recharge_empty_0".equals(tag)) {
            return new UserItemDailyRechargeEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_daily_recharge_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMDAILYRECHARGEITEM: {
          if("layout/user_item_daily_recharge_item_0".equals(tag)) {
            return new UserItemDailyRechargeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_daily_recharge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMPAGEDAILYRECHARGE: {
          if("layout/user_item_page_daily_recharge_0".equals(tag)) {
            return new UserItemPageDailyRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_page_daily_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMPAGENORMALRECHARGE: {
          if("layout/user_item_page_normal_recharge_0".equals(tag)) {
            return new UserItemPageNormalRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_page_normal_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRECHARGEACTIVITYFREEPLAY: {
          if("layout/ui_recharge_sub_selected_0".equals(tag)) {
            return new UserRechargeActivityFreePlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_recharge_sub_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRECHARGEFIRSTITEM: {
          if("layout/user_recharge_first_item_0".equals(tag)) {
            return new UserRechargeFirstItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_first_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRECHARGEFREEPLAYITEM: {
          if("layout/user_recharge_freeplay_item_0".equals(tag)) {
            return new UserRechargeFreeplayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_freeplay_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRECHARGEHEADERITEM: {
          if("layout/user_recharge_header_item_0".equals(tag)) {
            return new UserRechargeHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRECHARGEITEM: {
          if("layout/user_recharge_item_0".equals(tag)) {
            return new UserRechargeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRECHARGEITEMMEMU: {
          if("layout/user_recharge_item_memu_0".equals(tag)) {
            return new UserRechargeItemMemuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_item_memu is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRECHARGELISTITEM: {
          // ui_recharge_item is bound by UserRechargeListItemBindingImpl, while
          // UserRechargeItemBindingImpl belongs to user_recharge_item, so the two are easy to swap
          // by mistake.
          if("layout/ui_recharge_item_0".equals(tag)) {
            return new UserRechargeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_recharge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRECHARGEORDINARYITEM: {
          if("layout/user_recharge_ordinary_item_0".equals(tag)) {
            return new UserRechargeOrdinaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_ordinary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERRECHARGEPAYACTIVITY: {
          if("layout/ui_recharge_activity_pay_0".equals(tag)) {
            return new UserRechargePayActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_recharge_activity_pay is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not one of this module's 27, since every case inside the
    // switch either returns or throws.
    return null;
  }

  /**
   * Reverse of the tag check: "layout/user_fragment_me_0" returns R.layout.user_fragment_me, while
   * null or any unlisted tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unlisted tag is turned into
    // 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a root made of several views. None of the 27 layouts gets a binding here. For a
   * registered layout it only requires a tag on views[0] and then returns null, as it does for
   * every other input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and its value is not compared with any layout
      // string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Tag-to-resource map used by getLayoutId. Its keys must match the literals in getDataBinder
   * character for character; otherwise a tag that getDataBinder accepts would map to 0 here.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each value is the same R.layout ID that INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so a
      // result from getLayoutId can be passed straight to getDataBinder.
      sKeys.put("layout/activity_user_invite_0", R.layout.activity_user_invite);
      sKeys.put("layout/ui_activity_daily_recharge_0", R.layout.ui_activity_daily_recharge);
      sKeys.put("layout/ui_activity_select_header_0", R.layout.ui_activity_select_header);
      sKeys.put("layout/ui_dialog_exchage_jewel_0", R.layout.ui_dialog_exchage_jewel);
      sKeys.put("layout/ui_item_header_0", R.layout.ui_item_header);
      sKeys.put("layout/ui_user_activity_bill_0", R.layout.ui_user_activity_bill);
      sKeys.put("layout/user_activity_recharge_0", R.layout.user_activity_recharge);
      sKeys.put("layout/user_bill_item_0", R.layout.user_bill_item);
      sKeys.put("layout/user_card_item_0", R.layout.user_card_item);
      sKeys.put("layout/ui_activity_card_package_0", R.layout.ui_activity_card_package);
      sKeys.put("layout/user_card_pk_item_0", R.layout.user_card_pk_item);
      sKeys.put("layout/user_dialog_daily_first_recharge_0", R.layout.user_dialog_daily_first_recharge);
      sKeys.put("layout/user_fragment_me_0", R.layout.user_fragment_me);
      sKeys.put("layout/user_free_play_card_item_0", R.layout.user_free_play_card_item);
      sKeys.put("layout/user_item_daily_recharge_empty_0", R.layout.user_item_daily_recharge_empty);
      sKeys.put("layout/user_item_daily_recharge_item_0", R.layout.user_item_daily_recharge_item);
      sKeys.put("layout/user_item_page_daily_recharge_0", R.layout.user_item_page_daily_recharge);
      sKeys.put("layout/user_item_page_normal_recharge_0", R.layout.user_item_page_normal_recharge);
      sKeys.put("layout/ui_recharge_sub_selected_0", R.layout.ui_recharge_sub_selected);
      sKeys.put("layout/user_recharge_first_item_0", R.layout.user_recharge_first_item);
      sKeys.put("layout/user_recharge_freeplay_item_0", R.layout.user_recharge_freeplay_item);
      sKeys.put("layout/user_recharge_header_item_0", R.layout.user_recharge_header_item);
      sKeys.put("layout/user_recharge_item_0", R.layout.user_recharge_item);
      sKeys.put("layout/user_recharge_item_memu_0", R.layout.user_recharge_item_memu);
      sKeys.put("layout/ui_recharge_item_0", R.layout.ui_recharge_item);
      sKeys.put("layout/user_recharge_ordinary_item_0", R.layout.user_recharge_ordinary_item);
      sKeys.put("layout/ui_recharge_activity_pay_0", R.layout.ui_recharge_activity_pay);
    }

    /**
     * The private constructor stops instances being created from outside; callers use only the
     * static map.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Binding-variable names indexed by number, read by convertBrIdToString. Keys 0 to 5 are
   * contiguous, and the 6 passed to SparseArray is only a capacity hint.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Entry 0 is "_all", and entries 1 to 5 hold the remaining names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "isSelected");
      sKeys.put(2, "item");
      sKeys.put(3, "itemHolder");
      sKeys.put(4, "target");
      sKeys.put(5, "ui");
    }

    private InnerBrLookup() {}
  }
}
