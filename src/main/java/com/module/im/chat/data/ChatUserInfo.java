/*
 * Response wrapper for getChatUser whose data may be null, which ChatModel checks before use.
 */
package com.module.im.chat.data;

import com.module.common.base.RequestBean;

public class ChatUserInfo extends RequestBean {
    public ChatUser data;
}
