package com.module.common.bean;

/**
 * WeChat access-token answer (field names as WeChat sends them).
 */
public class WXInfoBean {
    public String access_token;
    public String openid;
    public String unionid;
}
