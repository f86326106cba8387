/*
 * Holds one push notice with getters only and no setters or parser, so each field keeps its
 * default of 0 or null unless filled from outside this class. The class is Serializable so the
 * notice can travel whole in an Intent. Writing it out then succeeds only if forbidInfo is
 * serializable too, or is null.
 */
package com.module.old.bean;

import app.common.message.ForbidInfo;
import java.io.Serializable;

/**
 * A push notice: its type, sender, body, and for system notices their title, target and link.
 */
public class NotificationIQ implements Serializable {
    private int msgType;
    /**
     * fromUid is a String, unlike the long uids of the other beans, so it has to be compared as
     * text.
     */
    private String fromUid;
    private String fromUsername;
    private String head;
    private String body;
    private String leanFrom;
    /**
     * needSave is an int flag and not a boolean.
     */
    private int needSave;
    private String noticeTitle;
    private String systemNotice;
    private int systemTarget;
    /**
     * systemId is also held as text, not as a number.
     */
    private String systemId;
    private String systemUrl;
    private String systemName;
    private ForbidInfo forbidInfo;

    public int getMsgType() {
        return msgType;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getFromUsername() {
        return fromUsername;
    }

    public String getHead() {
        return head;
    }

    public String getBody() {
        return body;
    }

    public String getLeanFrom() {
        return leanFrom;
    }

    public int getNeedSave() {
        return needSave;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getSystemNotice() {
        return systemNotice;
    }

    public int getSystemTarget() {
        return systemTarget;
    }

    public String getSystemId() {
        return systemId;
    }

    public String getSystemUrl() {
        return systemUrl;
    }

    public String getSystemName() {
        return systemName;
    }

    public ForbidInfo getForbidInfo() {
        return forbidInfo;
    }
}
