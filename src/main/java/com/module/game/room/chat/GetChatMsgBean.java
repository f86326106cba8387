package com.module.game.room.chat;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the room chat call: the latest messages.
 */
public class GetChatMsgBean extends RequestBean {
    public List<DollRoomChat> data;
}
