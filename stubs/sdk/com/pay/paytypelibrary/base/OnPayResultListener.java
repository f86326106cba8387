// Stand-in for the SandPay cashier's OnPayResultListener (vendor AAR, not served).
package com.pay.paytypelibrary.base;

public interface OnPayResultListener {
    void onSuccess(OrderInfo orderInfo);

    void onError(String errorInfo);
}
