/*
 * Plain user record with getters and setters, plus parseUser, which fills the profile fields from
 * one JSON object. The fields parseUser does not touch keep their earlier values and must be set
 * separately: loginKey, head_hd, starSign, signInStatus, redPacketAmt, hasRedPacket, shopPoint,
 * shopUrl and loginType. The record is Serializable, so it can be passed whole in an Intent.
 */
package com.module.old.bean;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * The user of the old engine: profile, coins and the extra data of the user answer.
 */
public class UserInfo implements Serializable {
    private long uid;
    /**
     * parseUser never reads loginKey, so it survives a profile refresh and is set only through
     * setLoginKey.
     */
    private String loginKey;
    private String name;
    private String head;
    private String head_hd;
    private int gender;
    private int age;
    private String birthday;
    private int starSign;
    private String about;
    /**
     * The phone is held as a long, so a number written with a leading zero loses it.
     */
    private long phone;
    private int coin;
    private int commentNotice;
    private int signInStatus;
    /**
     * The red packet and shop fields are set only through their setters and never from the "user"
     * object.
     */
    private double redPacketAmt;
    private int hasRedPacket;
    private int shopPoint;
    private String shopUrl;
    /**
     * loginType has a setter but no getter in this class.
     */
    private int loginType;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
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

    public String getHead_hd() {
        return head_hd;
    }

    public void setHead_hd(String head_hd) {
        this.head_hd = head_hd;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getStarSign() {
        return starSign;
    }

    public void setStarSign(int starSign) {
        this.starSign = starSign;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public long getPhone() {
        return phone;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getCommentNotice() {
        return commentNotice;
    }

    public void setCommentNotice(int commentNotice) {
        this.commentNotice = commentNotice;
    }

    public int getSignInStatus() {
        return signInStatus;
    }

    public void setSignInStatus(int signInStatus) {
        this.signInStatus = signInStatus;
    }

    public double getRedPacketAmt() {
        return redPacketAmt;
    }

    public void setRedPacketAmt(double redPacketAmt) {
        this.redPacketAmt = redPacketAmt;
    }

    public int getHasRedPacket() {
        return hasRedPacket;
    }

    public void setHasRedPacket(int hasRedPacket) {
        this.hasRedPacket = hasRedPacket;
    }

    public int getShopPoint() {
        return shopPoint;
    }

    public void setShopPoint(int shopPoint) {
        this.shopPoint = shopPoint;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    /**
     * Reads the profile of the "user" object; the phone is under "number", the birthday under
     * "birday".
     */
    public void parseUser(JSONObject json) {
        // Each missing key gives 0 or "", so a parse never leaves these strings null.
        uid = json.optLong("uid", 0);
        name = json.optString("name", "");
        head = json.optString("head", "");
        // optInt without a default returns 0 when the key is missing or not a number, the same as
        // the explicit 0 used on the other lines.
        gender = json.optInt("gender");
        age = json.optInt("age");
        about = json.optString("about", "");
        phone = json.optLong("number", 0);
        commentNotice = json.optInt("commentNotice", 0);
        // Every parse overwrites the coin count, so a JSON without "coin" resets it to 0 rather
        // than keeping the old balance.
        coin = json.optInt("coin", 0);
        // A missing birthday key gives "", not null.
        birthday = json.optString("birday", "");
    }
}
