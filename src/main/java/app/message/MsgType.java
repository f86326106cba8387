/*
 * Integer codes for message types, compared with NotificationIQ.getMsgType by the dispatcher and
 * the notifier. Many names share a value, so code that compares types cannot tell those names
 * apart.
 */
package app.message;

public interface MsgType {
    public static final int TYPE_NO_OP = 0;
    public static final int TYPE_FLOAT = 2; // 信息飘屏
    public static final int TYPE_MSG_20 = 20;
    public static final int TYPE_ANNOUNCE = 9;
    public static final int TYPE_CHAT_TIP = 10;
    public static final int TYPE_LIVE_CHAT = 30; // 直播间消息聊天
    /**
     * TYPE_LOGOUT and TYPE_FORBID are both 7. A switch can list only one of them, because
     * duplicate case labels don't compile.
     */
    public static final int TYPE_LOGOUT = 7; // 封禁，强制退出登录
    public static final int TYPE_BROADCAST = 121;
    public static final int TYPE_ENTER = 4;
    public static final int TYPE_VIP = 14;
    public static final int TYPE_GIFT = 15;
    public static final int TYPE_GIFT_SEND = 13;
    public static final int TYPE_FORBID = 7;
    public static final int TYPE_ROOM_MUTE = 36;
    public static final int TYPE_PACKAGE_RED = 8;
    public static final int TYPE_SYSTEM = 50;
    public static final int TYPE_NOTICE = 12;
    /**
     * TYPE_ROOM_RESTORE and TYPE_ROOM_KICK also use 6 and 5, so the dispatcher's room cases handle
     * those codes too.
     */
    public static final int TYPE_ROOM_LIFT = 6;
    public static final int TYPE_ROOM_FORBID = 5;
    public static final int TYPE_ROOM_KICK = 5;
    public static final int TYPE_ROOM_RESTORE = 6;
    public static final int TYPE_TIP = 11;
    public static final int TYPE_SEAT_OFF = 17;
    public static final int TYPE_MIC_OFF = 19;
    public static final int TYPE_SEAT_LOCK = 31;
    public static final int TYPE_SEAT_UNLOCK = 32;
    public static final int TYPE_SEAT_CHANGE = 34;
    public static final int TYPE_SEAT_ON = 16;
    public static final int TYPE_SEAT_WAIT = 3;
    public static final int TYPE_SEAT_FULL = 3;
    public static final int TYPE_SEAT_MOVE = 33;

    /**
     * TYPE_ROOM_ENTER and TYPE_CHAT share 1 with this constant, and TYPE_FLOAT shares 2 with
     * TYPE_ALERT.
     */
    public static final int TYPE_GENERAL = 1;
    public static final int TYPE_ALERT = 2;
    public static final int TYPE_ROOM_ENTER = 1;
    public static final int TYPE_EXTRA = 37;
    public static final int TYPE_MIC = 18;

    /**
     * TYPE_NONE and TYPE_NO_OP share 0 with this constant.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_CHAT = 1;
    public static final int TYPE_RED_DOT = 8;
    public static final int TYPE_MIC_LOCK = 35;

}
