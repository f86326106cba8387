/*
 * Holds one reward entry that can be filled in two ways: Gson maps the JSON keys content, id, url,
 * num, succDesc and succRemark onto fields through the annotations, and parseJson reads the same
 * keys by hand from an org.json object. The two paths differ: parseJson also copies content into
 * resultName and reads type, while Gson under its default naming fills those two only from keys
 * with the field names. playingDesc and times are set only through their setters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class RewardItem implements Serializable {

    @SerializedName("content")
    private String name;
    @SerializedName("id")
    private long code;
    @SerializedName("url")
    private String icon;
    @SerializedName("num")
    private double count;
    @SerializedName("succDesc")
    private String resultTitle = "";
    private String resultName = "";
    @SerializedName("succRemark")
    private String dec = "";
    private String playingDesc;
    private int times;

    private int type;


    public void setCode(long code) {
        this.code = code;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    public int getTimes() {
        return times;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Every key is read with a default, so a missing key gives 0, 0.0 or an empty string instead
     * of failing; for example {"id":7} yields code 7, count 0.0 and name "". A null jo throws at
     * the first call, and the catch leaves every field as it was.
     */
    public void parseJson(JSONObject jo) {

        try {
            code = jo.optLong("id", 0);
            type = jo.optInt("type", 0);
            name = jo.optString("content", "");
            icon = jo.optString("url", "");
            count = jo.optDouble("num", 0);
            resultTitle = jo.optString("succDesc", "");
            resultName = jo.optString("content", "");
            dec = jo.optString("succRemark", "");

        } catch (Exception e) {
        }

    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public String getName() {
        return name;
    }

    public long getCode() {
        return code;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDec() {
        return dec;
    }

    public int getType() {
        return type;
    }

    public double getCount() {
        return count;
    }

    public String getResultName() {
        return resultName;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public String getResultTitle() {
        return resultTitle;
    }


    public void setPlayingDesc(String playingDesc) {
        this.playingDesc = playingDesc;
    }

    public String getIcon() {
        return icon;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getPlayingDesc() {
        return playingDesc;
    }

    public void setName(String name) {
        this.name = name;
    }

}
