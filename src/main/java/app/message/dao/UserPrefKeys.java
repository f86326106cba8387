/*
 * Key names for the "user" preference file, used through UserPrefs, which implements this
 * interface. uid and phone are stored as longs, redPacketAmt is stored as text that getUserDouble
 * parses, and the webp keys form the group handled by getWebpInfo and saveWebpInfo.
 */
package app.message.dao;

public interface UserPrefKeys {
    String signinStatus = "signinStatus";
    String name = "name";
    String uid = "uid";
    String loginType = "loginType";
    String loginKey = "loginKey";
    String phone = "phone";
    String password = "password";
    String head = "head";
    String headHd = "head_hd";
    String gender = "gender";
    String about = "about";
    String coin = "coin";
    String jewel = "jewel";
    String age = "age";
    String starSign = "starSign";
    String commentNotice = "comment_notice";

    String birthday = "birthday";

    String young = "young";
    String redPacketAmt = "redPacketAmt";
    String everyDayInRed = "every_day_in_red";
    String hasRedpacket = "hasRedpacket";
    String webpUrl = "webp_url";
    String webpNameContent = "webp_name_content";
    String webpBusContent = "webp_bus_content";
    String webpTime = "webp_time";

    String shopPoint = "shop_point";
    String shopUrl = "shop_url";
    String busOwnerUrl = "bus_owner_url";
    String busOwnerTitle = "bus_owner_title";
}
