package com.module.game.room.arcade.bean;

import com.module.common.base.RequestBean;

/**
 * Answer of the arcade status calls: the play status of a machine and its player.
 */
public class ArcadeStatusBean extends RequestBean {
    public Data data;
    public String playerHeader;
    public String playerName;
    public int playerVIP;

    public static class Data {
        public long uid;
        public long playerUid;
        public long optId;
        public int timeRemain;
        public int autoFire;
        public int freePlay;
        public int freePlayCountDown;
        public int usePKCard;
        public int pkCountDown;
        public int pkCoin;
        public int lcChoose;
        public int lcGame;
        public int lcGrade;
        public int lcLoading;
    }
}
