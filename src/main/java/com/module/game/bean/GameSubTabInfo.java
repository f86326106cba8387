package com.module.game.bean;

import java.io.Serializable;

/**
 * A sub tab of a game tab: rooms whose field fieldName equals subType.
 */
public class GameSubTabInfo implements Serializable {
    public String name;
    public String fieldName;
    public int subType;
}
