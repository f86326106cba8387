package com.module.old.bean;

import org.json.JSONObject;

/**
 * A doll order answer of the old engine, kept as it came (no screen reads its fields).
 */
public class DollOrderInfo {
    private JSONObject data;

    public void parseInfo(JSONObject json) {
        data = json;
    }
}
