/*
 * Runs one Alipay SDK payment for an order string supplied by the caller and reports the outcome
 * as this activity's result. `start` launches it with request code 1000, and `onCreate` calls
 * `payOrder` straight away. `payOrder` reads the extra, runs `PayTask.payV2` on an IO thread and
 * delivers the result map on the main thread. There the result status picks `RESULT_OK` or
 * `RESULT_CANCELED`, and `showResult` shows the memo, hides loading and finishes, which hands the
 * result back to the caller.
 */
package com.module.pay;

import app.util.ToastUtil;
import app.base.common.rx.NextConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.module.common.base.BaseActivity;

import java.util.Map;

public class AliSdkPayActivity extends BaseActivity {
    private String orderInfo;

    /**
     * The caller gets the outcome in `onActivityResult` under request code 1000.
     */
    public static void start(BaseActivity activity, String orderInfo) {
        Intent intent = new Intent(activity, AliSdkPayActivity.class);
        intent.putExtra("orderInfo", orderInfo);
        activity.startActivityForResult(intent, 1000);
    }

    /**
     * Shared exit path for every outcome: shows `msg`, dismisses the loading shown in `payOrder`,
     * then closes the activity.
     */
    private void showToastAndFinish(String msg) {
        ToastUtil.show(msg);
        hideLoading();
        finish();
    }

    private void payOrder() {
        // Kept in a field so the subscribe callback and `getOrderInfo` can read it.
        orderInfo = getIntent().getStringExtra("orderInfo");

        // A null or empty order finishes without calling `setResult`, so the caller receives
        // Android's default `RESULT_CANCELED`.
        if (TextUtils.isEmpty(orderInfo)) {
            showToastAndFinish("支付订单为空");
            return;
        }
        showLoading("正在支付...");
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Map<String, String>> apiEmitter) throws Throwable {
                // `payV2` blocks until the Alipay flow ends, which is why
                // `subscribeOn(Schedulers.io())` below moves this work off the main thread.
                PayTask alipay = new PayTask(AliSdkPayActivity.this);
                Map<String, String> result = alipay.payV2(AliSdkPayActivity.this.orderInfo, true);

                // Exactly one value is emitted and nothing else; the consumer acts on that single
                // `onNext`.
                apiEmitter.onNext(result);
            }
        })
                .observeOn(AndroidSchedulers.mainThread()) // 指定主线程
                .subscribeOn(Schedulers.io())
                .subscribe(new NextConsumer<Map<String, String>>() {

                    @Override
                    public void accept(Map<String, String> data) {
                        // A null map also finishes without `setResult`, so the caller again sees
                        // the default cancelled result.
                        if (data == null) {
                            showResult(AliSdkPayActivity.this, "支付失败");
                        } else {
                            // the result has to be set before finish() hands it back to the caller
                            if (!"9000".equals(data.get("resultStatus"))) {
                                // Only "9000" (paid) gives the caller RESULT_OK. Every other status
                                // is reported as cancelled.
                                setResult(RESULT_CANCELED);
                            } else {
                                setResult(RESULT_OK);
                            }
                            // The SDK's `memo` text is shown as the toast for both success and
                            // failure before finishing.
                            showResult(AliSdkPayActivity.this, data.get("memo"));
                        }
                    }
                });
    }

    /**
     * Static entry point to the private exit path, used from the anonymous consumer.
     */
    public static void showResult(AliSdkPayActivity activity, String msg) {
        activity.showToastAndFinish(msg);
    }

    /**
     * Returns null until `payOrder` has read the intent extra.
     */
    public static String getOrderInfo(AliSdkPayActivity activity) {
        return activity.orderInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The payment starts on every `onCreate` call, including when the activity is recreated.
        payOrder();
    }
}
