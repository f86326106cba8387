/*
 * Runs the launch screen: it shows the privacy page, waits for a stored consent value, starts SDK
 * setup, checks the saved login and a hide flag, then opens the next screen. Progress is held in
 * cfgLoaded and nextTarget, and navigateNext leaves only when cfgLoaded is true and nextTarget is
 * no longer -1. The chain runs from onResume to initSdk, then from an AppCfgResult event to
 * checkLogin, fetchTabUpdate and navigateNext. Each network callback is observed on the main
 * thread, so these fields are read and written from one thread. The static helpers let the
 * anonymous callbacks reach the private state.
 */
package com.module.login;

import app.core.common.callback.ApiCallback;
import app.channel.ConfigApi;
import app.channel.ConfigLoader;
import app.core.common.net.ApiClient;
import base.core.common.net.ApiCode;
import app.util.process.ProcessUtils;
import app.util.DeviceUtils;
import app.util.ScreenUtils;
import app.util.SpHelper;
import app.util.StatusBarUtils;
import app.util.ToastUtil;
import app.login.api.LoginApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.annotations.NonNull;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.app.AppCfgResult;
import com.module.common.bean.TabUpdateBean;
import com.module.common.oai.OAIHelper;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.game.home.HomeActivity;
import com.module.login.login.LoginSelectActivity;
import com.module.login.main.MainActivity;
import com.module.login.privacy.PrivacyWebViewActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/splash")
public class SplashActivity extends AppCompatActivity {

    /**
     * Set once the config event has arrived; navigateNext waits for it.
     */
    private boolean cfgLoaded = false;
    /**
     * -1 means no decision yet, 1 opens the main screen and 2 opens the login choice screen.
     */
    private int nextTarget = -1;
    /**
     * Makes initSdk run only once, even though onResume runs again each time the activity returns
     * to the front after consent.
     */
    private boolean sdkStarted = false;

    /**
     * EventBus delivers this on the main thread only while the activity is registered, from
     * onCreate to onDestroy; each event starts a new login check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCfgResult(AppCfgResult cfg) {
        cfgLoaded = true;
        checkLogin();
    }

    private void fetchTabUpdate() {
        ApiClient.create(ConfigApi.class)
                .fetchTabUpdate(UserInfoManager.getInstance().getUid() + "", UserInfoManager.getInstance().getLoginKey())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<TabUpdateBean>() {
                    @Override
                    public void onSuccess(@NonNull TabUpdateBean tabUpdateBean) {
                        // A false state sets needHide to 0 and still goes on to navigation.
                        if (tabUpdateBean.isState()) {
                            // the lowest bit of tagH decides whether content is hidden
                            String binarys = Integer.toBinaryString(tabUpdateBean.data.tagH);
                            if (!TextUtils.isEmpty(binarys)&&binarys.endsWith("1")){
                                UserInfoManager.getInstance().getAppCnf().needHide = 1;
                            }else {
                                UserInfoManager.getInstance().getAppCnf().needHide = 0;
                            }
                        } else {
                            UserInfoManager.getInstance().getAppCnf().needHide = 0;
                        }
                        proceed(SplashActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error also moves on, so a failed tab request never holds the user on
                        // the splash.
                        proceed(SplashActivity.this);
                    }
                });
    }

    private void checkLogin() {
        ApiClient.create(LoginApi.class)
                .checkLogin(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.observers.DisposableObserver<LoginInfoBean>() {

                    @Override
                    public void onNext(@NonNull LoginInfoBean infoBean) {
                        // Only a true state keeps the session and saves the returned info; every
                        // other result sends the user to the login choice screen.
                        if (infoBean.isState()) {
                            setNextTarget(SplashActivity.this, 1);
                            UserInfoManager.getInstance().saveInfo(infoBean);
                        } else if (infoBean.getResult() == ApiCode.CODE_LOGIN_REJECTED || infoBean.getResult() == ApiCode.CODE_ACCOUNT_INVALID) {
                            setNextTarget(SplashActivity.this, 2);
                        } else {
                            setNextTarget(SplashActivity.this, 2);
                        }
                        // The tab request sets needHide and then calls proceed, so navigation
                        // waits for this second request.
                        startTabUpdate(SplashActivity.this);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network failure skips the tab request and goes straight to the login
                        // choice, leaving needHide as it was.
                        setNextTarget(SplashActivity.this, 2);
                        proceed(SplashActivity.this);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    // Leaves the splash once both the config and the login check have finished
    private void navigateNext() {
        // If either value is still missing, this returns, and a later step calls proceed again.
        if (nextTarget == -1 || !cfgLoaded) {
            return;
        }
        if (nextTarget == 1) {
            // The app code prefix chooses HomeActivity over MainActivity, and finish removes the
            // splash from the back stack on every path.
            if (DeviceUtils.getAppCode(SplashActivity.this).startsWith("songbidd")){
                HomeActivity.launch(SplashActivity.this);
            }else {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
            finish();
        } else {
            LoginSelectActivity.start(SplashActivity.this);
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarTransparent(SplashActivity.this, false);
        setContentView(R.layout.login_activity_splash);
        // Registration has to happen before any config event arrives, and onDestroy undoes it.
        EventBus.getDefault().register(this);
        // The privacy page opens on top, and its outcome is read back from SpHelper in onResume.
        PrivacyWebViewActivity.start(SplashActivity.this);
        initModules();
    }

    private void initModules() {
        ScreenUtils.init(SplashActivity.this, this.getApplication());
    }

    private void initSdk() {
        // Reached only after the stored consent value is 1, as checked in onResume.
        OAIHelper.initAppImei();
        ProcessUtils.attach(getApplicationContext());
        new ConfigLoader().loadConfig();
    }

    private void startDelayTimer() {
        Observable.timer(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Throwable {
                cfgLoaded = true;
                proceed(SplashActivity.this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored value of 2 resets the key to 0 for the next launch and closes the splash, 1
        // starts SDK setup once, and any other value waits.
        int loginState = SpHelper.getInt("user_privacy", 0);
        if (loginState == 2){
            SpHelper.putValue("user_privacy",0);
            finish();
        }else if (loginState == 1 && !sdkStarted){
            sdkStarted = true;
            initSdk();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * These static bridges only forward to the private field or method of the given activity, so
     * the anonymous callbacks can use them.
     */
    public static boolean setCfgLoaded(SplashActivity activity, boolean isLoaded) {
        return activity.cfgLoaded = isLoaded;
    }

    public static void proceed(SplashActivity activity) {
        activity.navigateNext();
    }

    public static void startTabUpdate(SplashActivity activity) {
        activity.fetchTabUpdate();
    }

    public static int setNextTarget(SplashActivity activity, int target) {
        return activity.nextTarget = target;
    }

    private void showMessage(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(msg);
            }
        });
    }
}
