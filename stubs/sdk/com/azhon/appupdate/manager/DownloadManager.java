// Stand-in for app-update's DownloadManager (com.azhon:appupdate 3.x, not served): holds the APK to
// fetch and, on download(), shows the app's update dialog when the offered version is newer than the
// installed one; the dialog starts DownloadService, which fetches the APK.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.utils.Constant;

import java.io.File;

import app.update.ui.UpdateDialog;

public class DownloadManager {
    private static DownloadManager instance;

    private Context context;
    private String apkName = "";
    private String apkUrl = "";
    private int smallIcon = -1;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    /** Not given: the offer is taken as newer. */
    private int apkVersionCode = Integer.MAX_VALUE;
    private String apkVersionName = "";
    private String apkDescription = "";
    private String apkSize = "";

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context;
        Constant.AUTHORITY = context.getPackageName() + ".fileProvider";
        return instance;
    }

    /** The manager set up last by getInstance(Context), or null. */
    public static DownloadManager getInstance() {
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public void download() {
        if (apkVersionCode > installedVersionCode()) {
            new UpdateDialog(context).show();
        } else if (showNewerToast) {
            Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    private int installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public UpdateConfiguration getSettings() {
        return configuration;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getApkName() {
        return apkName;
    }

    /** Folder the APK is saved in: the app's external cache, or its cache when there is none. */
    public File getDownloadPath() {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    public String getVersionName() {
        return apkVersionName;
    }

    public String getApkSize() {
        return apkSize;
    }

    public String getDescription() {
        return apkDescription;
    }
}
