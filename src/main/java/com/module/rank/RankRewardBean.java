package com.module.rank;

import com.module.common.base.RequestBean;

/**
 * Answer of a rank reward claim, and the event that asks the tab of page type {@code type} to
 * claim it ({@code clickToGet}).
 */
public class RankRewardBean extends RequestBean {
    public boolean clickToGet;
    public int type;

    public RankRewardBean() {
    }

    public RankRewardBean(boolean clickToGet, int type) {
        this.clickToGet = clickToGet;
        this.type = type;
    }
}
