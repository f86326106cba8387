package com.module.user.bill;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the trade list call: the user's coins and one page of coin bill records.
 */
public class GameCoinBillBean extends RequestBean {
    public int coin;
    public List<BillItem> list;

    /**
     * One coin record: positive recordType adds cost coins, otherwise takes them.
     */
    public static class BillItem {
        private int recordType;
        private int cost;
        private String remark;
        private String desc;
        private long time;

        public int getRecordType() {
            return recordType;
        }

        public int getCost() {
            return cost;
        }

        public String getRemark() {
            return remark;
        }

        public String getDesc() {
            return desc;
        }

        public long getTime() {
            return time;
        }
    }
}
