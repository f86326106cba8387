/*
 * Maps data-binding layout ids and root-view tags to the generated binding classes for this
 * module's two layouts. `getDataBinder` turns a layout resource id into a local constant through
 * `INTERNAL_LAYOUT_ID_LOOKUP`, checks the root view's tag string and constructs the matching
 * binding. `getLayoutId` works in the other direction, from tag to resource id, and
 * `convertBrIdToString` maps binding variable ids to names. `collectDependencies` returns the
 * mappers of the library and modules this one builds on.
 */
package com.module.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.pay.databinding.DialogNewUserRechargeBindingImpl;
import com.module.pay.databinding.PayDrRechargeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because `SparseIntArray.get` returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_DIALOGNEWUSERRECHARGE = 1;

  private static final int LAYOUT_PAYDRRECHARGEITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_recharge, LAYOUT_DIALOGNEWUSERRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_dr_recharge_item, LAYOUT_PAYDRRECHARGEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag means the view was not inflated as a binding layout, so this throws instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGNEWUSERRECHARGE: {
          // Only the exact tag string is accepted; a view with this layout id but any other tag is
          // rejected with the received tag in the message.
          if ("layout/dialog_new_user_recharge_0".equals(tag)) {
            return new DialogNewUserRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYDRRECHARGEITEM: {
          if ("layout/pay_dr_recharge_item_0".equals(tag)) {
            return new PayDrRechargeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_dr_recharge_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout here is handled as a multi-view root, so even a matched id returns null,
    // after checking that the first view carries a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is returned for both a null tag and an unknown tag, matching the "not found" convention
    // above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below: the base adapters library, then the common
    // and ui modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the `_all` key and id 1 the `target` variable; `convertBrIdToString` reads from
      // these entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "target");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Inverse of the tag check in `getDataBinder`: each tag maps back to its layout resource id.
      sKeys.put("layout/dialog_new_user_recharge_0", R.layout.dialog_new_user_recharge);
      sKeys.put("layout/pay_dr_recharge_item_0", R.layout.pay_dr_recharge_item);
    }

    private InnerLayoutIdLookup() {}
  }
}
