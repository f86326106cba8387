// Stand-in for app-update's ScreenUtil (com.azhon:appupdate 3.x, not served).
package com.azhon.appupdate.utils;

import android.content.Context;

public final class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
