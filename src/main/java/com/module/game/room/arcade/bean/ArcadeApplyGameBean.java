package com.module.game.room.arcade.bean;

import app.wx.model.RoomInfo;

import com.module.common.base.RequestBean;

/**
 * Answer of an arcade apply: the play id and its time, or the room offered instead.
 */
public class ArcadeApplyGameBean extends RequestBean {
    public long optId;
    public int playTime;
    public RoomInfo data;
}
