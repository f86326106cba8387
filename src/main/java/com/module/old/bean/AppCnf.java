/*
 * Plain holder of app settings with one getter and setter per field and no parsing or checks of
 * its own. Whoever fills it sets each value through the setters. Until then the strings stay null
 * and the int fields stay 0.
 */
package com.module.old.bean;

/**
 * The app settings the old screens read: WeChat app id and secret, server and page addresses,
 * QQ group, shop and third-party pay switches.
 */
public class AppCnf {
    /**
     * appId and appSecret are stored as given; this class neither checks them nor uses them.
     */
    private String appId;
    private String appSecret;
    private int cnt;
    /**
     * The address fields (htmlUrl, httpApi, imUrl, shareUrl) are kept as raw strings and are not
     * checked as valid addresses.
     */
    private String htmlUrl;
    private String httpApi;
    private String imUrl;
    private String payReferer;
    private String qqGroupAndroid;
    private String qqGroup;
    private String qqQrcode;
    private String shareUrl;
    /**
     * showShop and thirdPay are int switches rather than booleans, so callers compare the number
     * themselves. Each reads 0 until it is set.
     */
    private int showShop;
    private int thirdPay;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public String getHttpApi() {
        return httpApi;
    }

    public void setHttpApi(String httpApi) {
        this.httpApi = httpApi;
    }

    public String getImUrl() {
        return imUrl;
    }

    public void setImUrl(String imUrl) {
        this.imUrl = imUrl;
    }

    public String getPayReferer() {
        return payReferer;
    }

    public void setPayReferer(String payReferer) {
        this.payReferer = payReferer;
    }

    public String getQqGroupAndroid() {
        return qqGroupAndroid;
    }

    public void setQqGroupAndroid(String qqGroupAndroid) {
        this.qqGroupAndroid = qqGroupAndroid;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    public String getQqQrcode() {
        return qqQrcode;
    }

    public void setQqQrcode(String qqQrcode) {
        this.qqQrcode = qqQrcode;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getShowShop() {
        return showShop;
    }

    public void setShowShop(int showShop) {
        this.showShop = showShop;
    }

    public int getThirdPay() {
        return thirdPay;
    }

    public void setThirdPay(int thirdPay) {
        this.thirdPay = thirdPay;
    }
}
