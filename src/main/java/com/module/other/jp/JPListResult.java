package com.module.other.jp;

import com.module.common.base.RequestBean;

/**
 * Answer of the jackpot app list call; no caller reads more than the common state.
 */
public class JPListResult extends RequestBean {
}
