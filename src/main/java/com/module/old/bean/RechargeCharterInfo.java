/*
 * Fills a charter package from one JSON object. The class has no getters, so parseData is the only
 * member that touches its fields.
 */
package com.module.old.bean;

import org.json.JSONObject;

/**
 * A charter (free play) package of the old engine.
 */
public class RechargeCharterInfo {
    private int id;
    private String name;
    private String price;
    private String showName;
    private String showTitle;
    private String showSubTitle;

    /**
     * A missing key gives 0 or "". price stays text, so a value such as "6.00" is kept as the
     * string, with no number parse.
     */
    public void parseData(JSONObject json) {
        id = json.optInt("id", 0);
        name = json.optString("name", "");
        price = json.optString("price", "");
        showName = json.optString("showName", "");
        showTitle = json.optString("showTitle", "");
        showSubTitle = json.optString("showSubTitle", "");
    }
}
