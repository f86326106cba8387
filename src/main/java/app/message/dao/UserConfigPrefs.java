/*
 * Gives each user's settings a SharedPreferences file of their own, named from a user id plus
 * "_config". The constructor takes the id from the long uid stored in the "user" file, so when no
 * uid is stored it uses "0_config". setUserId switches later reads and writes to another user's
 * file.
 */
package app.message.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class UserConfigPrefs {
    private String userId;
    private Context context;
    /**
     * Derived from userId. The constructor and setUserId keep the two in step, which is why
     * clearConfig can rebuild the name from userId and still reach the same file.
     */
    private String configName;

    public UserConfigPrefs(Context context) {
        this.context = context;
        this.userId = "" + UserPrefs.getUserLong(context, UserPrefKeys.uid, 0);
        this.configName = this.userId + "_config";
    }

    public void setUserId(String userId) {
        this.userId = userId;
        this.configName = userId + "_config";
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Removes every key in the current user's file in one commit and leaves other users' files
     * untouched.
     */
    public void clearConfig() {
        Editor editor = context.getSharedPreferences(userId + "_config", 0).edit();
        editor.clear();
        editor.commit();
    }

    public int getConfigInt(final String key, final int defValue) {
        SharedPreferences sp = context.getSharedPreferences(configName, Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    public boolean getConfigBoolean(final String key, final boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(configName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    public void putConfigBoolean(final String key, final boolean value) {
        Editor editor = context.getSharedPreferences(configName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putConfigString(final String key, final String value) {
        Editor editor = context.getSharedPreferences(configName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void putConfigInt(final String key, final int value) {
        Editor editor = context.getSharedPreferences(configName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public String getConfigString(final String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(configName, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }
}
