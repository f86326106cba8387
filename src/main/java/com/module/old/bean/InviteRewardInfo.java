package com.module.old.bean;

import java.io.Serializable;

/**
 * One row of the invite reward lists.
 */
public class InviteRewardInfo implements Serializable {
    private long id;
    private String name;
    private String rewardDes;
    /** 0 not yet claimable, 1 claimable, 2 claimed */
    private int state;

    public String getName() {
        return name;
    }

    public String getRewardDes() {
        return rewardDes;
    }

    public int getState() {
        return state;
    }

    public long getId() {
        return id;
    }
}
