package com.module.user.recharge.model;

/**
 * The WeChat pay request of an order.
 */
public class WeiXinResData {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
}
