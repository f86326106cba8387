/*
 * Holds a share link's title, address, image, share code and jump target through plain accessors,
 * with no JSON parsing of its own. Its fields are those of ShareInfo2 minus describe and stayTime,
 * and each starts as null or 0 until a setter or deserialization fills it.
 */
package app.game.bean;

import java.io.Serializable;

public class ShareLinkInfo implements Serializable {

    private String title;

    private String targetTitle;

    private String url;

    private String shareCode;//分享编码

    private String imgUrl;

    private int target;//跳转类型

    /**
     * targetId is a long while target is an int, the same types ShareInfo2 uses.
     */
    private long targetId;

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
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
}
