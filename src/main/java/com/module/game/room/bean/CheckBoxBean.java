package com.module.game.room.bean;

import com.module.common.base.RequestBean;

/**
 * Answer of the push coin box value query; callers read only the common state.
 */
public class CheckBoxBean extends RequestBean {
}
