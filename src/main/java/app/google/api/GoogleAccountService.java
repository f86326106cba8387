/*
 * Retrofit interface for two form-encoded POST calls, login and purchase verification, each
 * returning an RxJava Observable that sends its request when subscribed.
 */
package app.google.api;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;
import com.module.common.user.LoginInfoBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 登陆-Api接口
 */
public interface GoogleAccountService {

    /**
     * Relative path, so Retrofit appends it to the base URL's path.
     */
    @POST("api/user/login")
    @FormUrlEncoded
    Observable<LoginInfoBean> login(@Field("srcId") String srcId,
                               @Field("srcToken") String srcToken,
                               @Field("srcType") int srcType);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @POST("/api/pay/google/verify")
    @FormUrlEncoded
    Observable<RequestBean> verifyPurchase(@Field("applicationName") String application,
                                      @Field("packageName") String packager,
                                      @Field("productId") String productId,
                                      @Field("purchaseToken") String purchaseToken);
}
