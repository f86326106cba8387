/*
 * Holds the login result for the login and pay screens and publishes integer statuses that their
 * observers act on. Both login methods call the same service login endpoint and differ only in the
 * third argument, 8 or 7. A success stores the LoginInfoBean and publishes 1. bindAccount verifies
 * a purchase and publishes 2 or -2. Each request is bound to the lifecycle owner and ends when
 * that owner is destroyed.
 */
package com.module.google;

import app.google.api.GoogleAccountService;
import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;

import io.reactivex.rxjava3.annotations.NonNull;

import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.LoginInfoBean;

public class GoogleLoginModel extends BaseModel {

     private LoginInfoBean loginInfo;
     private GoogleAccountService loginApi;
     /**
      * The service proxy is created once per model instance.
      */
     public GoogleLoginModel() {
          loginApi = ApiClient.create(GoogleAccountService.class);
     }

  public void loginByFacebook(String openId, String accessToken) {
    loginApi.login(openId, accessToken, 8)
        .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
        .subscribe(new ApiCallback<LoginInfoBean>() {

          @Override
          public void onSuccess(@NonNull LoginInfoBean infoBean) {
            // loginInfo is assigned before setValue so the observer reads the new value.
            loginInfo = infoBean;
            setValue(1);
          }
        });
  }

  public void loginByGoogle(String openId, String accessToken) {
    loginApi.login(openId, accessToken, 7)
        .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
        .subscribe(new ApiCallback<LoginInfoBean>() {

          @Override
          public void onSuccess(@NonNull LoginInfoBean infoBean) {
            // As in the Facebook path, the bean is stored before the status is published.
            loginInfo = infoBean;
            setValue(1);
          }
        });
  }

  /**
   * Returns null until a login call has succeeded.
   */
  public LoginInfoBean getLoginInfo() {
       return loginInfo;
  }

  public void bindAccount(String packageName, String productId, String purchaseToken, String orderId) {
    loginApi.verifyPurchase(packageName, productId, purchaseToken, orderId)
        .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
        .subscribe(new ApiCallback<RequestBean>() {

          @Override
          public void onError(@NonNull Throwable e) {
            // A network or parse error and a response with a false state both publish -2, so
            // observers cannot tell them apart.
            super.onError(e);
            setValue(-2);
          }

          @Override
          public void onSuccess(@NonNull RequestBean infoBean) {
             if (infoBean.isState()) {
               setValue(2);
             } else {
                setValue(-2);
             }
          }
        });
  }
}
