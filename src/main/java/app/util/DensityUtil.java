package app.util;

import android.content.Context;

/**
 * Converts dp to pixels with the display's density.
 */
public class DensityUtil {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The status bar height that {@link ScreenUtils#init} measured. */
    public static int getStatusBarHeight() {
        return ScreenUtils.statusBarHeight;
    }
}
