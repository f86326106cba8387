package com.module.im.message;

/**
 * Whether the chat screen is open (ChatActivity sets it), so other screens keep quiet about new
 * chat messages meanwhile.
 */
public class MsgSwitchHelper {
    public static boolean inChatRoom = false;
}
