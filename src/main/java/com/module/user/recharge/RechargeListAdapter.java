package com.module.user.recharge;

import com.module.user.recharge.menu.RechargeMenuListAdapter;
import com.module.user.recharge.model.RechargeListBean;

/**
 * The recharge items of a list answer, as menu rows.
 */
public class RechargeListAdapter extends RechargeMenuListAdapter {

    public void setData(RechargeListBean bean) {
        if (bean != null && bean.isState()) {
            setItems(bean.data);
        }
    }
}
