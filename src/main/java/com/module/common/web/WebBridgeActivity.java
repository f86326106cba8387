package com.module.common.web;

import android.content.Context;

import app.wx.model.RoomInfo;

/**
 * The web screen of an H5 game room (bus type 1): the room's page, titled with the room's name.
 */
public class WebBridgeActivity extends WebViewActivity {
    public static void startH5Game(Context context, RoomInfo room) {
        context.startActivity(intent(context, WebBridgeActivity.class, room.getName(), room.getBusOwnerUrl()));
    }
}
