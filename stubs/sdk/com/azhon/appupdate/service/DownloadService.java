// Stand-in for app-update's DownloadService (com.azhon:appupdate 3.x, not served): fetches the APK
// that DownloadManager names over HTTP into its download folder and reports start, progress, the
// file or the error to the configuration's download listener on the main thread.
package com.azhon.appupdate.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends Service {
    private static boolean downloading;
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final DownloadManager manager = DownloadManager.getInstance();
        if (manager == null || downloading) {
            return START_NOT_STICKY;
        }
        downloading = true;
        final File apk = new File(manager.getDownloadPath(), manager.getApkName());
        final String url = manager.getApkUrl();
        new Thread(() -> {
            main.post(() -> { if (listener(manager) != null) listener(manager).start(); });
            try {
                fetch(manager, url, apk);
                main.post(() -> {
                    // Unlike the library's service, which can post a notification and open the
                    // installer itself when jumpInstallPage is set, this stub only hands the file
                    // to the listener.
                    finished();
                    if (listener(manager) != null) listener(manager).onDownloaded(apk);
                });
            } catch (IOException e) {
                apk.delete();
                main.post(() -> {
                    finished();
                    if (listener(manager) != null) listener(manager).onError(e);
                });
            }
        }, "apk-download").start();
        return START_NOT_STICKY;
    }

    private void fetch(DownloadManager manager, String url, File apk) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(30000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
            }
            int max = conn.getContentLength();
            apk.getParentFile().mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buf = new byte[8192];
                int done = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    int percent = max > 0 ? (int) (done * 100L / max) : -1;
                    if (max <= 0 || percent != lastPercent) {
                        lastPercent = percent;
                        final int progress = done;
                        final int total = max > 0 ? max : -1;
                        main.post(() -> { if (listener(manager) != null) listener(manager).onProgress(total, progress); });
                    }
                }
            }
        } finally {
            conn.disconnect();
        }
    }

    private static OnDownloadListener listener(DownloadManager manager) {
        return manager.getSettings().getDownloadCallback();
    }

    private void finished() {
        downloading = false;
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
