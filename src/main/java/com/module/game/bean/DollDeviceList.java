package com.module.game.bean;

import app.wx.model.RoomInfo;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the room list calls: one page of rooms.
 */
public class DollDeviceList extends RequestBean {
    public List<RoomInfo> list;
}
