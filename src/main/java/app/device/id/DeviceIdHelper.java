package app.device.id;

import android.content.Context;

import app.util.DeviceUtils;

/**
 * The device id sent with log-in and register (bdId): the one kept by OAIHelper.initAppImei.
 */
public class DeviceIdHelper {

    public static String getDeviceId(Context context) {
        return DeviceUtils.getDeviceImei(context);
    }
}
