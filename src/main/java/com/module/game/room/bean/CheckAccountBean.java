package com.module.game.room.bean;

import com.module.common.base.RequestBean;

/**
 * Answer of the account query.
 */
public class CheckAccountBean extends RequestBean {
    public UserTradeData data;
}
