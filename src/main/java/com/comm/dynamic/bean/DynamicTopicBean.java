/*
 * Request bean holding a list of topics, each with name, topicId, image, num and hasFollow as
 * public fields.
 */
package com.comm.dynamic.bean;

import app.wx.model.RoomPlaceholder;

import com.module.common.base.RequestBean;

import java.util.List;

public class DynamicTopicBean extends RequestBean {
    public List<Topic> topic;

    public static class Topic extends RoomPlaceholder {
        public String name;
        public int topicId;
        public String image;
        public int num;
        public int hasFollow;
    }
}
