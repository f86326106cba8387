/*
 * Wraps the recharge API for the recharge screens. Except for getRechargeList, which returns its
 * Observable to the caller, each request is passed through bind and answered in a PayConsumer. The
 * consumer stores the answer in a field and then sends a state number, and observers read that
 * field through its getter. requestPay, requestThirdPay and requestPostagePay share payBean and
 * state 1, so an observer cannot tell them apart by state alone, and state 6 does not say which
 * request failed.
 */
package com.module.user.recharge.model;

import app.base.common.rx.NextConsumer;
import app.core.common.net.ApiClient;
import app.recharge.api.RechargeApi;
import app.util.DeviceUtils;

import com.module.common.base.CommonApplication;
import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.old.bean.PreOrderInfo;
import com.module.user.bill.GameCoinBillBean;
import com.module.user.recharge.daily.OnGoingJson;
import com.module.user.recharge.daily.OnGoingResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.json.JSONException;

/**
 * Recharge data and orders. States: 1 order answer (getPayBean), 3 charter list, 4 coin bill,
 * 5 ongoing packages, 6 request failed, 7 Google order answer. Orders are only created here; whether
 * one is paid is up to the server.
 */
public class RechargeModel extends BaseModel {

    /**
     * Created once per model and used by every call below.
     */
    private RechargeApi api = ApiClient.create(RechargeApi.class);

    private RechargePayBean payBean;
    private RequestBean googlePayResult;
    private RechargeCharterBean charterBean;
    private GameCoinBillBean coinBill;
    private OnGoingResult ongoingResult;

    public RechargePayBean getPayBean() {
        return payBean;
    }

    public RequestBean getGooglePayResult() {
        return googlePayResult;
    }

    public RechargeCharterBean getCharterBean() {
        return charterBean;
    }

    public GameCoinBillBean getCoinBill() {
        return coinBill;
    }

    public OnGoingResult getOngoingResult() {
        return ongoingResult;
    }

    /**
     * Applies the project's bindUntilDestroy transformer for the owner that getLifecycleOwner
     * returns, so each call that goes through here is tied to that owner.
     */
    private <T> Observable<T> bind(Observable<T> observable) {
        return observable.compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()));
    }

    /**
     * The caller subscribes; the answer arrives on the main thread.
     */
    public Observable<RechargeListBean> getRechargeList(int isQuickPay) {
        // Runs on the io scheduler and delivers on the main thread. Errors reach the caller's own
        // consumer and do not send state 6, since no PayConsumer is used here.
        return api.getRechargeList(uid, loginKey, isQuickPay, 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void loadOngoing() {
        bind(api.getOngoingFestival(uid)).subscribe(new PayConsumer<OnGoingJson>() {
            @Override
            public void accept(OnGoingJson result) {
                // The field is set before the state is sent, so an observer reading
                // getOngoingResult on state 5 sees this answer.
                ongoingResult = result;
                setValue(5);
            }
        });
    }

    public void loadBill(int page) {
        bind(api.getTradeList(uid, loginKey, page)).subscribe(new PayConsumer<GameCoinBillBean>() {
            @Override
            public void accept(GameCoinBillBean bill) {
                coinBill = bill;
                setValue(4);
            }
        });
    }

    public void requestCharter(int code) {
        // code is sent to the charter call; the answer lands in charterBean and is announced with
        // state 3.
        bind(api.getCharter(uid, loginKey, 0, code)).subscribe(new PayConsumer<RechargeCharterBean>() {
            @Override
            public void accept(RechargeCharterBean bean) {
                charterBean = bean;
                setValue(3);
            }
        });
    }

    public void requestPay(int payType, int freePlay, int code) {
        bind(api.createOrder(uid, loginKey, code, freePlay, payType)).subscribe(new PayConsumer<RechargePayBean>() {
            @Override
            public void accept(RechargePayBean bean) {
                payBean = bean;
                setValue(1);
            }
        });
    }

    public void requestThirdPay(int payType, int freePlay, int code) {
        // Unlike requestPay, this adds the channel DeviceUtils reports for the application and
        // calls the third-party order endpoint; the answer goes to the same payBean with state 1.
        String channel = DeviceUtils.getChannel(CommonApplication.getInstance());
        bind(api.createThirdPartyOrder(uid, loginKey, code, freePlay, 0, payType, channel)).subscribe(new PayConsumer<RechargePayBean>() {
            @Override
            public void accept(RechargePayBean bean) {
                payBean = bean;
                setValue(1);
            }
        });
    }

    /**
     * The pre-order carries only its postage; the order is made like a recharge of code 0.
     */
    public void requestPostagePay(int payType, PreOrderInfo preOrderInfo) throws JSONException {
        requestPay(payType, 0, 0);
    }

    public void requestGooglePay(int payType, int freePlay, int code) {
        // Same createOrder call as requestPay, but the answer is kept in googlePayResult and sent
        // as state 7, so screens waiting for state 1 do not react to it.
        bind(api.createOrder(uid, loginKey, code, freePlay, payType)).subscribe(new PayConsumer<RechargePayBean>() {
            @Override
            public void accept(RechargePayBean bean) {
                googlePayResult = bean;
                setValue(7);
            }
        });
    }

    /**
     * A failed request sends 6, so the screen can drop its loading dialog.
     */
    private abstract class PayConsumer<T> extends NextConsumer<T> {
        @Override
        public void onError(Throwable e) {
            // super.onError runs first, then 6 is sent, for every request that is answered through
            // a PayConsumer.
            super.onError(e);
            setValue(6);
        }
    }
}
