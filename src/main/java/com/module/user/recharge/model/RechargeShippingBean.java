package com.module.user.recharge.model;

import com.module.common.base.RequestBean;

/**
 * Answer of the shipping bill call; callers read only the common state.
 */
public class RechargeShippingBean extends RequestBean {
}
