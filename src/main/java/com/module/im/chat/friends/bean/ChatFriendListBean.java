package com.module.im.chat.friends.bean;

import app.chat.api.model.ChatSession;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the friend list call: the user's chat partners.
 */
public class ChatFriendListBean extends RequestBean {
    public List<ChatSession> data;
}
