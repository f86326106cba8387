package com.module.rank;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the ranking call: the ranked rows and the user's own row.
 */
public class RankBean extends RequestBean {
    public List<RankItemBean> rankItemList;
    public RankItemBean selfRank;

    /**
     * Fills the display fields of every row for the rank page of the given type.
     */
    public void init(int type) {
        if (rankItemList != null) {
            for (RankItemBean item : rankItemList) {
                item.initItem(type);
            }
        }
        if (selfRank != null) {
            selfRank.initItem(type);
        }
    }
}
