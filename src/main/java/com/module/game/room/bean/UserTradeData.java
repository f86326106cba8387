package com.module.game.room.bean;

/**
 * The user's account in a room: paid coins and free coins.
 */
public class UserTradeData {
    public int coin;
    public int freeCoin;
}
