/*
 * Stores app-wide values in the private "_app" SharedPreferences file using the names from
 * AppPrefKeys. Generic typed put and get methods handle single keys and commit synchronously on
 * each write. The advert keys are managed as a group: saveBannerInfo writes a BannerInfo,
 * clearAdvert blanks every advert key, and getBannerInfo rebuilds a BannerInfo or returns null
 * when no image URL is stored.
 */
package app.message.dao;

import app.util.StringUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.module.old.bean.BannerInfo;

public class AppPrefs implements AppPrefKeys {
    /**
     * Some methods pass the literal "_app" and mode 0 instead of this field. Because 0 is the
     * value of Context.MODE_PRIVATE, they open the same file.
     */
    private static String appPrefsName = "_app";

    public static void putAppLong(final Context context, final String key, final long value) {
        Editor editor = context.getSharedPreferences(appPrefsName, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putAppBoolean(final Context context, final String key, final boolean value) {
        Editor editor = context.getSharedPreferences(appPrefsName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putAppInt(final Context context, final String key, final int value) {
        Editor editor = context.getSharedPreferences("_app", 0).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putAppString(final Context context, final String key, final String value) {
        Editor editor = context.getSharedPreferences(appPrefsName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static int getAppInt(final Context context, final String key, int defValue) {
        SharedPreferences sp = context.getSharedPreferences(appPrefsName, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    /**
     * Blanks the advert keys rather than removing them, so each key keeps its stored type. The
     * image URL becomes "", which is the case getBannerInfo checks when deciding to return null.
     */
    public static void clearAdvert(final Context context) {
        Editor editor = context.getSharedPreferences("_app", 0).edit();
        editor.putString(advName, "");
        editor.putString(advUrl, "");
        editor.putInt(advTime, 0);
        editor.putString(advShareCode, "");
        editor.putInt(advTarget, 0);
        editor.putLong(advTargetId, 0);
        editor.putString(advImage, "");
        editor.commit();
    }

    public static boolean getAppBoolean(final Context context, final String key, final boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(appPrefsName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public static void putAppFloat(final Context context, final String key, final float value) {
        Editor editor = context.getSharedPreferences(appPrefsName, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * Defaults fill any missing advert key: "" for text, 0 for target and target id, and 5 for the
     * stay time. For example, if only the image key was ever set through putAppString, the result
     * carries that image, stay time 5 and target 0.
     */
    public static BannerInfo getBannerInfo(final Context context) {

        BannerInfo bp = new BannerInfo();
        SharedPreferences sp = context.getSharedPreferences(appPrefsName, Context.MODE_PRIVATE);
        bp.setTitle(sp.getString(advName, ""));
        bp.setUrl(sp.getString(advUrl, ""));
        bp.setImgUrl(sp.getString(advImage,
                ""));
        bp.setShareCode(sp.getString(advShareCode, ""));
        bp.setStayTime(sp.getInt(advTime, 5));
        bp.setTarget(sp.getInt(advTarget, 0));
        bp.setTargetId(sp.getLong(advTargetId, 0));

        // Only the image URL decides whether a banner is returned. The other fields are not
        // checked, so a banner may come back with an empty title or link.
        if (StringUtils.isEmpty(bp.getImgUrl())) {
            return null;
        } else
            return bp;
    }

    public static String getAppString(final Context context, final String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(appPrefsName, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    /**
     * Writes every advert field in one commit. Stay time and target are stored as ints and target
     * id as a long, matching the typed reads in getBannerInfo.
     */
    public static void saveBannerInfo(final Context context, BannerInfo bp) {
        Editor editor = context.getSharedPreferences("_app", 0).edit();
        editor.putString(advName, bp.getTitle());
        editor.putString(advUrl, bp.getUrl());
        editor.putInt(advTime, bp.getStayTime());
        editor.putString(advShareCode, bp.getShareCode());
        editor.putInt(advTarget, bp.getTarget());
        editor.putLong(advTargetId, bp.getTargetId());
        editor.putString(advImage, bp.getImgUrl());
        editor.commit();
    }

    public static float getAppFloat(final Context context, final String key, final float defValue) {
        SharedPreferences sp = context.getSharedPreferences(appPrefsName, Context.MODE_PRIVATE);
        return sp.getFloat(key, defValue);
    }

    public static long getAppLong(final Context context, final String key, final long defValue) {
        SharedPreferences sp = context.getSharedPreferences(appPrefsName, Context.MODE_PRIVATE);
        return sp.getLong(key, defValue);
    }
}
