/*
 * Model behind the settings screens: it calls FeedbackApi for version checks, account closing and
 * feedback submission, and signals results to observers as Integer codes through setValue. The
 * version response is kept in versionBean for the activity to read after CODE_VERSION_UPDATED
 * arrives.
 */
package com.module.other.setting;

import feedback.FeedbackApi;

import app.util.DeviceUtils;

import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;

import io.reactivex.rxjava3.annotations.NonNull;

import com.module.common.app.AppVersionBean;
import com.module.common.base.CommonApplication;
import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;

/**
 * uid and loginKey are captured once in the constructor. A later login or logout does not
 * change what this instance sends.
 */
public class SettingModel extends BaseModel {

    /**
     * Observers compare against these codes: 0 after a successful version check, 1 after a
     * successful feedback submission.
     */
    public static final int CODE_VERSION_UPDATED = 0X0000;
    public static final int CODE_REQUEST_DONE = 1;

    private AppVersionBean versionBean;
    private FeedbackApi repository = ApiClient.create(FeedbackApi.class);

    public AppVersionBean getVersionBean() {
        return versionBean;
    }


    public void requestCloseAccount() {
        // The response is not used: onSuccess is empty and no code is posted, so callers get no
        // signal of the result.
        repository.closeAccount(uid, loginKey)
                .subscribe(new ApiCallback<AppVersionBean>() {
                    @Override
                    public void onSuccess(@NonNull AppVersionBean appVersionBean) {

                    }
                });
    }

    public void requestVersionInfo() {
        repository.checkVersion(uid, loginKey, DeviceUtils.getVersionCode(CommonApplication.getInstance().getApplicationContext()), 0, DeviceUtils.getChannel(CommonApplication.getInstance().getApplicationContext()), 0)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<AppVersionBean>() {

                    @Override
                    public void onSuccess(@NonNull AppVersionBean bean) {
                        // The bean is stored before the state check, so one whose state is false
                        // is still returned by getVersionBean even though no code is posted.
                        versionBean = bean;
                        if(bean.isState()){
                            UserInfoManager.getInstance().setAppVersionBean(bean);
                            setValue(CODE_VERSION_UPDATED);
                        }
                    }
                });
    }

    public void submitFeedback(String title, String content, int type, String imgPath) {
        // The API argument order is uid, imgPath, title, type, content, which differs from this
        // method's parameter order.
        repository.submitFeedback(uid, imgPath, title, type, content)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<RequestBean>() {

                    @Override
                    public void onSuccess(@NonNull RequestBean bean) {
                        if (bean.isState()) {
                            setValue(CODE_REQUEST_DONE);
                        }

                    }
                });
    }
}
