package com.module.game.bean;

import app.game.bean.GameTabInfo;

import com.module.common.base.RequestBean;

import java.util.ArrayList;

/**
 * Answer of the tab class call: the classified tabs of the game page.
 */
public class GameTabClassBean extends RequestBean {
    public ArrayList<GameTabInfo> classifyList;
}
