/*
 * Key names for the "_cnf" preference file; AppCnfPrefs implements this interface so its methods
 * can use these constants without qualification.
 */
package app.message.dao;

public interface AppCnfKeys {
    String appId = "app_id";
    String appSecret = "app_secret";
    String htmlUrl = "html_url";
    String payReferer = "pay_referer";
    String shareUrl = "share_url";
    String httpApi = "http_api";
    String appCnt = "app_cnt";

    String qqGroup = "qq_group";
    String qqGroupAndroid = "qq_group_android";
    String qqQrcode = "qq_qrcode";
    String showShop = "show_shop";
    String thirdPay = "third_pay";
    String imUrl = "im_url";
}
