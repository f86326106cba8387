/*
 * Stores the values of a floating message and does no parsing. It is Serializable so the whole
 * object can travel as an extra in a broadcast Intent.
 */
package com.module.old.bean;

import java.io.Serializable;

/**
 * A floating (banner) message shown over the screens; sent in a broadcast Intent.
 */
public class FloatInfo implements Serializable {
    private long uid;
    private String name;
    private String head;
    private String content;
    private int showType;
    /**
     * target and webpUrl have no setter in this class, so a newly built instance reads 0 and null
     * for them.
     */
    private int target;
    private String webpUrl;

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getTarget() {
        return target;
    }

    public String getWebpUrl() {
        return webpUrl;
    }
}
