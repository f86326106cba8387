// Stand-in for the SandPay cashier's PayUtil (vendor AAR, not served): no payment is made here; the
// cashier answers, on the main thread, that the payment was cancelled.
package com.pay.paytypelibrary.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PayUtil {

    public static void CashierPaySingle(Activity activity, String orderJson, final OnPayResultListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError("cancel");
            }
        });
    }
}
