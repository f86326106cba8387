/*
 * Holds the details of an account restriction parsed from JSON: id, title, reason, appeal tip and
 * removal time. SystemMessage fills it from the body string of type-7 messages through
 * parseJsonString, which wraps parseJson.
 */
package app.common.message;

import app.util.DeviceUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class ForbidInfo implements Serializable {

    private long forbid_id;

    private String forbid_title;

    private String forbid_reason;

    private String forbid_appeal;

    private String forbid_remove;

    public String getTitle() {
        return forbid_title;
    }

    public String getAppeal() {
        return forbid_appeal;
    }

    public String getReason() {
        return forbid_reason;
    }

    public long getId() {
        return forbid_id;
    }


    public void parseJson(JSONObject json) {
        if (json == null)
            return;
        // JSON keys differ from the field names: uid maps to id (0 if absent), content to reason,
        // unTime to removal time and tip to appeal. optString yields "" for missing keys.
        this.forbid_id = json.optLong("uid", 0L);
        this.forbid_reason = json.optString("content");
        this.forbid_title = json.optString("title");
        this.forbid_remove = json.optString("unTime");
        this.forbid_appeal = json.optString("tip");
    }

    public String getRemoveTime() {
        return forbid_remove;
    }

    public void parseJsonString(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            this.parseJson(json);
        } catch (Exception e) {
            System.out.println(DeviceUtils.getStackTraceString(e, -1));
        }
    }
}
