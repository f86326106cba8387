package com.module.game.room.arcade.bean;

import com.module.common.base.RequestBean;

/**
 * Answer of the income settle call; callers read only the result code.
 */
public class ArcadeIncomeBean extends RequestBean {
}
