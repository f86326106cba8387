package com.module.game.room.bean;

/**
 * The play status of a room: who sits, who plays, which play and its time left.
 */
public class StatusData {
    public long uid;
    public long playerUid;
    public long optId;
    public int gameTime;
}
