/*
 * View model for the main screen that loads data from the user API and signals the screen through
 * integer codes passed to setValue. loadData fetches the sign-in box and chains the version check
 * from inside its success callback, so code 2 can only follow a sign-in response that reached
 * onSuccess. pollData, and resumeRefresh which only calls it, re-check the login session. They
 * either save the fresh account or post an account error over EventBus. Each request is composed
 * with bindUntilDestroy on the lifecycle owner, and uid and loginKey are inherited from BaseModel.
 */
package com.module.login.main;

import app.core.common.callback.ApiCallback;
import app.core.common.net.ApiClient;
import app.login.api.LoginApi;
import app.login.ui.UserApiService;
import app.util.DeviceUtils;

import com.module.common.app.AppVersionBean;
import com.module.common.base.CommonApplication;
import com.module.common.base.CommonOpt;
import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.old.bean.UserSignInBean;

import org.greenrobot.eventbus.EventBus;

import base.core.common.net.ApiCode;

/**
 * Main screen model. Codes: 1 sign-in awards loaded, 2 a newer version is out, 3 the account has
 * no phone bound.
 */
public class MainModel extends BaseModel {
    /**
     * One service instance shared by the sign-in, version and privacy calls; the login check
     * creates its own LoginApi instance on every poll.
     */
    private final UserApiService api = ApiClient.create(UserApiService.class);
    private UserSignInBean signInBean;
    private AppVersionBean appVersionBean;
    /**
     * Makes resumeCheck emit code 3 at most once per model instance, however often the screen
     * resumes.
     */
    private boolean bindAsked = false;

    public UserSignInBean getSignInBean() {
        return signInBean;
    }

    public AppVersionBean getAppVersionBean() {
        return appVersionBean;
    }

    /** sign-in box (code 1), then the version check (code 2) */
    public void loadData() {
        api.getSignInBoxContent(uid, loginKey)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<UserSignInBean>() {
                    @Override
                    public void onSuccess(UserSignInBean bean) {
                        if (bean.isState()) {
                            signInBean = bean;
                            setValue(1);
                        }
                        // Runs after every response that reaches onSuccess, whether or not its
                        // state is true, so the version check does not depend on sign-in data.
                        checkVersion();
                    }
                });
    }

    private void checkVersion() {
        CommonApplication app = CommonApplication.getInstance();
        api.getVersionInfo(uid, loginKey, DeviceUtils.getVersionCode(app), 0, DeviceUtils.getChannel(app), 0)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<AppVersionBean>() {
                    @Override
                    public void onSuccess(AppVersionBean bean) {
                        if (bean.isState()) {
                            // The version info is stored whenever state is true, even when no
                            // update is offered.
                            UserInfoManager.getInstance().setAppVersionBean(bean);
                            // Example: installed code 40 and server code 41 emit code 2; equal
                            // codes or a missing versionInfo emit nothing.
                            if (bean.versionInfo != null && bean.versionInfo.getVersionCode() > DeviceUtils.getVersionCode(app)) {
                                appVersionBean = bean;
                                setValue(2);
                            }
                        }
                    }
                });
    }

    /** every 10 s: the session is still valid, else the account-error dialog logs out */
    public void pollData() {
        ApiClient.create(LoginApi.class).checkLogin(uid, loginKey)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<LoginInfoBean>() {
                    @Override
                    public void onSuccess(LoginInfoBean bean) {
                        if (bean.isState()) {
                            UserInfoManager.getInstance().saveInfo(bean);
                        } else if (bean.getResult() == ApiCode.CODE_LOGIN_REJECTED || bean.getResult() == ApiCode.CODE_ACCOUNT_INVALID) {
                            EventBus.getDefault().post(CommonOpt.accountError(bean.getMsg()));
                        }
                    }
                });
    }

    /** back on the main screen: the account (coins, jewels) as the server has it now */
    public void resumeRefresh() {
        pollData();
    }

    /** code 3 once, when the account has no phone */
    public void resumeCheck() {
        // A phone of 0 is read as no phone bound; getUserInfo must not return null at this point.
        if (!bindAsked && UserInfoManager.getInstance().getUserInfo().getPhone() == 0) {
            bindAsked = true;
            setValue(3);
        }
    }

    /** tells the server the user has agreed to the privacy terms */
    public void onMainCreated() {
        api.requestPrivacy(uid, loginKey)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(RequestBean bean) {
                    }
                });
    }
}
