// Stand-in for app-update's OnDownloadListener (com.azhon:appupdate 3.x, not served): the APK
// download's progress, called on the main thread.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    /** max is the length in bytes, or -1 when the server does not say. */
    void onProgress(int max, int progress);

    void onDownloaded(File apk);

    void onError(Exception e);
}
