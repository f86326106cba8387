/*
 * Sets the status bar colour, transparency and icon tint for an activity window. The transparency
 * and colour setters pass the icon choice to setDarkStatusIcon. That method applies it through two
 * vendor-specific reflection paths and then, on API 23 and above, through the platform flag.
 * Reflection failures are caught and printed, so on devices without a vendor path only the other
 * paths take effect.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * @param dark     是否使用深色状态栏图标
     * @param activity activity
     */
    public static void setDarkStatusIcon(boolean dark, Activity activity) { //设置状态栏黑色字体
        // setExtraFlags takes a value and a mask. Passing the flag twice sets it, and passing 0
        // with the flag as the mask clears it.
        try {  //小米
            Window window = activity.getWindow();
            Class<?> clazz = activity.getWindow().getClass();
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (dark) {    //状态栏亮色且黑色字体
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try { //魅族 api
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // For this vendor's private field on the layout params, the dark bit is ORed in or
            // masked out. setAttributes must then run for the changed params to take effect.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int darkFlagValue = darkFlag.getInt(null);
            int flags = meizuFlags.getInt(layoutParams);
            if (dark) {
                flags |= darkFlagValue;
            } else {
                flags &= ~darkFlagValue;
            }
            meizuFlags.setInt(layoutParams, flags);
            window.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //android 6.0以上设置状态栏深色字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            if (dark) {
                // Dark icons also add the layout-fullscreen flag, which clearing does not remove.
                // The content therefore keeps drawing under the status bar after switching back to
                // light icons.
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            } else {
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(visibility);
        }
    }

    @TargetApi(21)
    public static void makeStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            // setSystemUiVisibility replaces all flags, which is why setDarkStatusIcon runs
            // afterwards to OR the light-status-bar flag into the new value. Before API 23 a
            // translucent status flag is used instead of a transparent colour.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            setDarkStatusIcon(true, activity);
        } else if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            setDarkStatusIcon(true, activity);
        }
    }

    /**
     * 设置状态栏透明
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarTranslucent(Activity activity) {
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            setDarkStatusIcon(true, activity);
        }
    }

    /**
     * 设置状态栏透明
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarTransparent(Activity activity, boolean isDarkStatusIcon) {
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The flags are replaced outright, so any earlier light-status-bar flag is cleared and
            // the icons turn light unless isDarkStatusIcon is true.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        if (isDarkStatusIcon) {
            setDarkStatusIcon(true, activity);
        }
    }

    /**
     * Uses the same resource lookup as ScreenUtils but accepts any Context, and returns 0 when the
     * resource is absent.
     */
    public static int getStatusBarHeight(Context c) {
        int result = 0;
        int resourceId = c.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = c.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /** Colours the status bar and picks dark or light icons for it. */
    @TargetApi(21)
    public static void setStatusBarColor(Activity activity, int color, boolean isDarkStatusIcon) {
        activity.getWindow().setStatusBarColor(color);
        setDarkStatusIcon(isDarkStatusIcon, activity);
    }
}
