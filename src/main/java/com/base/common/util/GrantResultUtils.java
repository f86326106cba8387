package com.base.common.util;

import android.content.pm.PackageManager;

/**
 * Reading the answer of a permission request.
 */
public class GrantResultUtils {
    /** true when every asked permission was granted (and at least one was asked). */
    public static boolean isAllGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
