/*
 * Describes share content and its jump target, filled by setters or from a JSON object. Unlike
 * ShareLinkInfo it also carries a description and a stay time, which reads as 5 when unset or
 * below 1.
 */
package app.game.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class ShareInfo2 implements Serializable {

    private String title;

    private String targetTitle;

    private String url;

    private String describe;

    private String imgUrl;

    private int target;//跳转类型

    private long targetId;

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    /**
     * An ordinary field despite sitting among the accessors; readFromJson fills it from the
     * shareCode key.
     */
    private String shareCode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public void setTargetTitle(String targetTitle) {
        this.targetTitle = targetTitle;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Not read by readFromJson, so a parsed object keeps 0 here and getStayTime reports 5.
     */
    private int stayTime;

    //小于1时默认为5
    public int getStayTime() {
        // Examples: 0 and -3 give 5, 1 gives 1, 8 gives 8; the stored value itself is not changed
        // by this read.
        return stayTime < 1 ? 5 : stayTime;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    /**
     * Every key read here resets its field to an empty string or 0 when missing; a null argument
     * throws NullPointerException at the first optString.
     */
    public void readFromJson(JSONObject jsonObj) {
        title = jsonObj.optString("title", "");
        targetTitle = jsonObj.optString("targetTitle", "");
        url = jsonObj.optString("url", "");
        imgUrl = jsonObj.optString("imgUrl", "");
        target = jsonObj.optInt("target", 0);
        targetId = jsonObj.optLong("targetId", 0);
        shareCode = jsonObj.optString("shareCode", "");
        describe = jsonObj.optString("describe", "");

    }
}
