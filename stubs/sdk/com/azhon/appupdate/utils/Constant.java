// Stand-in for app-update's Constant (com.azhon:appupdate 3.x, not served).
package com.azhon.appupdate.utils;

public final class Constant {
    /** FileProvider authority for the downloaded APK: the app's package + ".fileProvider", set by DownloadManager. */
    public static String AUTHORITY;
}
