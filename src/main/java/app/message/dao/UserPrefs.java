/*
 * Holds the signed-in user's data in the private "user" SharedPreferences file. Single typed
 * values go through generic accessors, and whole objects go through save and get methods that map
 * each field to a key from UserPrefKeys. Writes commit synchronously, and reads fall back to
 * defaults for absent keys. The uid stored here also names the per-user file that UserConfigPrefs
 * opens, so clearUser or a new saveFullUserInfo changes which file a newly built UserConfigPrefs
 * uses.
 */
package app.message.dao;

import app.util.StringUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.module.old.bean.UserInfo;
import com.module.old.bean.WebpInfo;

import java.math.BigDecimal;

public class UserPrefs implements UserPrefKeys {
    /**
     * Opened with mode 0 throughout, which is the value of Context.MODE_PRIVATE.
     */
    private final static String userPrefsName = "user";

    public static void putUserBoolean(final Context context, final String key, final boolean value) {
        Editor editor = context.getSharedPreferences(userPrefsName, 0).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Reading a key stored with another type throws ClassCastException rather than returning
     * defValue.
     */
    public static String getUserString(final Context context, final String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(userPrefsName, 0);
        return sp.getString(key, defValue);
    }

    /**
     * Writes only the profile fields and comment notice. uid, login key, phone, coin and the other
     * account keys keep whatever is already stored.
     */
    public static void saveUserInfo(final Context context, final UserInfo userInfo) {
        Editor editor = context.getSharedPreferences(userPrefsName, 0).edit();
        editor.putString(name, userInfo.getName());
        editor.putString(head, userInfo.getHead());
        editor.putInt(gender, userInfo.getGender());
        editor.putInt(age, userInfo.getAge());
        editor.putString(birthday, userInfo.getBirthday());
        editor.putString(headHd, userInfo.getHead_hd());
        editor.putInt(starSign, userInfo.getStarSign());
        editor.putString(about, userInfo.getAbout());
        editor.putInt(commentNotice, userInfo.getCommentNotice());

        editor.commit();
    }

    public static void putUserInt(final Context context, final String key, final int value) {
        Editor editor = context.getSharedPreferences(userPrefsName, 0).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static boolean getUserBoolean(final Context context, final String key, final boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(userPrefsName, 0);
        return sp.getBoolean(key, defValue);
    }

    /**
     * After removal, get methods return the caller's default for this key instead of a stored
     * value.
     */
    public static void removeUserValue(final Context context, final String key) {
        Editor editor = context.getSharedPreferences(userPrefsName, 0).edit();
        editor.remove(key);
        editor.commit();
    }

    public static void putUserLong(final Context context, final String key, final long value) {
        Editor editor = context.getSharedPreferences(userPrefsName, 0).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Returns null unless both the webp URL and the name content are non-empty. The bus content
     * and time may be missing, in which case they default to "" and 0. The result also carries the
     * head, uid and name stored for the user.
     */
    public static WebpInfo getWebpInfo(final Context context) {
        SharedPreferences sp = context.getSharedPreferences(userPrefsName, 0);
        String webpUrl = sp.getString(UserPrefKeys.webpUrl, "");
        String webpNameContent = sp.getString(UserPrefKeys.webpNameContent, "");
        String webpBusContent = sp.getString(UserPrefKeys.webpBusContent, "");
        int time = sp.getInt(UserPrefKeys.webpTime, 0);

        if (StringUtils.isEmpty(webpUrl) || StringUtils.isEmpty(webpNameContent)) {
            return null;
        } else {
            WebpInfo webpInfo = new WebpInfo();
            webpInfo.setNameContent(webpNameContent);
            webpInfo.setBusContent(webpBusContent);
            webpInfo.setWebpUrl(webpUrl);
            webpInfo.setWebpTime(time);

            webpInfo.setHead(sp.getString(UserPrefKeys.head, ""));
            webpInfo.setUid(sp.getLong(UserPrefKeys.uid, 0));
            webpInfo.setName(sp.getString(UserPrefKeys.name, ""));

            return webpInfo;
        }
    }

    /**
     * Writes only the webp fields. The head, uid and name that getWebpInfo attaches come from the
     * user keys saved by the other methods.
     */
    public static void saveWebpInfo(final Context context, final WebpInfo userInfo) {
        Editor editor = context.getSharedPreferences(userPrefsName, 0).edit();
        editor.putInt(webpTime, userInfo.getWebpTime());
        editor.putString(webpNameContent, userInfo.getNameContent());
        editor.putString(webpBusContent, userInfo.getBusContent());
        editor.putString(webpUrl, userInfo.getWebpUrl());
        editor.commit();
    }

    /**
     * Removes every key in the file, including uid, so later uid reads get their default.
     */
    public static void clearUser(final Context context) {
        Editor editor = context.getSharedPreferences(userPrefsName, 0).edit();
        editor.clear();
        editor.commit();
    }

    public static int getUserInt(final Context context, final String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences(userPrefsName, 0);
        return sp.getInt(key, defValue);
    }

    /**
     * Writes identity, profile and account fields in one commit. The red packet amount is stored
     * as its string form so that getUserDouble can parse it back.
     */
    public static void saveFullUserInfo(final Context context, final UserInfo userInfo) {
        Editor editor = context.getSharedPreferences(userPrefsName, 0).edit();
        editor.putLong(uid, userInfo.getUid());
        editor.putString(loginKey, userInfo.getLoginKey());
        editor.putString(name, userInfo.getName());
        editor.putString(head, userInfo.getHead());
        editor.putInt(gender, userInfo.getGender());
        editor.putInt(age, userInfo.getAge());
        editor.putString(birthday, userInfo.getBirthday());
        editor.putString(headHd, userInfo.getHead_hd());
        editor.putInt(starSign, userInfo.getStarSign());
        editor.putString(about, userInfo.getAbout());
        editor.putLong(phone, userInfo.getPhone());
        editor.putInt(coin, userInfo.getCoin());
        editor.putInt(commentNotice, userInfo.getCommentNotice());
        editor.putInt(signinStatus, userInfo.getSignInStatus());
        editor.putString(redPacketAmt, "" + userInfo.getRedPacketAmt());
        editor.putInt(hasRedpacket, userInfo.getHasRedPacket());
        editor.putInt(shopPoint, userInfo.getShopPoint());
        editor.putString(shopUrl, userInfo.getShopUrl());
        editor.commit();
    }

    /**
     * uid is read through this method as a long, and UserConfigPrefs turns that value into its
     * file name.
     */
    public static long getUserLong(final Context context, final String key, final long defValue) {
        SharedPreferences sp = context.getSharedPreferences(userPrefsName, 0);
        return sp.getLong(key, defValue);
    }

    /**
     * Reads identity and profile fields with 0 or "" defaults. loginType is read here although
     * neither save method writes it. Sign-in status, red packet and shop fields are not read back.
     */
    public static com.module.old.bean.UserInfo getUserInfo(final Context context) {
        com.module.old.bean.UserInfo ui = new com.module.old.bean.UserInfo();
        SharedPreferences sp = context.getSharedPreferences(userPrefsName, 0);
        ui.setUid(sp.getLong(uid, 0));
        ui.setGender(sp.getInt(gender, 0));
        ui.setHead(sp.getString(head, ""));
        ui.setName(sp.getString(name, ""));
        ui.setAge(sp.getInt(age, 0));
        ui.setBirthday(sp.getString(birthday, ""));
        ui.setHead_hd(sp.getString(headHd, ""));
        ui.setLoginType(sp.getInt(loginType, 0));
        ui.setLoginKey(sp.getString(loginKey, ""));
        ui.setStarSign(sp.getInt(starSign, 0));
        ui.setAbout(sp.getString(about, ""));
        ui.setPhone(sp.getLong(phone, 0));
        ui.setCoin(sp.getInt(coin, 0));
        ui.setCommentNotice(sp.getInt(commentNotice, 0));

        return ui;
    }

    /**
     * Parses the string stored under key, defaulting to "0", and rounds it half-up to two
     * decimals; for example, "3.14159" gives 3.14. Text that does not parse yields 0.
     */
    public static double getUserDouble(final Context context, final String key) {
        SharedPreferences sp = context.getSharedPreferences(userPrefsName, 0);
        String value = sp.getString(key, "0");
        try {
            double amount = Double.valueOf(value);

            // new BigDecimal(double) keeps the double's exact binary value, so the rounding works
            // on that value rather than on the original text.
            BigDecimal temp = new BigDecimal(amount);
            return temp.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public static void putUserString(final Context context, final String key, final String value) {
        Editor editor = context.getSharedPreferences(userPrefsName, 0).edit();
        editor.putString(key, value);
        editor.commit();
    }
}
