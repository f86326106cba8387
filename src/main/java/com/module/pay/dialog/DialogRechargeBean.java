/*
 * Response shape for the recharge dialog: a list of tiers, each with display text, a price string,
 * a code and a `use` flag that `DrRechargeItemHolder` reads as 1 for used and 0 for available.
 */
package com.module.pay.dialog;

import app.wx.model.RoomPlaceholder;

import com.module.common.base.RequestBean;

import java.util.List;

public class DialogRechargeBean extends RequestBean {
    public List<DialogRechargeItem> data;

    public static class DialogRechargeItem extends RoomPlaceholder {
        public String icon;
        public String name;
        public String price;
        public int use;
        public String badge;
        public String detail;
        public String title;
        public int code;
    }
}
