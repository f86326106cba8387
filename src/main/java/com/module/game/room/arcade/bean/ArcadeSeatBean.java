package com.module.game.room.arcade.bean;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the seat query: each seat of a machine, its user and status.
 */
public class ArcadeSeatBean extends RequestBean {
    public List<Seat> data;

    public static class Seat {
        public int seat;
        public long uid;
        public int status;
    }
}
