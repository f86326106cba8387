package com.module.old.bean;

import org.json.JSONObject;

/**
 * A coin bill record of the old engine: positive recordType adds cost coins, otherwise takes them.
 */
public class GameCoinBillInfo {
    private int recordType;
    private int cost;
    private String remark;
    private String desc;
    private long time;

    public void parseInfo(JSONObject json) {
        recordType = json.optInt("recordType", 0);
        cost = json.optInt("cost", 0);
        remark = json.optString("remark", "");
        desc = json.optString("desc", "");
        time = json.optLong("time", 0);
    }
}
