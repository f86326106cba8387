package com.module.game.room.bean;

import app.wx.model.RoomInfo;

import com.module.common.base.RequestBean;

/**
 * Answer of entering a room: the room's device info.
 */
public class EnterRoomBean extends RequestBean {
    public RoomInfo info;
}
