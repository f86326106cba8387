package com.module.rank.battle;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the prize list call: one page of battle records.
 */
public class BattleTabBean extends RequestBean {
    public List<BattleItemBean> data;
}
