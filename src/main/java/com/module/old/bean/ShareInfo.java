/*
 * Holds what a share sends. It can be filled field by field through the setters, or all at once
 * from a JSON object by parseInfo.
 */
package com.module.old.bean;

import org.json.JSONObject;

/**
 * What a share sends: title, text, image and link.
 */
public class ShareInfo {
    private String title;
    private String description;
    private String img;
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Each missing key becomes "" and overwrites any earlier value. Calling parseInfo after the
     * setters therefore replaces all four fields, and, for example, a JSON with only "title"
     * clears the link.
     */
    public void parseInfo(JSONObject json) {
        title = json.optString("title", "");
        description = json.optString("description", "");
        img = json.optString("img", "");
        link = json.optString("link", "");
    }
}
