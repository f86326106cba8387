/*
 * Wraps one private SharedPreferences file with a typed writer and typed getters, all reached
 * through CommonApplication.getInstance(), and names the keys stored there. putValue picks the
 * editor method by the runtime type of the value. Each getter reads a key back with either a fixed
 * default or a caller-given one.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.module.common.base.CommonApplication;

import java.util.Set;

public class SpHelper {


    /**
     * Every key below lives in this single file, so key strings must stay unique across features.
     */
    private static final String PREFS_NAME = "sp_app_common";

    /**
     * 用户信息
     */
    public static final String KEY_USER_INFO = "sp_user_info";

    /**
     * 语言
     */
    public static final String KEY_LANGUAGE = "sp_language";
    /**
     * 微信登录
     */
    public static final String KEY_LOGIN_TYPE_WX = "app_login_type_wx";
    /**
     * app imei
     */
    public static final String KEY_IMEI = "app_imei";
    /**
     * 房间提示
     */
    public static final String KEY_ROOM_TIP = "room_tip";
    /**
     * Bgm路径
     */
    public static final String KEY_BGM_URL = "bgm_url";
    /**
     * 音乐开关
     */
    public static final String KEY_IS_MUSIC = "isMusic";
    /**
     * 声音开关
     */
    public static final String KEY_IS_SOUND = "isSound";
    /**
     * app 补丁版本
     */
    public static final String KEY_PATCH_VERSION = "patch_version";
    /**
     * app 用户隐私协议
     */
    public static final String KEY_USER_PRIVACY = "user_privacy";
    /**
     * app 设备 Token
     */
    public static final String KEY_DEVICE_TOKEN = "device_token";
    /**
     * app 未读消息聊天
     */
    public static final String KEY_CHAT_UNREAD = "chat_unread";
    /**
     * app 系统通知
     */
    public static final String KEY_SYSTEM_MESSAGE_COUNT = "system_message_count";

    /**
     * 广告时间（小时）
     */
    public static final String KEY_AD_TIME_HOURS = "ad_time_hours";

    /**
     * 最多播放次数
     */
    public static final String KEY_AD_MAX_COUNT = "ad_max_count";

    /**
     * 上次播放视频的时间
     */
    public static final String KEY_AD_LAST_TIME = "ad_ad_last_time";

    /**
     * 广告视频
     */
    public static final String KEY_VIDEO_TYPE = "sp_video_type";


    /**
     * 按值的类型写入 SharedPreferences
     * */
    public static void putValue(String key, Object params){
        SharedPreferences share = CommonApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Values of any other type, including null, match no branch, so nothing is written, though
        // apply still runs. apply updates memory at once and writes to disk in the background.
        SharedPreferences.Editor editor = share.edit();
        if (params instanceof Integer) {
            editor.putInt(key,  (Integer) params);
        } else if (params instanceof String) {
            editor.putString(key, (String) params);
        } else if (params instanceof Long) {
            editor.putLong(key, (Long) params);
        } else if (params instanceof Boolean) {
            editor.putBoolean(key, (Boolean) params);
        } else if (params instanceof Float) {
            editor.putFloat(key, (Float) params);
        } else if (params instanceof Set) {
            // The set is passed with a raw cast, and its elements are expected to be strings.
            editor.putStringSet(key, (Set) params);
        }
        editor.apply();
    }

    /**
     * The one-argument getters use fixed defaults: 0, 0, false and null.
     */
    public static int getInt(String string) {
        // Reading a key with a getter of a different type than it was written with throws
        // ClassCastException; for example, getInt fails on a key that putValue stored as a Long.
        return CommonApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(string, 0);
    }

    public static long getLong(String string) {
        return CommonApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(string, 0);
    }

    public static boolean getBoolean(String string) {
        return CommonApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(string, false);
    }

    public static String getString(String string) {
        // A missing key returns null here, so callers must handle null. The two-argument form
        // below supplies its own default.
        return CommonApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(string, null);
    }

    public static String getString(String string, String def) {
        return CommonApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(string, def);
    }

    public static int getInt(String string, int defInt) {
        return CommonApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(string, defInt);
    }
    /**
     * The int default is widened to long, so a default outside the int range cannot be given.
     */
    public static long getLong(String string, int defInt) {
        return CommonApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(string, defInt);
    }


    public static boolean getBoolean(String string, boolean def) {
        return CommonApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(string, def);
    }

}
