package com.module.im.message;

/** THROW-AWAY copy (owner: main); not committed. */
public class MsgSwitchHelper {
    public static boolean inChatRoom;
}
