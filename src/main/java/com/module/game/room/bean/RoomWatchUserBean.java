package com.module.game.room.bean;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the watcher query: how many watch a room, and some of them.
 */
public class RoomWatchUserBean extends RequestBean {
    public int watcherNum;
    public List<Watcher> watchers;

    public static class Watcher {
        public String head;
    }
}
