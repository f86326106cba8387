/*
 * Holds one banner as a plain getter and setter record with no parsing. It is Serializable, so the
 * whole object can be put in an Intent or a Bundle.
 */
package com.module.old.bean;

import java.io.Serializable;

/**
 * An advert or banner: its image, title, link and target, and how long it stays.
 */
public class BannerInfo implements Serializable {
    private String title;
    private String url;
    private String imgUrl;
    /**
     * target is an int code and targetId a long id. This class does not interpret either of them,
     * so the meaning of each code lies with the code that reads it.
     */
    private int target;
    private long targetId;
    /**
     * stayTime stays 0 when it is never set. Any caller that waits on it has to handle 0 itself.
     */
    private int stayTime;
    private String shareCode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public int getStayTime() {
        return stayTime;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }
}
