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
        VersionInfo2 version = appVersion.versionInfo;
        if (version == null) {
            return;
        }
        YjwZZj.wYZwqYZjw.jYYj.wYZwqYZjw.jYYj updateSettings = new YjwZZj.wYZwqYZjw.jYYj.wYZwqYZjw.jYYj()
                .ZYZZZqZ(false)
                .jYwq(true)
                .wjjqw(-1)
                .wYjZqwjY(true)
                .YjY(false)
                .wZYYZ(version.getRequired() > 0);
        String downloadUrl = version.getDownloadUrl();
        String apkName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        YjwZZj.wYZwqYZjw.jYYj.qjZY.jYYj.wjjqw(context)
                .ZwqY(apkName)
                .wZqqqqq(version.getDownloadUrl())
                .jYjqZZYjj(R.mipmap.ic_download)
                .qYYYYZqZ(true)
                .YjjYwq(updateSettings)
                .YjY(version.getVersionCode())
                .wYjZqwjY(StringUtils.formatVersion(version.getVersionCode()))
                .YqYZw(version.getUpdateInfo())
                .wYZwqYZjw();
    }

    public void savePatchVersion(int patch) {
        SpHelper.getInt2("patch_version", 0);
    }
}
