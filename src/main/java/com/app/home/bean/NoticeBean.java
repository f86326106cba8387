package com.app.home.bean;

/**
 * A notice of the home screen's ticker: who won what on which machine (type 0 and 1), and when.
 */
public class NoticeBean {
    private int type;
    private String nickname;
    private String avatar;
    private String machineNo;
    private String content;
    private long time;

    public int getType() {
        return type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMachineNo() {
        return machineNo;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
