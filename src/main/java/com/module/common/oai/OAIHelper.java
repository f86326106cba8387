package com.module.common.oai;

import app.util.DeviceUtils;
import app.util.SpHelper;

import android.text.TextUtils;

import com.module.common.base.CommonApplication;

/**
 * Keeps the device id the app sends as its imei (SpHelper "app_imei"). No advertising-id SDK is
 * part of this app, so the id is the Android id, stored once.
 */
public class OAIHelper {

    public static void initAppImei() {
        if (TextUtils.isEmpty(SpHelper.getString(SpHelper.KEY_IMEI, null))) {
            String id = DeviceUtils.getAndroidId(CommonApplication.getInstance());
            if (!TextUtils.isEmpty(id)) {
                SpHelper.putValue(SpHelper.KEY_IMEI, id);
            }
        }
    }
}
