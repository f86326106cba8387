/*
 * Response of the coin request: level, coin and jewel counts, plus RequestBean's status.
 */
package com.module.user.me;

import com.module.common.base.RequestBean;

public class UserCoinBean extends RequestBean {

    public String level;
    public int coin;
    public int showGiven;
    public int jewel;
}
