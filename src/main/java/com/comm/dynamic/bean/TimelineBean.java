package com.comm.dynamic.bean;

import com.comm.dynamic.item.DynamicItemBean;
import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the timeline call: one page of posts.
 */
public class TimelineBean extends RequestBean {
    public List<DynamicItemBean> timelines;
}
