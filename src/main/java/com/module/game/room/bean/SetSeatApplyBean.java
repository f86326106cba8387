package com.module.game.room.bean;

import com.module.common.base.RequestBean;

/**
 * Answer of a seat request; callers read only the common state.
 */
public class SetSeatApplyBean extends RequestBean {
}
