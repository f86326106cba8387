package app.core.common.util;

/**
 * Which socket messages the app handles: every typed one (type 0 is a no-op, as in
 * app.message.MsgType).
 */
public class MessageTypes {
    public static boolean isChatType(int type) {
        return type > 0;
    }
}
