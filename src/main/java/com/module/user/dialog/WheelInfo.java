/*
 * Request bean whose nested data holds reward coins, the hit wheel id and a list of items, each
 * with an id, percent and title.
 */
package com.module.user.dialog;

import app.wx.model.RoomPlaceholder;

import com.module.common.base.RequestBean;

import java.util.List;

public class WheelInfo extends RequestBean {
    public WheelData data;

    public static class WheelData extends RoomPlaceholder {
        public int rewardCoins;
        public int hitWheelId;
        public List<WheelItem> wheelInfos;

    }

    public static class WheelItem extends RoomPlaceholder {
        public int id;
        public float percent;
        public String title;

    }


}
