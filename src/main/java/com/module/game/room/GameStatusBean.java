package com.module.game.room;

import com.module.common.base.RequestBean;
import com.module.game.room.bean.StatusData;

/**
 * Answer of the push coin status call, also built from an arcade status: the play status of a
 * room and its player.
 */
public class GameStatusBean extends RequestBean {
    public StatusData data;
    public int gameTime;
    public String playerHeader;
    public String playerName;
    public int playerVIP;
    public int usePKCard;
    public int pkCountDown;
    public int pkCoin;
}
