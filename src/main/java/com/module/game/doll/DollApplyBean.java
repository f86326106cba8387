package com.module.game.doll;

import com.module.common.base.RequestBean;

/**
 * Answer of a doll machine apply: the machine, the play id, its log key and the seconds left.
 */
public class DollApplyBean extends RequestBean {
    public int busId;
    public long optId;
    public String logKey;
    public int remainSecond;
}
