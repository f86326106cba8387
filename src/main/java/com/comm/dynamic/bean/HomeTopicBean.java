/*
 * Single topic entry with the same public fields as a list topic.
 */
package com.comm.dynamic.bean;

import app.wx.model.RoomPlaceholder;

public class HomeTopicBean extends RoomPlaceholder {

    public String name;
    public int topicId;
    public String image;
    public int num;
    public int hasFollow;

}
