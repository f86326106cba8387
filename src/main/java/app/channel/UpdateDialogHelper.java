/*
 * Starts an app update through the azhon appupdate DownloadManager, using the VersionInfo2 held in
 * an AppVersionBean. show makes a single-use helper that holds the bean, then runs the build step.
 * The build step configures the update as forced or optional and begins the download.
 * savePatchVersion is separate, and only stores an int in preferences.
 */
package app.channel;

import app.util.SpHelper;
import app.util.StringUtils;

import android.content.Context;

import com.module.common.R;
import com.module.common.app.AppVersionBean;

public class UpdateDialogHelper {
    private AppVersionBean appVersion;

    public static void show(Context context, AppVersionBean appUpdateInfo) {
        UpdateDialogHelper helper = new UpdateDialogHelper();
        helper.appVersion = appUpdateInfo;
        helper.showUpdateDialog(context);
    }

    private void showUpdateDialog(Context context) {
        // 显示更新对话框
        buildUpdateDialog(context);
    }

    // 生成更新对话框
    private void buildUpdateDialog(Context context) {
        // appVersion must be non-null; only a null versionInfo returns early.
        VersionInfo2 version = appVersion.versionInfo;
        if (version == null) {
            return;
        }
        com.azhon.appupdate.config.UpdateConfiguration updateSettings = new com.azhon.appupdate.config.UpdateConfiguration()
                .setEnableLog(false)
                .setJumpInstallPage(true)
                .setDialogImage(-1)
                .setShowNotification(true)
                .setShowBgdToast(false)
                .setForcedUpgrade(version.getRequired() > 0);
        String downloadUrl = version.getDownloadUrl();
        // Takes the last path segment: ".../files/app-2.apk" gives "app-2.apk", and a URL with no
        // "/" is used whole. downloadUrl must not be null.
        String apkName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        com.azhon.appupdate.manager.DownloadManager.getInstance(context)
                .setApkName(apkName)
                .setApkUrl(version.getDownloadUrl())
                .setSmallIcon(R.mipmap.ic_download)
                .setShowNewerToast(true)
                .setConfiguration(updateSettings)
                .setApkVersionCode(version.getVersionCode())
                .setApkVersionName(StringUtils.formatVersion(version.getVersionCode()))
                .setApkDescription(version.getUpdateInfo())
                .download();
    }

    public void savePatchVersion(int patch) {
        // Stored under the key "patch_version".
        SpHelper.putValue("patch_version", patch);
    }
}
