package com.module.old.bean;

import java.io.Serializable;

/**
 * One row of the invite reward lists.
 */
public class InviteRewardInfo implements Serializable {
    private long id;

    public long getId() {
        return id;
    }
}
