/*
 * Models one message decoded from a JSON string whose handling depends on a numeric type.
 * parseMessage records the type and then reads sender and receiver fields through
 * parseCommonFields, or hands restriction details to ForbidInfo. For type 50 it also decodes the
 * JSON held in the body field through parseSystemBody. Send time, unread count, images and the
 * other fields not parsed here are filled only through setters.
 */
package app.common.message;

import app.util.StringUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemMessage implements Serializable {
    private static final long serialVersionUID = 1L;
    private String body;
    /**
     * Spelled dection but exposed as getDetection and setDetection. No parser here assigns it.
     */
    private int dection;
    private String fromUid;
    private String fromUsername;
    private String head;
    private String id;
    /**
     * Public as well as reachable through getUnreadCount and setUnreadCount, so callers may write
     * it either way.
     */
    public int unreadCount;
    private String toUid;
    private String toUsername;
    private String m_id;
    private ForbidInfo forbidInfo;
    private int msgType;
    private int state;
    private String imageLarge;
    private String imageSmall;
    private int needSave;
    private String systemId;
    private String systemName;
    private String systemContent;
    private String systemButton;
    private String systemNotice;
    private String bodySmall;
    private String systemUrl;
    private int systemTarget;
    private String systemImg;
    private String systemTitle;
    private String noticeTitle;
    private String expireTime;
    /**
     * These two start as empty strings, while the other String fields start null until parsed or
     * set.
     */
    private String leanFrom = "";
    private String shareCode = "";
    private String sendTime;

    public String getLeanFrom() {
        return leanFrom;
    }

    public void setSystemButton(String systemButton) {
        this.systemButton = systemButton;
    }

    /**
     * The type is assigned before the empty check, so an empty or null message still leaves
     * msgType set and every other field unchanged.
     */
    public void parseMessage(String message, int type) {
        this.msgType = type;

        if (StringUtils.isEmpty(message)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(message);
            // Type 50 reads the common fields and then decodes this.body. parseCommonFields does
            // not set body, so the system fields are filled only if setBody supplied a JSON string
            // beforehand. Otherwise parseSystemBody returns at once.
            if (this.msgType == 50) {
                parseCommonFields(json);
                parseSystemBody();
                return;
            }
            // Type 7 skips the common fields entirely. Its body key holds a nested JSON string,
            // which ForbidInfo parses on its own; a missing key passes "" and only prints a trace.
            if (this.msgType == 7) {
                this.forbidInfo = new ForbidInfo();
                ForbidInfo info = this.forbidInfo;
                String forbidBody = json.optString("body", "");
                info.parseJsonString(forbidBody);
                return;
            }
            // Type 2 keeps the raw body string as-is, with no further decoding.
            if (this.msgType == 2) {
                parseCommonFields(json);
                this.body = json.optString("body", "");

            } else if (this.msgType == 30) {
                parseCommonFields(json);
            } else {
                parseCommonFields(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSystemName() {
        return systemName;
    }

    public int getSystemTarget() {
        return systemTarget;
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getSystemUrl() {
        return systemUrl;
    }

    public void setSystemContent(String str) {
        this.systemContent = str;
    }

    public String getToUid() {
        return this.toUid;
    }

    public String getId() {
        return id;
    }

    public String getSystemContent() {
        return this.systemContent;
    }

    public String getImageSmall() {
        return this.imageSmall;
    }

    public void setFromUsername(String str) {
        this.fromUsername = str;
    }

    public void setSystemTarget(int target) {
        this.systemTarget = target;
    }

    public void setLeanFrom(String leanFrom) {
        this.leanFrom = leanFrom;
    }

    public void setFromUid(String str) {
        this.fromUid = str;
    }

    public String getMId() {
        return this.m_id;
    }

    public void setSystemName(String str) {
        this.systemName = str;
    }

    public void setMId(String str) {
        this.m_id = str;
    }

    public int getState() {
        return this.state;
    }

    public void setSystemImg(String img) {
        this.systemImg = img;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setImageLarge(String str) {
        this.imageLarge = str;
    }

    public ForbidInfo getForbidInfo() {
        return this.forbidInfo;
    }

    public void setToUid(String str) {
        this.toUid = str;
    }

    public String getSystemImg() {
        return this.systemImg;
    }

    public void setUnreadCount(int count) {
        this.unreadCount = count;
    }

    public String getBody() {
        return this.body;
    }

    public void setMsgType(int type) {
        this.msgType = type;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public int getNeedSave() {
        return this.needSave;
    }

    /**
     * Key mapping: uid to fromUid, tid to toUid, name to fromUsername, mobileId to m_id. Missing
     * strings become "" and a missing state becomes 0.
     */
    public void parseCommonFields(JSONObject json) {
        this.fromUid = json.optString("uid", "");
        this.toUid = json.optString("tid", "");
        this.fromUsername = json.optString("name", "");
        this.head = json.optString("head", "");
        this.m_id = json.optString("mobileId", "");
        this.state = json.optInt("state", 0);
        this.expireTime = json.optString("expireTime", "");
    }

    public String getSystemId() {
        return this.systemId;
    }

    public void setBody(String str) {
        this.body = str;
    }

    public void setToUsername(String username) {
        this.toUsername = username;
    }

    public int getDetection() {
        return this.dection;
    }

    public String getToUsername() {
        return this.toUsername;
    }

    public void setShareCode(String code) {
        this.shareCode = code;
    }

    public void setSystemId(String str) {
        this.systemId = str;
    }

    public String getImageLarge() {
        return this.imageLarge;
    }

    public void setDetection(int value) {
        this.dection = value;
    }

    public String getBodySmall() {
        return this.bodySmall;
    }

    public void setImageSmall(String str) {
        this.imageSmall = str;
    }

    public String getFromUsername() {
        return this.fromUsername;
    }

    public void setSystemUrl(String url) {
        this.systemUrl = url;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public String getHead() {
        return this.head;
    }

    public void setHead(String str) {
        this.head = str;
    }

    public String getSendTime() {
        return this.sendTime;
    }

    public String getExpireTime() {
        return this.expireTime;
    }

    public String getSystemTitle() {
        return this.systemTitle;
    }

    public String getSystemButton() {
        return this.systemButton;
    }

    /**
     * A missing target yields -1, which selects the short form. For example, {"body":"x"} sets
     * systemContent to "x", and systemId and the other target fields keep their earlier values.
     * {"target":3,"content":"hi"} sets systemContent to "hi" and systemId to "0". needSave
     * defaults to 1 in both cases.
     */
    public void parseSystemBody() {
        if (StringUtils.isEmpty(this.body)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(this.body);
            this.systemTarget = json.optInt("target", -1);
            this.systemNotice = json.optString("pushMsg", "");
            this.noticeTitle = json.optString("pushTitle", "");
            // Any target of 0 or above counts as present.
            if (this.systemTarget > -1) {
                this.systemContent = json.optString("content", "");
                this.systemButton = json.optString("button", "");
                this.systemId = json.optString("targetId", "0");
                this.systemName = json.optString("targetName", "");
                this.systemUrl = json.optString("url", "");
                this.systemImg = json.optString("img", "");
                this.systemTitle = json.optString("title", "");
                this.shareCode = json.optString("shareCode", "");
            } else {
                this.systemContent = json.optString("body", "");
            }
            this.needSave = json.optInt("needSave", 1);
        } catch (JSONException e) {
            // A body that is not valid JSON leaves every system field untouched, because the
            // constructor fails before any assignment.
            e.printStackTrace();
            return;
        }
    }

    public String getSystemNotice() {
        return this.systemNotice;
    }

    public String getFromUid() {
        return this.fromUid;
    }

    public String getNoticeTitle() {
        return this.noticeTitle;
    }

    public void setSystemTitle(String title) {
        this.systemTitle = title;
    }

    public void setSendTime(String time) {
        this.sendTime = time;
    }


}
