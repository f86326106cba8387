/*
 * Static helpers around the device and the build: manifest meta-data (channel and app code), the
 * version code, the Android id and the stored device id, string resources, stack-trace text, the
 * storage state and the soft keyboard. Failed package lookups fall back to "" or 0 instead of
 * throwing. Helpers that take no Context go through CommonApplication.getInstance().
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.module.common.base.CommonApplication;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DeviceUtils {

    /**
     * Manifest meta-data that name this build's channel and app code.
     */
    private static final String META_CHANNEL = "CHANNEL";
    private static final String META_APP_CODE = "APP_CODE";

    /**
     * Reads a key from the app's own meta-data. A value of any type comes back through
     * String.valueOf, so an integer 7 gives "7". A missing key, missing meta-data or an unknown
     * package all give "".
     */
    private static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null) {
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * "" when the manifest names no channel.
     */
    public static String getChannel(Context context) {
        return getMetaData(context, META_CHANNEL);
    }

    public static String getAppCode(Context context) {
        return getMetaData(context, META_APP_CODE);
    }

    public static boolean isQqChannel() {
        // Case is ignored, so "QQ" also matches. With no channel the result is false.
        return "qq".equalsIgnoreCase(getChannel(CommonApplication.getInstance()));
    }

    public static int getVersionCode(Context context) {
        try {
            // Reads the plain int versionCode field. 0 means the package could not be found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getAndroidId(Context context) {
        // Read from the system secure settings on every call.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The id kept under "app_imei" (OAIHelper.initAppImei), else the Android id.
     */
    public static String getDeviceImei(Context context) {
        // The Android id is passed as the default for the stored value, and it is read on every
        // call even when a stored id exists.
        return SpHelper.getString(SpHelper.KEY_IMEI, getAndroidId(context));
    }

    /**
     * Hidden text: the encoding is not part of this source, so nothing is decoded and null is
     * returned; callers then use their own defaults.
     */
    public static String decodeText(String text) {
        return null;
    }

    public static String getStringById(int id) {
        // Resolved through the application's resources, so an id that is not a string resource
        // throws.
        return CommonApplication.getInstance().getString(id);
    }

    /**
     * The stack trace as text, cut to maxLength characters when maxLength is positive.
     */
    public static String getStackTraceString(Throwable e, int maxLength) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        String text = writer.toString();
        // Unlike AppUtils, a maxLength of 0 or below keeps the whole trace. For example, 500 on a
        // 2000-character trace gives its first 500 characters.
        if (maxLength > 0 && text.length() > maxLength) {
            return text.substring(0, maxLength);
        }
        return text;
    }

    public static String formatException(Throwable e, int maxLength) {
        return getStackTraceString(e, maxLength);
    }

    public static boolean hasExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void showKeyboard(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT lets the system decline to show the keyboard when the user did not ask for
        // input explicitly.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view must be attached to a window, because its token is what closes the keyboard.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
