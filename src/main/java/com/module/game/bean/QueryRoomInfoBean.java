package com.module.game.bean;

import app.wx.model.RoomInfo;

import com.module.common.base.RequestBean;

/**
 * Answer of the room query call: the room found.
 */
public class QueryRoomInfoBean extends RequestBean {
    public RoomInfo info;
}
