/*
 * Jewel and coin exchange figures: rate, coin and jewel amounts, plus rateStr.
 */
package com.module.common.user;

import app.lib.core.model.BaseModel;

public class UserJewelExchange extends BaseModel {
    public int rate;
    public int coin;
    public int jewel;
    public String rateStr;


}
