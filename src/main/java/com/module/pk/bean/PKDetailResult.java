/*
 * Data carrier for one PK as returned by the detail call. It has no methods, so callers read and
 * write the public fields directly; joinUser holds one JoinUser per entry.
 */
package com.module.pk.bean;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the PK detail call: the PK, its creator, its share texts and who joined.
 */
public class PKDetailResult extends RequestBean {
    public int pkRoomId;
    public int cardType;
    /**
     * A long, like JoinUser.uid, so the creator and the joined users can be compared without
     * conversion.
     */
    public long uid;
    public String name;
    public String head;
    public String busType;
    public int roomPrice;
    public int reward;
    public String rewardExtra;
    public String startTime;
    public int countdown;
    public int maxUser;
    public int hasJoin;
    public int needPassword;
    public String shareTitle;
    public String shareContent;
    public String shareUrl;
    public List<JoinUser> joinUser;

    /**
     * Static, so entries can be created without an enclosing PKDetailResult instance.
     */
    public static class JoinUser {
        public long uid;
        public String name;
        public String head;
        public String joinTime;
        public int rank;
        public int result;
        public int reward;
    }
}
