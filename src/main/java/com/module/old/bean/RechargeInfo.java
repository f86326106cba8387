/*
 * Fills one recharge item from JSON in parseData and exposes its name, price and card title. code
 * is parsed but has no getter.
 */
package com.module.old.bean;

import org.json.JSONObject;

/**
 * A recharge item of the old engine.
 */
public class RechargeInfo {
    private int code;
    private String name;
    private String price;
    private String cardTitle;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    /**
     * A missing key gives 0 or "", so after a parse the getters never return null. Before
     * parseData runs, all three strings are null.
     */
    public void parseData(JSONObject json) {
        code = json.optInt("code", 0);
        name = json.optString("name", "");
        price = json.optString("price", "");
        cardTitle = json.optString("cardTitle", "");
    }
}
