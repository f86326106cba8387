/*
 * Festival page data: its gift rows and optional period text.
 */
package com.module.user.recharge.daily;

import app.wx.model.RoomPlaceholder;

import java.util.List;

public class FestivalData extends RoomPlaceholder {
    public String title;
    public List<OngoingData> list;
    public String period;
}
