package com.module.im.chat.download;

import com.module.common.base.RequestBean;
import com.module.im.chat.data.ChatMsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the chat history call: one page of stored messages (data), and after changeMsg the
 * same messages as chat rows (history).
 */
public class ChatHistoryBean extends RequestBean {
    public List<ChatHistoryMsg> data;
    public List<ChatMsgBean> history;

    /**
     * Turns the stored messages into chat rows as seen by the chat with roomId.
     */
    public void changeMsg(long roomId) {
        history = new ArrayList<>();
        if (data == null) return;
        for (ChatHistoryMsg msg : data) {
            history.add(msg.toItemBean(roomId));
        }
    }
}
