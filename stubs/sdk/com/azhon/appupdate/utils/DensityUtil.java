// Stand-in for app-update's DensityUtil (com.azhon:appupdate 3.x, not served).
package com.azhon.appupdate.utils;

import android.content.Context;

public final class DensityUtil {

    public static float dip2px(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }
}
