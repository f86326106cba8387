/*
 * Maps this module's layout resource ids and root-view tags to generated binding classes for
 * Android data binding. A layout id is first turned into a small local code through
 * layoutIdByCode. The root view's tag is then checked against the exact "layout/<name>_0" string
 * before the matching BindingImpl is built. InnerLayoutIdLookup does the reverse lookup from tag
 * to layout id, BindingNames turns binding-variable ids into names, and collectDependencies lists
 * the mappers of the other modules, whose layouts are resolved by those mappers.
 */
package com.module.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.login.databinding.LoginActivityPrivacyWebviewBindingImpl;
import com.module.ui.databinding.UiActivityLoginSelectWayBindingImpl;
import com.module.login.databinding.LoginActivitySplashBindingImpl;
import com.module.login.databinding.LoginLayoutMianBindingImpl;
import com.module.login.databinding.UiDialogMainAdTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats a code of 0 as a layout this module does not own.
   */
  private static final int LAYOUT_AD_TIPS = 5;

  private static final int LAYOUT_PRIVACY_WEBVIEW = 1;

  private static final int LAYOUT_SELECT_WAY = 2;

  private static final int LAYOUT_SPLASH = 3;

  private static final int LAYOUT_MAIN = 4;

  /**
   * Keyed by R.layout id and valued by local code, sized for the five layouts it holds; it is
   * filled once in the static block below and only read afterwards.
   */
  private static final SparseIntArray layoutIdByCode = new SparseIntArray(5);

  static {
    layoutIdByCode.put(com.module.login.R.layout.login_activity_privacy_webview, LAYOUT_PRIVACY_WEBVIEW);
    layoutIdByCode.put(com.module.login.R.layout.ui_activity_login_select_way, LAYOUT_SELECT_WAY);
    layoutIdByCode.put(com.module.login.R.layout.login_activity_splash, LAYOUT_SPLASH);
    layoutIdByCode.put(com.module.login.R.layout.login_layout_mian, LAYOUT_MAIN);
    layoutIdByCode.put(com.module.login.R.layout.ui_dialog_main_ad_tips, LAYOUT_AD_TIPS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the fifteen mappers added below, so the list never grows while
    // it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.dynamic.DataBinderMapperImpl());
    result.add(new com.module.antiaddi.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.game.DataBinderMapperImpl());
    result.add(new com.module.google.DataBinderMapperImpl());
    result.add(new com.module.im.DataBinderMapperImpl());
    result.add(new com.module.old.DataBinderMapperImpl());
    result.add(new com.module.other.DataBinderMapperImpl());
    result.add(new com.module.pay.DataBinderMapperImpl());
    result.add(new com.module.player.DataBinderMapperImpl());
    result.add(new com.module.rank.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    result.add(new com.module.user.DataBinderMapperImpl());
    result.add(new com.module.views.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry: 20 gives "phone" and 40 gives null.
    String localizedName = BindingNames.brNameById.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id reads as 0 here, skips the switch and falls through to return null.
    int localizedLayoutId = layoutIdByCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the marker data binding places on the root view of a generated layout, and
      // without it the view cannot be matched to a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag of its own layout; any other tag object throws
      // IllegalArgumentException instead of building the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_PRIVACY_WEBVIEW: {
          if ("layout/login_activity_privacy_webview_0".equals(tag)) {
            return new LoginActivityPrivacyWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_privacy_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECT_WAY: {
          if ("layout/ui_activity_login_select_way_0".equals(tag)) {
            return new UiActivityLoginSelectWayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_login_select_way is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASH: {
          if ("layout/login_activity_splash_0".equals(tag)) {
            return new LoginActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN: {
          if ("layout/login_layout_mian_0".equals(tag)) {
            return new LoginLayoutMianBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_layout_mian is invalid. Received: " + tag);
        }
        case  LAYOUT_AD_TIPS: {
          if ("layout/ui_dialog_main_ad_tips_0".equals(tag)) {
            return new UiDialogMainAdTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_dialog_main_ad_tips is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in layoutIdByCode.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/login_activity_splash_0" returns R.layout.login_activity_splash, while
    // a tag missing from sKeys gives a null Integer and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
        return null;
    }
    // For a layout of this module the first view must carry a tag, or a RuntimeException is
    // thrown; no case here builds a binding from several root views, so every path ends in null.
    int localizedLayoutId = layoutIdByCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class BindingNames {
    /**
     * Indexed by binding-variable id from 0 to 39, with "_all" at index 0.
     */
    public static final SparseArray<String> brNameById = new SparseArray<>(40);

    static {
      brNameById.put(0, "_all");
      brNameById.put(1, "allShootingGameShow");
      brNameById.put(2, "beginBtnImg");
      brNameById.put(3, "canApplyGame");
      brNameById.put(4, "canSendCheckNum");
      brNameById.put(5, "chongXuanState");
      brNameById.put(6, "coin");
      brNameById.put(7, "coinTips");
      brNameById.put(8, "controlState");
      brNameById.put(9, "defengState");
      brNameById.put(10, "errorMsg");
      brNameById.put(11, "fireBtnState");
      brNameById.put(12, "holder");
      brNameById.put(13, "incomeState");
      brNameById.put(14, "isMePlaying");
      brNameById.put(15, "isSelected");
      brNameById.put(16, "item");
      brNameById.put(17, "itemHolder");
      brNameById.put(18, "jiaQiangState");
      brNameById.put(19, "kaiShiState");
      brNameById.put(20, "phone");
      brNameById.put(21, "pkStatus");
      brNameById.put(22, "player1");
      brNameById.put(23, "player2");
      brNameById.put(24, "player3");
      brNameById.put(25, "player4");
      brNameById.put(26, "player5");
      brNameById.put(27, "player6");
      brNameById.put(28, "player7");
      brNameById.put(29, "player8");
      brNameById.put(30, "players");
      brNameById.put(31, "roomPrice");
      brNameById.put(32, "sendBtnCount");
      brNameById.put(33, "sendBtnTx");
      brNameById.put(34, "showDropCoinBtn");
      brNameById.put(35, "state_bar");
      brNameById.put(36, "target");
      brNameById.put(37, "toastMsg");
      brNameById.put(38, "ui");
      brNameById.put(39, "userCoin");
    }

    private BindingNames() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same five layouts as layoutIdByCode, keyed by tag string instead of by id, and
     * each maps to its R.layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/login_activity_privacy_webview_0", com.module.login.R.layout.login_activity_privacy_webview);
      sKeys.put("layout/ui_activity_login_select_way_0", com.module.login.R.layout.ui_activity_login_select_way);
      sKeys.put("layout/login_activity_splash_0", com.module.login.R.layout.login_activity_splash);
      sKeys.put("layout/login_layout_mian_0", com.module.login.R.layout.login_layout_mian);
      sKeys.put("layout/ui_dialog_main_ad_tips_0", com.module.login.R.layout.ui_dialog_main_ad_tips);
    }

    private InnerLayoutIdLookup() {}
  }
}
