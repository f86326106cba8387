package com.module.game.bean;

import app.game.bean.GameTabInfo;

import com.module.common.base.RequestBean;

import java.util.ArrayList;

/**
 * Answer of the home category call: the tabs of the home page.
 */
public class CategoryTabBean extends RequestBean {
    public ArrayList<GameTabInfo> category;
}
