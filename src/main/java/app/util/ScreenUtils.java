/*
 * Caches screen size, status bar height and density values in static fields, and rescales the
 * activity's display density against a 375-by-640 design size. The size is read once and
 * normalised to portrait, and then init fills the remaining fields. adaptDensity runs the same
 * size setup and then overwrites density and densityDpi on the activity resources. A component
 * callback on the application refreshes the cached scaled density when the font scale changes.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ScreenUtils {

    /**
     * UI设计的屏幕宽高
     */
    private final static int DESIGN_WIDTH = 375;
    private final static int DESIGN_HEIGHT = 640;

    public static int screenWidth;
    public static int screenHeight;

    /**
     * 像素密度（dp和像素转换）
     */
    private static float density;
    /**
     * 显示字体大小（sp和像素转换）
     */
    private static float scaledDensity;
    /**
     * 状态栏高度
     */
    public static int statusBarHeight;

    private static boolean callbacksRegistered;

    /**
     * Runs only while a cached dimension is still zero. Width and height are swapped on a
     * landscape screen, so screenWidth holds the shorter side; for example, 2340x1080 is stored as
     * width 1080 and height 2340.
     */
    private static void initScreenSize(Activity activity) {
        if (screenHeight == 0 || screenWidth == 0) {
            // 获取屏幕宽高
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                screenWidth = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
                screenHeight = activity.getWindowManager().getCurrentWindowMetrics().getBounds().height();
            } else {
                DisplayMetrics dm2 = activity.getResources().getDisplayMetrics();
                screenWidth = dm2.widthPixels;
                screenHeight = dm2.heightPixels;
            }
            if (screenWidth > screenHeight) {
                int temp = screenHeight;
                screenHeight = screenWidth;
                screenWidth = temp;
            }
            // Calling init here re-enters initScreenSize, which now returns at once because both
            // sizes are set. The nested init therefore fills the status bar height and densities
            // before this call returns.
            init(activity, activity.getApplication());
        }
    }

    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        // From API 17 a bar is assumed whenever the real display height differs from the usable
        // height. Older devices instead treat a missing menu key and back key as a sign of
        // on-screen keys. The context is cast to Activity in both paths.
        if (Build.VERSION.SDK_INT >= 17) {
            Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
            Point realDisplaySize = new Point();
            Point displaySize = new Point();
            d.getSize(displaySize);
            d.getRealSize(realDisplaySize);
            return realDisplaySize.y != displaySize.y;
        }
        boolean hasMenuKey = ViewConfiguration.get((Activity) context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (!hasMenuKey && !hasBackKey) {
            hasNavigationBar = true;
        }
        return hasNavigationBar;
    }

    public static void init(Activity activity, Application application){
        // On first use this triggers the nested init described in initScreenSize, so the fields
        // below are assigned twice. The registration flag keeps that second pass from adding
        // another callback.
        initScreenSize(activity);

        statusBarHeight = getStatusBarHeight(activity);
        DisplayMetrics dm2 = application.getResources().getDisplayMetrics();
        density = dm2.density;
        scaledDensity = dm2.scaledDensity;

        // The callback is registered on the application only once.
        if (callbacksRegistered) {
            return;
        }
        callbacksRegistered = true;
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // Only the scaled density is refreshed, so a font-size change updates sp
                // conversions while the cached density stays as first read.
                if (newConfig != null && newConfig.fontScale > 0) {
                    setScaledDensity(application.getResources().getDisplayMetrics().scaledDensity);
                    Logger.d("onConfigurationChanged: " + getDensity(), getScaledDensity());
                }
            }

            @Override
            public void onLowMemory() {

            }
        });
    }



    public static void adaptDensity(Activity activity) {
        initScreenSize(activity);
        // Passing false scales by width alone.
        applyDensity(activity, false);
    }

    public static float getScaledDensity() {
        return scaledDensity;
    }

    /**
     * 像素密度（dp和像素转换）
     */
    public static float getDensity() {
        return density;
    }

    public static float setScaledDensity(float scaledDensity) {
        ScreenUtils.scaledDensity = scaledDensity;
        return scaledDensity;
    }

    /**
     * 获取虚拟导航栏的高度
     *
     * @return 0则是没有虚拟导航栏，大于0则是虚拟导航栏高度
     */
    public static int getVirtualBarHeight(Context context) {
        int vh = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics is reached through reflection; if the lookup or call fails, vh stays 0.
        // The result is the real height minus the usable height, for example 2340 - 2208 = 132,
        // and it is reported only when hasNavigationBar also detects a bar.
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vh = dm.heightPixels - display.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar(context) ? vh : 0;
    }

    public static void setBrightness(Activity activity, float brightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
    }

    /**
     * Density comes from the width and the usable height (screen height minus the status bar).
     * With false it is width / 375, for example 1080 / 375 = 2.88, giving a dpi of 460. With true
     * the expression reduces to usable height / 640, for example (2340 - 80) / 640 = 3.53, giving
     * a dpi of 565. Only density and densityDpi of the activity's metrics change; scaledDensity
     * and the cached static density are left as they were.
     */
    public static void applyDensity(Activity activity, boolean isWidth) {
        int statusBar = getStatusBarHeight(activity);
        int screenH = screenHeight - statusBar;
        int screenW = screenWidth;
        float ratio = screenW * 1.0f / screenH;
        float appDensity;
        if (isWidth) {
            appDensity = screenW / (ratio / (DESIGN_WIDTH * 1.0f / DESIGN_HEIGHT) * DESIGN_WIDTH);
        } else {
            appDensity = screenW * 1.0f / DESIGN_WIDTH;
        }
        int appDensityDpi = (int) (160 * appDensity);
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        displayMetrics.density = appDensity;
        displayMetrics.densityDpi = appDensityDpi;
    }

    public static int getStatusBarHeight(Activity context) {
        int result = 0;
        // Reads the platform dimen resource and returns 0 when the identifier is not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getNavigationBarHeight(Activity activity){
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = 0;
        // The resource value is used only when the bar is measured as shown, so a hidden or absent
        // bar gives 0.
        if (resourceId > 0 && isNavigationBarShown(activity)) {

            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }




    public static boolean isNavigationBarShown(Activity context) {
        boolean show;
        Display display = context.getWindowManager().
                getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Below API 17 the real metrics stay zeroed, so both differences are negative and the
        // method reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(realDisplayMetrics);
        }
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        show = (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
        return show;
    }

    public static int getStatusBarHeightCompat(Activity activity){
        int statusBarHeight = 0;
        // From API 30 the height comes from the window insets ignoring visibility, so a value is
        // returned even while the status bar is hidden. Earlier versions use the resource value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          statusBarHeight =  activity.getSystemService(WindowManager.class)
                    .getCurrentWindowMetrics().getWindowInsets()
                    .getInsetsIgnoringVisibility(
                            WindowInsets.Type.statusBars()).top;
            return statusBarHeight;
        }
        return getStatusBarHeight(activity);
    }


}
