/*
 * Holds a user's profile as a serializable bean. It can be filled by setters or from a JSONObject
 * by two readers: a full reader for profile and account fields and a summary reader for uid, name,
 * head and time. Neither reader touches the HD head, size, star sign, login key, sign-in status,
 * shop URL, red packet fields, shop point or login type, which only their setters change. Each
 * reader overwrites just its own keys, so calling both keeps the union of their results.
 */
package app.game.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserProfile implements Serializable {

    /**
     * Only reachable through getHeadHd and setHeadHd; neither JSON reader fills it.
     */
    private String head_hd;
    private String name;
    private String head;
    private String about;
    private long uid;
    /**
     * Holds decimal text, set only by readSummaryFromJson; null until then.
     */
    private String time;
    private int size;
    private int starSign;
    private String birthday;
    private int coin;
    private String loginKey;
    private int signInStatus;
    private int age;

    private int gender;

    private String shopUrl;

    /**
     * Filled from the "number" key, not a "phone" key; 0 when absent.
     */
    private long phone;

    private int commentNotice;

    private int hasRedPacket;
    private int shopPoint;
    private double redPacketAmt;

    private int loginType;

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public int getCoin() {
        return coin;
    }

    public String getHead() {
        return head;
    }
    public String getHeadHd() {
        return head_hd;
    }

    public int getGender() {
        return gender;
    }

    public void setSignInStatus(int status) {
        this.signInStatus = status;
    }

    public int getSignInStatus() {
        return signInStatus;
    }

    public int getHasRedPacket() {
        return hasRedPacket;
    }

    public double getRedPacketAmt() {
        return redPacketAmt;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHead(String head) {
        this.head = head;
    }
    public void setHeadHd(String head_hd) {
        this.head_hd = head_hd;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setStarSign(int starSign) {
        this.starSign = starSign;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginType() {
        return loginType;
    }

    public int getShopPoint() {
        return shopPoint;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAbout() {
        return about;
    }

    public String getTime() {
        return time;
    }

    /**
     * Missing keys give 0 for numbers and "" for text; gender and age use optInt without a
     * default, which also yields 0. The "birday" key, spelled as it stands, feeds birthday. A null
     * argument throws NullPointerException, since nothing here catches it.
     */
    public void readFromJson(JSONObject jsonObject) {
        uid = jsonObject.optLong("uid", 0);
        name = jsonObject.optString("name", "");
        head = jsonObject.optString("head", "");
        gender = jsonObject.optInt("gender");
        age = jsonObject.optInt("age");
        about = jsonObject.optString("about", "");
        phone = jsonObject.optLong("number", 0);
        commentNotice = jsonObject.optInt("commentNotice", 0);
        coin = jsonObject.optInt("coin", 0);
        birthday = jsonObject.optString("birday", "");
    }

    /**
     * Time arrives as a number and is stored as its decimal text. For example, 1500 becomes
     * "1500", and a missing key becomes "0" rather than null. Other fields, including gender and
     * coin, keep their earlier values.
     */
    public void readSummaryFromJson(JSONObject jsonObject) {
        uid = jsonObject.optLong("uid", 0);
        name = jsonObject.optString("name", "");
        head = jsonObject.optString("head", "");
        long time = jsonObject.optLong("time", 0);
        this.time = time + "";
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public int getAge() {
        return age;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public int getStarSign() {
        return starSign;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public long getPhone() {
        return phone;
    }

    public int getCommentNotice() {
        return commentNotice;
    }

    public void setCommentNotice(int commentNotice) {
        this.commentNotice = commentNotice;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHasRedPacket(int hasRedPacket) {
        this.hasRedPacket = hasRedPacket;
    }

    public void setRedPacketAmt(double redPacketAmt) {
        this.redPacketAmt = redPacketAmt;
    }

    public void setShopPoint(int shopPoint) {
        this.shopPoint = shopPoint;
    }
}
