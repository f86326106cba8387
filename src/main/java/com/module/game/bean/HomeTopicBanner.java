package com.module.game.bean;

/**
 * A banner of the social home page.
 */
public class HomeTopicBanner {
    public String image;
    public String link;
    public int target;
    public String targetAttach;
    public String title;
}
