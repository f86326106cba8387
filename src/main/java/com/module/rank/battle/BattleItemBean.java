/*
 * Plain data for one battle-list row; BattleItemHolder renders it, and BattleListAdapter uses id
 * and prizeType as paging cursors.
 */
package com.module.rank.battle;

import app.wx.model.RoomPlaceholder;

public class BattleItemBean extends RoomPlaceholder {
    public int id;
    public String head;
    public String name;
    public int busId;
    public String title;
    public String pkId;
    public int num;
    public String pkUName;
    public int prizeType;
    public int rank;
    public long time;
}
