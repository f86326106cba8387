/*
 * Holds the room owner banner. parseOwner fills it from one JSON object whose keys have other
 * names than the fields, and the setters can change single fields afterwards. Only nameContent,
 * busContent, webpUrl and webpTime can be read back.
 */
package com.module.old.bean;

import org.json.JSONObject;

/**
 * The room owner banner of the user data answer: the owner, the animated (webp) image, its texts
 * and how long it shows (ms).
 */
public class WebpInfo {
    private long uid;
    private String name;
    private String head;
    private String nameContent;
    private String busContent;
    private String webpUrl;
    private int webpTime;

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getBusContent() {
        return busContent;
    }

    public void setBusContent(String busContent) {
        this.busContent = busContent;
    }

    public String getWebpUrl() {
        return webpUrl;
    }

    public void setWebpUrl(String webpUrl) {
        this.webpUrl = webpUrl;
    }

    public int getWebpTime() {
        return webpTime;
    }

    public void setWebpTime(int webpTime) {
        this.webpTime = webpTime;
    }

    /**
     * Maps server keys to differently named fields: welcomeDesc goes to nameContent, roomNumDesc
     * to busContent and webp to webpUrl.
     */
    public void parseOwner(JSONObject json) {
        uid = json.optLong("uid", 0);
        name = json.optString("name", "");
        head = json.optString("head", "");
        nameContent = json.optString("welcomeDesc", "");
        busContent = json.optString("roomNumDesc", "");
        webpUrl = json.optString("webp", "");
        // webpTime is the only field with a non-zero default. A missing key gives 3000, i.e. 3 s,
        // while every other missing key gives 0 or "".
        webpTime = json.optInt("webpTime", 3000);
    }
}
