/*
 * Plain data holder extending RequestBean: two RoomInfo values, an optId, and playable time.
 */
package com.module.game.pk;

import app.wx.model.RoomInfo;

import com.module.common.base.RequestBean;

public class GameToCreatePkResult extends RequestBean {

    public RoomInfo data;
    public int optId;
    public RoomInfo dollBus;
    /** 可以玩游戏的时间 */
    public long playTime;
}
