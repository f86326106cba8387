package com.module.user.recharge.model;

import com.module.common.base.RequestBean;

/**
 * Answer of the order calls: how to pay the order (Alipay SDK, WeChat, cashier, UnionPay or a
 * pay page).
 */
public class RechargePayBean extends RequestBean {
    public boolean aliSdkPay;
    public String aliRes;
    public WeiXinResData wxRes;
    public WeiXinMiniData wxMini;
    public HfMiniData hfMiniData;
    public UnionPayData unionPayData;
    public boolean openInBrowser;
    public String payUrl;
    public String payReferer;

    public static class UnionPayData {
        public String tn;
    }
}
