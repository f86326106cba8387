package com.module.user.recharge.model;

import com.module.common.base.RequestBean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the recharge list call: the recharge items on sale.
 */
public class RechargeListBean extends RequestBean {
    public List<RechargeItem> data;

    /**
     * One recharge item; handed to the pay screen in its Intent.
     */
    public static class RechargeItem implements Serializable {
        public int code;
        public String name;
        public String price;
        public CharSequence cardTitle;
        public String des;
        public String repayText;
        public boolean badge;
        public int isFirst;
        public boolean isGroup;
        public int freePlay;
        public String itemDetail;
        public String applePayPID;
    }
}
