package com.module.pk.bean;

/**
 * A machine a PK can be played on.
 */
public class BusInfo {
    public int busId;
    public int type;
    public String name;
    public String nickName;
    public int price;
}
