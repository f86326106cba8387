package com.module.game.dialog;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the jackpot call: the three jackpots, their sum and the players who won them.
 */
public class JpDataBean extends RequestBean {
    public int jp1;
    public int jp2;
    public int jp3;
    public int all;
    public List<Player> player;

    public static class Player {
        public String head;
        public String bus;
    }
}
