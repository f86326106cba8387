/*
 * Reads and writes typed values in the private "_cnf" SharedPreferences file, keyed by the names
 * in AppCnfKeys. Each put method opens an editor, sets one value and calls commit, which writes
 * synchronously and ignores the returned success flag. Each get method returns its default when
 * the key is absent. saveAppCnf and resetCnf write a fixed set of keys in one commit. getAppCnf
 * never reads this file; it copies fields from the AppConfig held by UserInfoManager.
 */
package app.message.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import app.channel.AppConfig;

import com.module.common.user.UserInfoManager;
import com.module.old.bean.AppCnf;

public class AppCnfPrefs implements AppCnfKeys {
    /**
     * Name of the shared preference file. Every method opens it with MODE_PRIVATE, so all of them
     * read and write the same store.
     */
    private static String cnfPrefsName = "_cnf";

    public static void putCnfLong(final Context context, final String key, final long value) {
        Editor editor = context.getSharedPreferences(cnfPrefsName, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putCnfBoolean(final Context context, final String key, final boolean value) {
        Editor editor = context.getSharedPreferences(cnfPrefsName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putCnfInt(final Context context, final String key, final int value) {
        Editor editor = context.getSharedPreferences(cnfPrefsName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putCnfString(final Context context, final String key, final String value) {
        Editor editor = context.getSharedPreferences(cnfPrefsName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Reading a key that was stored with a different type, such as a string, makes
     * SharedPreferences throw ClassCastException instead of returning defValue.
     */
    public static int getCnfInt(final Context context, final String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences(cnfPrefsName, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    /**
     * Overwrites the listed keys with empty strings and zero ints in a single commit rather than
     * removing them, so later reads get "" or 0, not the caller's default. The types written match
     * those saveAppCnf uses, which keeps later typed reads valid.
     */
    public static void resetCnf(Context context) {
        Editor editor = context.getSharedPreferences(cnfPrefsName, Context.MODE_PRIVATE).edit();
        editor.putString(appId, "");
        editor.putString(appSecret, "");
        editor.putString(htmlUrl, "");
        editor.putString(payReferer, "");
        editor.putString(shareUrl, "");
        editor.putString(httpApi, "");
        editor.putInt(appCnt, 0);
        editor.putString(qqGroup, "");
        editor.putString(qqGroupAndroid, "");
        editor.putString(qqQrcode, "");
        editor.putInt(showShop, 0);
        editor.putInt(thirdPay, 0);
        editor.commit();
    }

    public static boolean getCnfBoolean(final Context context, final String key, final boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(cnfPrefsName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static void putCnfFloat(final Context context, final String key, final float value) {
        Editor editor = context.getSharedPreferences(cnfPrefsName, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * Builds the result only from UserInfoManager's AppConfig and reads nothing from the
     * preference file, so values written by saveAppCnf do not show up here. The count field is
     * taken from getWxSecretCnt.
     */
    public static AppCnf getAppCnf(final Context context) {
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        AppCnf appCnf = new AppCnf();
        appCnf.setAppId(appConfig.getWxAppId());
        appCnf.setAppSecret(appConfig.getWxSecret());
        appCnf.setHttpApi(appConfig.getHttpApi());
        appCnf.setShareUrl(appConfig.getShareUrl());
        appCnf.setPayReferer(appConfig.getPayReferer());
        appCnf.setHtmlUrl(appConfig.getHtmlUrl());
        appCnf.setCnt(appConfig.getWxSecretCnt());
        appCnf.setQqQrcode(appConfig.getQqQrcode());
        appCnf.setQqGroupAndroid(appConfig.getQqGroupAndroid());
        appCnf.setQqGroup(appConfig.getQqGroup());
        appCnf.setShowShop(appConfig.getShowShop());
        appCnf.setThirdPay(appConfig.getThirdPay());
        appCnf.setImUrl(appConfig.getImUrl());

        return appCnf;
    }

    public static String getCnfString(final Context context, final String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(cnfPrefsName, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    /**
     * Writes every field of appCnf in one commit. Text fields are stored as strings, and appCnt,
     * showShop and thirdPay as ints, so readers must use getCnfInt for those three keys.
     */
    public static void saveAppCnf(final Context context, final AppCnf appCnf) {
        Editor editor = context.getSharedPreferences(cnfPrefsName, Context.MODE_PRIVATE).edit();
        editor.putString(appId, appCnf.getAppId());
        editor.putString(appSecret, appCnf.getAppSecret());
        editor.putString(htmlUrl, appCnf.getHtmlUrl());
        editor.putString(payReferer, appCnf.getPayReferer());
        editor.putString(shareUrl, appCnf.getShareUrl());
        editor.putString(httpApi, appCnf.getHttpApi());
        editor.putString(imUrl, appCnf.getImUrl());
        editor.putInt(appCnt, appCnf.getCnt());
        editor.putString(qqGroupAndroid, appCnf.getQqGroupAndroid());
        editor.putString(qqQrcode, appCnf.getQqQrcode());
        editor.putString(qqGroup, appCnf.getQqGroup());
        editor.putInt(showShop, appCnf.getShowShop());
        editor.putInt(thirdPay, appCnf.getThirdPay());
        editor.commit();
    }

    public static float getCnfFloat(final Context context, final String key, final float defValue) {
        SharedPreferences sp = context.getSharedPreferences(cnfPrefsName, Context.MODE_PRIVATE);
        return sp.getFloat(key, defValue);
    }

    /**
     * No method here writes a long under an AppCnfKeys name, so any long read here was stored
     * through putCnfLong.
     */
    public static long getCnfLong(final Context context, final String key, final long defValue) {
        SharedPreferences sp = context.getSharedPreferences(cnfPrefsName, Context.MODE_PRIVATE);
        return sp.getLong(key, defValue);
    }
}
