package com.module.game.bean;

import com.comm.dynamic.bean.HomeTopicBean;
import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the category topic call: the topics shown above a tab's rooms.
 */
public class CategoryTopicBean extends RequestBean {
    public List<HomeTopicBean> topic;
}
