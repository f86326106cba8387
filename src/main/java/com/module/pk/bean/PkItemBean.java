package com.module.pk.bean;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the PK room list: the PKs in play and the finished ones.
 */
public class PkItemBean extends RequestBean {
    public List<PkRoom> play;
    public List<PkRoom> finish;

    public static class Item {
        public int pkRoomId;
        public int cardType;
        public long uid;
        public String name;
        public String head;
        public int status;
        public String busType;
        public int roomPrice;
        public int reward;
        public String rewardExtra;
        public String startTime;
        public String endTime;
        public int maxUser;
        public int hasJoin;
        public String winnerHead;
        public int winnerReward;
    }

    public static class PkRoom extends Item {
        public int needPassword;
        public String winnerName;
    }

    /**
     * What joining a PK needs: its id, card type and creator.
     */
    public static class JoinInfo extends Item {
    }
}
