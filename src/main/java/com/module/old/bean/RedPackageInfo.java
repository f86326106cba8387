package com.module.old.bean;

import org.json.JSONObject;

/**
 * The red packet of the user data answer, kept as it came (no screen reads its fields).
 */
public class RedPackageInfo {
    private JSONObject data;

    public void parseInfo(JSONObject json) {
        data = json;
    }
}
