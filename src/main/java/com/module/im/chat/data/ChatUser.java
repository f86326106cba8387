/*
 * Peer user record; ChatModel reads uid for changeMsg and gameUid for sending and for the upload
 * ext.
 */
package com.module.im.chat.data;

import app.wx.model.RoomPlaceholder;

public class ChatUser extends RoomPlaceholder {
    public int id;
    public int lastIMId;
    public long uid;
    public long gameUid;
    public String name;
    public int userType;//用户类型
    public int online;//在线状态
}
