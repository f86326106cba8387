package com.module.game.room.bean;

import com.module.common.base.RequestBean;

/**
 * Answer of a coin push; callers read only the common state.
 */
public class DropCoinBean extends RequestBean {
}
