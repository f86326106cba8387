package com.module.game.room.bean;

import com.module.common.base.RequestBean;

/**
 * Answer of the queue sync of a room; callers read only the common state.
 */
public class QueueBusBean extends RequestBean {
}
