package com.module.game.bean;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the social banner call.
 */
public class HomeTopicBannerBean extends RequestBean {
    public List<HomeTopicBanner> banners;
}
