package com.module.game.room.bean;

import com.module.common.base.RequestBean;

/**
 * Answer of a free play apply: the id of the play started.
 */
public class ApplyRoomBean extends RequestBean {
    public long optId;
}
