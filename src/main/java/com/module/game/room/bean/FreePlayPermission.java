package com.module.game.room.bean;

/**
 * A free play the user may start, and how often it may change room.
 */
public class FreePlayPermission {
    private int id;
    private String name;
    private int changeBusTimes;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getChangeBusTimes() {
        return changeBusTimes;
    }
}
