package com.module.game.room.arcade.bean;

import com.module.common.base.RequestBean;

/**
 * Answer of an arcade operation: the play time left.
 */
public class ArcadeOptBean extends RequestBean {
    public int playTime;
}
