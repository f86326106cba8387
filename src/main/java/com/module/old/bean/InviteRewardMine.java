/*
 * Read-only holder of the user's own invite data, with getters only and no setters or parser.
 * Every field stays at its default unless something outside this class fills it.
 */
package com.module.old.bean;

/**
 * The user's own invite data: code, QR code, reward texts and the scrolling reward notes.
 */
public class InviteRewardMine {
    /**
     * The code is held as an int, so a code written with leading zeros loses them.
     */
    private int invitedCode;
    private String qrcode;
    private String inviteRewardDes;
    private String invitesuccessDes;
    private String shareRewardDes;
    private String invitedHtml;
    /**
     * The list may be null, and its getter hands back the field itself rather than a copy, so
     * callers share one list.
     */
    private java.util.List<String> srcollList;

    public int getInvitedCode() {
        return invitedCode;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getInviteRewardDes() {
        return inviteRewardDes;
    }

    public String getInvitesuccessDes() {
        return invitesuccessDes;
    }

    public String getShareRewardDes() {
        return shareRewardDes;
    }

    public String getInvitedHtml() {
        return invitedHtml;
    }

    public java.util.List<String> getSrcollList() {
        return srcollList;
    }
}
