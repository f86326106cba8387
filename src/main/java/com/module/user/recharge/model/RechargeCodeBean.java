package com.module.user.recharge.model;

import com.module.common.base.RequestBean;

/**
 * Answer of the order code call; callers read only the common state.
 */
public class RechargeCodeBean extends RequestBean {
}
