/*
 * Serializable holder for one conversation row: the owner and peer ids, unread count, last message
 * and its time, a remark, and a nested brief of the peer's profile.
 */
package app.chat.api.model;

import java.io.Serializable;

public class ChatSession implements Serializable {

    public long uid;
    public long friendUid;
    public int unMsgCount;
    public String lastMsgContent;
    public long modifiedTime;
    public String remark;

    public UserBrief user;

    public static class UserBrief implements Serializable {
        public long uid;
        public long gameUid;
        public String remark;
        public String name;
        public String avatar;
        public int online;
    }
}
