package com.module.old.bean;

import org.json.JSONObject;

/**
 * The withdraw info or one withdraw record of the old engine, kept as it came (no screen reads
 * its fields).
 */
public class WithdrawCashInfo {
    private JSONObject data;

    public void parseInfo(JSONObject json) {
        data = json;
    }

    public void parseRecord(JSONObject json) {
        data = json;
    }
}
