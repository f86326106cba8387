package com.module.game.room.bean;

import com.module.common.base.RequestBean;

/**
 * Answer of the coin query of a room; callers read only the common state.
 */
public class CoinQueryBean extends RequestBean {
}
