package com.module.game.bean;

import app.game.bean.DollOrder;
import app.game.bean.ShareInfo2;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Banners of the game page, with the latest catch records.
 */
public class GameBannerListBean extends RequestBean {
    public List<ShareInfo2> banners;
    public List<DollOrder> records;
}
