package com.module.user.recharge.model;

/**
 * The WeChat mini program that pays an order.
 */
public class WeiXinMiniData {
    public String userName;
    public String path;
    public int miniProgramType;
}
