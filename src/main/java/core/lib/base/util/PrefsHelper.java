/*
 * Static pass-throughs to SpHelper. Each method forwards its key, value or default unchanged, so a
 * value written through either class reads the same through the other.
 */
package core.lib.base.util;

import app.util.SpHelper;

/**
 * Settings in the same SharedPreferences file as SpHelper.
 */
public class PrefsHelper {

    public static void putValue(String key, Object value) {
        SpHelper.putValue(key, value);
    }

    public static int getInt(String key, int def) {
        return SpHelper.getInt(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return SpHelper.getBoolean(key, def);
    }
}
