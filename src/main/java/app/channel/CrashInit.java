/*
 * Startup for routing and crash reporting. init applies channel settings, starts ARouter and then
 * calls initCrashReport. initCrashReport starts Bugly only when the stored user_privacy value
 * equals 1.
 */
package app.channel;

import app.util.DeviceUtils;
import app.util.SpHelper;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Application;

import com.module.common.base.CommonApplication;
import com.tencent.bugly.crashreport.CrashReport;

public class CrashInit {

    public static void setCrashUser(String uid, String username) {
        // For example, uid 42 with username "guest" gives "42_guest".
        CrashReport.setUserId(uid + "_" + username);
    }

    public static void initCrashReport() {
        if (SpHelper.getInt("user_privacy", 0) == 1) {
            String bugly = ChannelConfig.adSlotId;
            // Builds with a version code above 900 use the fixed id; exactly 900 keeps
            // ChannelConfig.adSlotId.
            if (DeviceUtils.getVersionCode(CommonApplication.getInstance()) > 900) {
                bugly = "YOUR_BUGLY_APP_ID";
            }
            CrashReport.initCrashReport(CommonApplication.getInstance(), bugly, false);
            CrashReport.setAppChannel(CommonApplication.getInstance(), DeviceUtils.getChannel(CommonApplication.getInstance()));
        }
    }

    public void init(Application app) {
        ChannelConfig.applyChannelSettings();
        ARouter.init(app);
        initCrashReport();
    }
}
