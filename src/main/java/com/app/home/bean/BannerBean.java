package com.app.home.bean;

/**
 * A banner of the home screen: its image, and where a tap on it leads.
 */
public class BannerBean {
    private String image;
    private String title;
    private int jumpType;
    private int roomId;
    private String url;
    private String params;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getUrl() {
        return url;
    }

    public String getParams() {
        return params;
    }
}
