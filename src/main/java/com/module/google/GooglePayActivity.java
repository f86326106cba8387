/*
 * Buys one in-app product whose ID arrives as the productId extra. onCreate runs init, and
 * queryPurchases builds the BillingClient with a purchase listener and starts the connection. When
 * setup succeeds, the SKU details are queried and the billing flow is launched for the first
 * result. Purchase updates go to handlePurchase, which consumes each purchase. Failures and model
 * statuses 2 and -2 end the screen through finishWithError, and a lost service connection is
 * retried after 10 seconds until the activity is destroyed.
 */
package com.module.google;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.BillingClientStateListener;
import app.base.api.constants.TimeConstants;
import app.util.ToastUtil;
import app.util.Logger;
import app.base.common.rx.NextConsumer;
import app.viewmodel.ViewModelUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.wallet.PaymentsClient;
import com.module.common.base.BaseActivity;
import com.module.common.rx.LifecycleObservable;
import com.module.google.databinding.ActivityGooglePayBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class GooglePayActivity extends BaseActivity implements Observer<Integer> {

  private static final int REQUEST_CODE_PAY = 991;
  private static final long RECHARGE_TIMEOUT_MS = TimeConstants.UNIT_MILLIS * 90;

  private ActivityGooglePayBinding binding;
  private PaymentsClient paymentsClient;

  private BillingClient billingClient;
  private GoogleLoginModel model;

  private String productId;
  private JSONArray productArray;
  private JSONObject orderJson;

  public static void start(Context context, String productId) {
    Intent intent = new Intent(context, GooglePayActivity.class);
    intent.putExtra("productId", productId);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_google_pay);
    model = ViewModelUtils.getViewModel(this, GoogleLoginModel.class);
    model.observe(this, this);
    init();
  }

  private void init() {
    productId = getIntent().getStringExtra("productId");
    queryPurchases();
  }

  /**
   * Shows the message, hides loading and closes the screen; success messages also pass through
   * here.
   */
  private void finishWithError(String errorMsg) {
    ToastUtil.show(errorMsg);
    hideLoading();
    finish();
  }

  @Override
  public void onResume() {
    super.onResume();
    // billingClient is built in onCreate before onResume, so it is set here; the callback only
    // logs the count and the first purchase's JSON.
    billingClient.queryPurchasesAsync(productId, (billingResult, list) -> {
      Logger.d("queryPurchasesAsync", list.size());
      if (list.size() > 0) {
        Logger.d("queryPurchasesAsync", list.get(0).getOriginalJson());
      }
    });
  }

  private void queryPurchases() {
    showLoading(getString(R.string.google_pay_loading));
    PurchasesUpdatedListener purchaseUpdatedListener = (billingResult, purchases) -> {
      // Code 0 with a list handles each purchase; code 1 shows the cancel message; any other code,
      // or 0 with a null list, shows the failure message.
      if (billingResult.getResponseCode() == 0 && purchases != null) {
        for (final Purchase purchase : purchases) {
          handlePurchase(purchase);
        }
      } else if (billingResult.getResponseCode() == 1) {
        finishWithMessage(this, getString(R.string.google_pay_cancel));
      } else {
        finishWithMessage(this, getString(R.string.google_pay_failed));
      }
    };
    billingClient = BillingClient.newBuilder(this)
        .setListener(purchaseUpdatedListener)
        .enablePendingPurchases().build();
    // The purchase query below is issued right after the connection starts and only logs its
    // result.
    startBillingSetup();
    billingClient.queryPurchasesAsync(productId, (billingResult, list) -> {
      Logger.d("queryPurchasesAsync", list.size());
      if (list.size() > 0) {
        Logger.d("queryPurchasesAsync", list.get(0).getOriginalJson());
      }
    });
  }

  /**
   * Static helpers forward to the instance methods and are called from the listeners and anonymous
   * classes below.
   */
  public static void querySkuDetailsFor(GooglePayActivity activity) {
      activity.querySkuDetails();
  }

  public static void finishWithMessage(GooglePayActivity activity, String messsage) {
    activity.finishWithError(messsage);
  }

  public static void launchBillingFlowFor(GooglePayActivity activity, SkuDetails skuDetail) {
    activity.launchBillingFlow(skuDetail);
  }

  public static void retryBillingSetup(GooglePayActivity activity) {
    activity.startBillingSetup();
  }

  private void querySkuDetails() {
    List<String> skuList = new ArrayList<>();
    skuList.add(productId);
    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
    // Only the one product ID is queried, as type inapp.
    params.setSkusList(skuList).setType("inapp");
    billingClient.querySkuDetailsAsync(params.build(), (billingResult, skuDetailsList)
        -> {
      Logger.d("getBillingList", skuDetailsList == null ? 0 : skuDetailsList.size());
      // Only the first detail is used; a null or empty list launches nothing and leaves the screen
      // as it is.
      if (skuDetailsList != null && skuDetailsList.size() > 0) {
        launchBillingFlowFor(this, skuDetailsList.get(0));
      }
    });
  }

  private void launchBillingFlow(SkuDetails skuDetail) {
    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
        .setSkuDetails(skuDetail)
        .build();
    int localCode = billingClient.launchBillingFlow(GooglePayActivity.this, flowParams).getResponseCode();
    // A non-zero launch code finishes the screen, and the log line below still runs after finish
    // is requested.
    if (localCode != 0) {
      finishWithError(getString(R.string.google_pay_failed));
    }
    Logger.d("requestBillingBuy", localCode);
  }

  private void startBillingSetup() {
    billingClient.startConnection(new BillingClientStateListener() {
      @Override
      public void onBillingSetupFinished(BillingResult billingResult) {
        Logger.d("onBillingSetupFinished", billingResult.getResponseCode());
        // Code 0 moves straight on to the SKU query; any other code finishes the screen on the UI
        // thread, since that shows a toast and closes the activity.
        if (billingResult.getResponseCode() == 0) {
          querySkuDetailsFor(GooglePayActivity.this);
        } else {
          GooglePayActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              finishWithMessage(GooglePayActivity.this,
                  getString(R.string.google_pay_connected_failed));
            }
          });
        }
      }

      @Override
      public void onBillingServiceDisconnected() {
        // Reconnect to the billing service after 10 seconds.
        Observable.timer(10, TimeUnit.SECONDS)
            .compose(LifecycleObservable.bindUntilDestroy(GooglePayActivity.this))
            .subscribe(new NextConsumer<Long>() {

              @Override
              public void accept(@NonNull Long aLong) {
                retryBillingSetup(GooglePayActivity.this);
              }
            });
      }
    });
  }

  @Override
  public void onChanged(Integer integer) {
    // Status 2 means the verification succeeded and -2 means it failed; every other value,
    // including the login status 1, is ignored.
    if (integer == 2) {
      finishWithError(getString(R.string.google_pay_recharge_successful));
    } else if (integer == -2) {
      finishWithError(getString(R.string.google_pay_recharge_failed));
    }
  }

  public void handlePurchase(Purchase purchases) {
    hideLoading();
    // Consuming by purchase token lets the same in-app product be bought again.
    ConsumeParams consumeParams =
        ConsumeParams.newBuilder()
            .setPurchaseToken(purchases.getPurchaseToken())
            .build();

    ConsumeResponseListener listener = (billingResult, outToken) -> {
      // Success is only logged; any other code finishes the screen with the failure message.
      if (billingResult.getResponseCode() == 0) {
        Logger.d("buy success ", outToken);
      } else {
        finishWithMessage(this, getString(R.string.google_pay_failed));
      }
      Logger.d("handlePurchase", billingResult.getDebugMessage());
    };
    billingClient.consumeAsync(consumeParams, listener);
  }
}
