package com.module.game.bean;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the room status call: the status of each room by busId.
 */
public class GameRoomStatus extends RequestBean {
    public List<RoomStatus> data;

    public static class RoomStatus {
        public Integer busId;
        public int status;
    }
}
