package com.module.game.room.arcade.bean;

import com.module.common.base.RequestBean;

/**
 * Answer of an arcade coin push: the play time left.
 */
public class ArcadePushCoinBean extends RequestBean {
    public int playTime;
}
