/*
 * Serializable holder for share details, such as the title, link, image, jump target and share
 * code. parseShareJson fills it from a JSONObject, and the setters allow changes field by field.
 * The stay time has its own getter that supplies a default.
 */
package app.channel;

import java.io.Serializable;

import org.json.JSONObject;

public class ShareInfo2 implements Serializable {
    private String title;
    private String describe;
    private String targetTitle;
    private String url;
    private String imgUrl;
    private int target;
    private long targetId;
    /**
     * parseShareJson never reads this, so only setStayTime changes it.
     */
    private int stayTime;
    private String shareCode;

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public void setTargetTitle(String targetTitle) {
        this.targetTitle = targetTitle;
    }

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

    public int getStayTimeOrDefault() {
        // Values below 1 become 5: 0 and -2 both give 5, while 3 gives 3.
        return stayTime < 1 ? 5 : stayTime;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    // 解析分享信息
    public void parseShareJson(JSONObject json) {
        // The argument must be non-null. Every field except stayTime is overwritten, and a missing
        // key resets the earlier value to "" or 0 rather than keeping it.
        title = json.optString("title", "");
        targetTitle = json.optString("targetTitle", "");
        url = json.optString("url", "");
        imgUrl = json.optString("imgUrl", "");
        target = json.optInt("target", 0);
        targetId = json.optLong("targetId", 0);
        shareCode = json.optString("shareCode", "");
        describe = json.optString("describe", "");
    }
}
