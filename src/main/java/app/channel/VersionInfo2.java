/*
 * Serializable bean shared by update data and splash-image data. Each of the three parse methods
 * fills its own subset of fields from a JSONObject and leaves the others as they were. The update
 * parser feeds UpdateDialogHelper, while the two image parsers read different key names for
 * similar fields. A null JSONObject raises an exception inside the try block, which is caught and
 * printed, so no field changes.
 */
package app.channel;

import java.io.Serializable;

import org.json.JSONObject;

public class VersionInfo2 implements Serializable {
    private int versionCode;
    private String versionName;
    private String updateTime;
    private String downloadUrl;
    private String updateInfo;                  // 更新日志
    /**
     * UpdateDialogHelper treats any value above 0 as a forced upgrade.
     */
    private int required;                       // 是否强制更新
    /**
     * Only parseBootimgJson sets target and targetId, both defaulting to 0.
     */
    private int target;
    private long targetId;
    private String shareCode;
    /**
     * This public field is set by none of the parse methods.
     */
    public int patch;

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationUrl() {
        return locationUrl;
    }

    public void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }

    public String getBootimgUrl() {
        return bootimgUrl;
    }

    public void setBootimgUrl(String bootimgUrl) {
        this.bootimgUrl = bootimgUrl;
    }

    public int getStayTime() {
        return stayTime;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public String getShareCode() {
        return shareCode;
    }

    public int getTarget() {
        return target;
    }

    public long getTargetId() {
        return targetId;
    }

    // 解析启动图详情
    public void parseBootimgJson(JSONObject json) {
        // Missing keys become "" through optString, and stayTime is not read in this method.
        try {
            bootimgUrl = json.optString("imgUrl");
            locationUrl = json.optString("url");
            locationName = json.optString("title");
            shareCode = json.optString("shareCode", "");
            target = json.optInt("target", 0);
            targetId = json.optLong("targetId", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 解析更新详情
    public void parseUpdateJson(JSONObject json) {
        try {
            downloadUrl = json.optString("downloadUrl");
            updateTime = json.optString("updateTime");
            // The name comes from the key "updateName", not "versionName".
            versionName = json.optString("updateName");
            // A missing key gives 0, so the update stays optional.
            required = json.optInt("required");
            updateInfo = json.optString("updateInfo");
            shareCode = json.optString("shareCode", "");
            // A missing key gives 100.
            versionCode = json.optInt("versionCode", 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 解析启动图
    public void parseStartupJson(JSONObject json) {
        try {
            // This reads "bootimgUrl", "locationUrl" and "locationName", where parseBootimgJson
            // reads "imgUrl", "url" and "title" into the same fields.
            bootimgUrl = json.optString("bootimgUrl");
            locationUrl = json.optString("locationUrl");
            locationName = json.optString("locationName");
            // A missing key gives 0, and no minimum is applied here, unlike ShareInfo2's stay-time
            // getter.
            stayTime = json.optInt("stayTime");
            shareCode = json.optString("shareCode", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These are declared after the methods; the getters above still use them, because Java field
     * order within a class does not matter.
     */
    private String bootimgUrl;                  // 启动图片地址
    private String locationUrl;                 // 启动图需要打开的网址
    private String locationName;                // 所跳转网页的标题
    private int stayTime;                       // 启动图停留时间
}
