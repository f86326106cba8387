/*
 * Static startup hooks for the channel module. The only one that makes a call, startConfigSync,
 * builds a ConfigLoader and asks it to upload the stored push token.
 */
package app.channel;

import app.util.DeviceUtils;

import android.content.Context;

public class AppBootstrap {

    private static void applyChannel(Context context) {
        DeviceUtils.getChannel(context);
    }

    public static void initStatistics(Context context) {
    }

    public static void startConfigSync() {
        new ConfigLoader().uploadPushToken();
    }

    public static void initAnalytics(Context context) {
    }
}
