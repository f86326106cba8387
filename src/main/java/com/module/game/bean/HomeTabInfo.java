package com.module.game.bean;

import app.game.bean.GameTabInfo;

/**
 * One page of the home tab pager: its position and its tab.
 */
public class HomeTabInfo {
    public int index;
    public GameTabInfo tabInfo;
}
