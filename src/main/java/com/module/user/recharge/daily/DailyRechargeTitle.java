/*
 * Tab descriptor for the recharge pager: a display title plus a type code that
 * DailyRechargePagerAdapter uses as the page's view type.
 */
package com.module.user.recharge.daily;

import app.wx.model.RoomPlaceholder;

public class DailyRechargeTitle extends RoomPlaceholder {
    public String title;
    public int type;

    /**
     * Type 1 marks the daily page, 0 a festival page whose title the caller supplies, and 2 the
     * shop page.
     */
    public static DailyRechargeTitle ongoing() {
        DailyRechargeTitle dailyRechargeTitle = new DailyRechargeTitle();
        dailyRechargeTitle.title = "每日礼包";
        dailyRechargeTitle.type = 1;
        return dailyRechargeTitle;
    }

    public static DailyRechargeTitle festival(String title) {
        DailyRechargeTitle dailyRechargeTitle = new DailyRechargeTitle();
        dailyRechargeTitle.title = title;
        dailyRechargeTitle.type = 0;
        return dailyRechargeTitle;
    }

    public static DailyRechargeTitle recharge() {
        DailyRechargeTitle dailyRechargeTitle = new DailyRechargeTitle();
        dailyRechargeTitle.title = "特惠商城";
        dailyRechargeTitle.type = 2;
        return dailyRechargeTitle;
    }
}
