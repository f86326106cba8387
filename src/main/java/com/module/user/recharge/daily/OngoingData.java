/*
 * One gift row. A boxIndex of -1 hides the box, an iconIndex of 0 clears the icon, and use == -100
 * marks the list's placeholder.
 */
package com.module.user.recharge.daily;

import app.wx.model.RoomPlaceholder;

/**
 * 每日礼包
 */
public class OngoingData extends RoomPlaceholder {
    public int index;
    public String badge;
    public String title;
    public int day;
    public int price;
    public int charge;
    public int use;
    public int boxIndex = -1;
    public int iconIndex = 0;
    public String subTitle;
    public String extraPack;
    public int code; //产品ID
}
