package com.module.pk.bean;

import app.wx.model.RoomInfo;

import com.module.common.base.RequestBean;

/**
 * Answer of joining a PK: the room to play in, or the room of an earlier PK (result 10).
 */
public class PkJoinResultBean extends RequestBean {
    public RoomInfo data;
    public RoomInfo dollBus;
}
