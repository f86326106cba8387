package com.module.old.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A live chat notice of a room: its type and sender (uid), and the room it came from (leanFrom).
 */
public class LiveChatInfo {
    private String leanFrom;
    private int type;
    private long uid;

    public String getLeanFrom() {
        return leanFrom;
    }

    public void setLeanFrom(String leanFrom) {
        this.leanFrom = leanFrom;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    /**
     * Reads type and uid from the notice body (a JSON object); a body that is not JSON leaves
     * them 0.
     */
    public void parseInfo(String body) {
        try {
            JSONObject json = new JSONObject(body);
            type = json.optInt("type", 0);
            uid = json.optLong("uid", 0);
        } catch (JSONException | NullPointerException e) {
        }
    }
}
