/*
 * Key names for the "_app" preference file, read and written through AppPrefs, which implements
 * this interface. The adv keys form one group that saveBannerInfo, clearAdvert and getBannerInfo
 * handle together: advTime and advTarget hold ints, advTargetId holds a long, and the rest hold
 * strings. No dedicated method here handles the remaining keys, so their stored types depend on
 * which generic AppPrefs accessor writes them.
 */
package app.message.dao;

public interface AppPrefKeys {
    String version = "version";

    String requestTime = "request_time";
    String signInTime = "sign_in_time";
    String loginTime = "login_time";
    String bgmUrl = "bgm_url";

    String deviceToken = "device_token";
    String busTypeTip = "bus_type_tip";
    String packageRedPoint = "package_red_point";
    String roomTip = "room_tip";

    String imei = "imei";
    String appCode = "appcode";
    String channel = "channel";

    String isSound = "isSound";
    String isMusic = "isMusic";

    //广告参数
    String advUrl = "adv_url";
    String advName = "adv_name";
    String advTime = "adv_time";
    String advShareCode = "adv_share_code";
    String advTarget = "adv_target";
    String advTargetId = "adv_target_id";
    String advImage = "adv_image";

    String showGetCoinImg = "show_get_coin_img"; //是否显示获取金币图标
    String firstRechargeTime = "first_recharge_time"; //首次充值时间
    String systemMessageCount = "system_message_count"; //系统消息数量
    String keywordUpdateTime = "keyword_update_time";

    String signId = "sign_id";
    String aboutUsQrcodeDescribe = "about_us_qrcode_describe";
    String aboutQrcode = "about_qrcode";
    String aboutWxName = "about_wx_name";
    String aboutUsWxId = "about_us_wx_id";
    String aboutUsWxIdTag = "about_us_wx_id_tag";
    String aboutWxIdName = "about_wx_id_name";
    String aboutUsVersion = "about_us_version";
    String aboutUsQrcode = "about_us_qrcode";
    String aboutUsDescribe = "about_us_describe";
}
