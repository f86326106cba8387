package com.core.common.util;

import app.util.ToastUtil;

/**
 * Feedback of the feed's requests.
 */
public class RequestTypes {
    public static void showToast(String text) {
        ToastUtil.show(text);
    }
}
