/*
 * Holds welcome data for a room owner, including an animated WebP image with its display time and
 * size, filled by setters or from a JSON object whose key names partly differ from the field
 * names.
 */
package app.game.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RoomWelcomeInfo implements Serializable {
    private long uid;
    private String busContent;
    private String webpUrl;

    private String name;
    private String head;

    private String nameContent;

    /**
     * 3000 is also readFromJson's fallback, so a missing webpTime key gives the same value a new
     * instance has.
     */
    private int webpTime = 3000;

    /**
     * Width and height are set only through their setters; readFromJson does not read them.
     */
    private int webpWidth;
    private int webpHeight;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getBusContent() {
        return busContent;
    }

    public void setBusContent(String busContent) {
        this.busContent = busContent;
    }

    public int getWebpWidth() {
        return webpWidth;
    }

    public void setWebpWidth(int webpWidth) {
        this.webpWidth = webpWidth;
    }

    public int getWebpHeight() {
        return webpHeight;
    }

    public void setWebpHeight(int webpHeight) {
        this.webpHeight = webpHeight;
    }

    public String getWebpUrl() {
        return webpUrl;
    }

    public void setWebpUrl(String webpUrl) {
        this.webpUrl = webpUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getNameContent() {
        return nameContent;
    }

    public void setNameContent(String nameContent) {
        this.nameContent = nameContent;
    }

    public int getWebpTime() {
        return webpTime;
    }

    public void setWebpTime(int webpTime) {
        this.webpTime = webpTime;
    }

    public void readFromJson(JSONObject jsonObject) {
        // Any exception, including a NullPointerException from a null argument, is caught and
        // ignored, so the call returns with only the fields assigned before the failure changed.
        try {
            uid = jsonObject.optLong("uid", 0);
            name = jsonObject.optString("name", "");
            head = jsonObject.optString("head", "");
            // welcomeDesc fills nameContent, roomNumDesc fills busContent and webp fills webpUrl.
            nameContent = jsonObject.optString("welcomeDesc", "");
            busContent = jsonObject.optString("roomNumDesc", "");
            webpUrl = jsonObject.optString("webp", "");
            webpTime = jsonObject.optInt("webpTime", 3000);
        } catch (Exception e) {

        }
    }

}
