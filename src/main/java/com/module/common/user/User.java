/*
 * Serializable profile of the logged-in user, filled by Gson from the login response and restored
 * from stored JSON. After parsing, UserInfoManager overwrites coin, jewel and loginKey with values
 * from UserAdditionData and from the response's own loginKey, so the values received inside the
 * user object are not the ones kept. Accessors are plain getters and setters; time has no setter
 * and jewel has no accessor at all.
 */
package com.module.common.user;

import java.io.Serializable;

public class User implements Serializable {
    private int gender;
    private String head;
    /**
     * High-resolution avatar; the underscore name is also the JSON key when Gson maps by field
     * name.
     */
    private String head_hd;
    private String name;
    private String about;
    /**
     * getBirthday and setBirthday read and write this field, but Gson maps it under the key
     * birday.
     */
    private String birday;
    /**
     * Replaced by UserInfoManager with the response-level loginKey.
     */
    private String loginKey;
    private long uid;
    private int shopPoint;


    private int age;
    private int young;
    private int loginType;// 登录类型
    private int starSign;
    /**
     * Overwritten from UserAdditionData.coin on every save and restore.
     */
    private int coin;
    private int level;
    private int hasRedPacket;
    private int signInStatus;
    private double redPacketAmt;
    private String shopUrl;
    private int commentNotice;
    /**
     * Has no setter; only deserialization fills it.
     */
    private String time;
    private long phone;

    /**
     * Public with no accessor; UserInfoManager copies UserAdditionData.jewel here, but its
     * setJewel does not update it.
     */
    public int jewel;

    private int size;

    public int getGender() {
        return gender;
    }

    public int getCoin() {
        return coin;
    }

    public int getSize() {
        return size;
    }

    public String getHead() {
        return head;
    }

    public String getHead_hd() {
        return head_hd;
    }

    public String getAbout() {
        return about;
    }

    public String getBirthday() {
        return birday;
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public int getStarSign() {
        return starSign;
    }

    public long getUid() {
        return uid;
    }

    public int getHasRedPacket() {
        return hasRedPacket;
    }

    public double getRedPacketAmt() {
        return redPacketAmt;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public int getShopPoint() {
        return shopPoint;
    }

    public int getCommentNotice() {
        return commentNotice;
    }

    public String getTime() {
        return time;
    }

    public int getLevel() {
        return level;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public int getSignInStatus() {
        return signInStatus;
    }

    public long getPhone() {
        return phone;
    }

    public int getYoung() {
        return young;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setHead_hd(String head_hd) {
        this.head_hd = head_hd;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setBirthday(String birday) {
        this.birday = birday;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setYoung(int young) {
        this.young = young;
    }

    public void setHasRedPacket(int hasRedPacket) {
        this.hasRedPacket = hasRedPacket;
    }

    public void setRedPacketAmt(double redPacketAmt) {
        this.redPacketAmt = redPacketAmt;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setShopPoint(int shopPoint) {
        this.shopPoint = shopPoint;
    }

    public void setStarSign(int astro) {
        this.starSign = astro;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSignInStatus(int signInStatus) {
        this.signInStatus = signInStatus;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setCommentNotice(int commentNotice) {
        this.commentNotice = commentNotice;
    }

}
