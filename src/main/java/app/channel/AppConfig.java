/*
 * Plain holder for server configuration: API and web hosts, WeChat keys, socket and IM endpoints,
 * support-contact text and int feature switches. ConfigLoader builds one from ChannelConfig
 * constants as a local default and passes it to UserInfoManager.setAppCnf, then passes along
 * whatever the config endpoint returns. No value is checked or derived here; each getter returns
 * exactly what was last set.
 */
package app.channel;

import java.io.Serializable;

public class AppConfig implements Serializable {

    /**
     * ConfigLoader's local default fills this from ChannelConfig.baseUrl, the same value it uses
     * as its first host.
     */
    private String httpApi;
    private String htmlUrl;
    private String payReferer;
    private String shareUrl;
    /**
     * ConfigLoader's local default fills this from ChannelConfig.appKey and wxAppId from
     * ChannelConfig.wxAppId.
     */
    private String wxSecret;
    private String wxAppId;
    /**
     * ConfigLoader's local default sets this to 8; nothing here reads it.
     */
    private int wxSecretCnt;

    private String appId;
    private String socketIp;
    /**
     * Stays 0 until set, because it is a primitive int.
     */
    private int socketPort;
    private String imUrl;
    /**
     * This default is the same text that ConfigLoader.buildAppCnf sets, so a config built with the
     * no-argument constructor already carries it.
     */
    private String qqGroup = "直接点击连线在线客服";
    private String qqQrcode;
    private String imTips;
    private int thirdPay;

    /**
     * These are int switches that stay 0 unless set; ConfigLoader's local default also sets
     * showShop to 0 explicitly.
     */
    private int showPk;
    private int showShop;
    private int showCharge;

    /**
     * Callers read and write these public fields directly, because they have no accessors.
     */
    public int needHide = 0;
    public boolean showJewelSys = false;

    /**
     * This is kept apart from qqGroup, and neither getter falls back to the other.
     */
    private String qqGroupAndroid;

    /**
     * Leaves every String null except qqGroup, and every int at 0.
     */
    public AppConfig() {
    }

    /**
     * Sets only the six host and key strings; all other fields keep their declared defaults.
     */
    public AppConfig(String httpApi, String htmlUrl, String payReferer, String shareUrl, String wxSecret, String wxAppId) {
        this.httpApi = httpApi;
        this.htmlUrl = htmlUrl;
        this.payReferer = payReferer;
        this.shareUrl = shareUrl;
        this.wxSecret = wxSecret;
        this.wxAppId = wxAppId;
    }

    public String getHttpApi() {
        return httpApi;
    }

    public void setHttpApi(String httpApi) {
        this.httpApi = httpApi;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public String getPayReferer() {
        return payReferer;
    }

    public void setPayReferer(String payReferer) {
        this.payReferer = payReferer;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getWxSecret() {
        return wxSecret;
    }

    public void setWxSecret(String wxSecret) {
        this.wxSecret = wxSecret;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public int getWxSecretCnt() {
        return wxSecretCnt;
    }

    public void setWxSecretCnt(int wxSecretCnt) {
        this.wxSecretCnt = wxSecretCnt;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSocketIp() {
        return socketIp;
    }

    public void setSocketIp(String socketIp) {
        this.socketIp = socketIp;
    }

    public int getSocketPort() {
        return socketPort;
    }

    public void setSocketPort(int socketPort) {
        this.socketPort = socketPort;
    }

    public String getImUrl() {
        return imUrl;
    }

    public void setImUrl(String imUrl) {
        this.imUrl = imUrl;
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

    public String getImTips() {
        return imTips;
    }

    public void setImTips(String imTips) {
        this.imTips = imTips;
    }

    public int getShowPk() {
        return showPk;
    }

    public void setShowPk(int showPk) {
        this.showPk = showPk;
    }

    public int getShowShop() {
        return showShop;
    }

    public void setShowShop(int showShop) {
        this.showShop = showShop;
    }

    public int getShowCharge() {
        return showCharge;
    }

    public void setShowCharge(int showCharge) {
        this.showCharge = showCharge;
    }

    public int getThirdPay() {
        return thirdPay;
    }

    public void setThirdPay(int thirdPay) {
        this.thirdPay = thirdPay;
    }

    public String getQqGroupAndroid() {
        return qqGroupAndroid;
    }

    public void setQqGroupAndroid(String qqGroupAndroid) {
        this.qqGroupAndroid = qqGroupAndroid;
    }

    /**
     * Host of the web pages (agreement, privacy policy).
     */
    public String getWebBaseUrl() {
        // This reads the same field as getHtmlUrl, so setHtmlUrl changes both results.
        return htmlUrl;
    }
}
