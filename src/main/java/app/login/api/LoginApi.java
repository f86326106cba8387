/*
 * Retrofit endpoints for the login flow: registration, phone code checks, phone and third-party
 * login, password reset, app config, tab updates, session check, and getWxInfo, which fetches by
 * full URL. Each call returns an RxJava Observable, so no request goes out until something
 * subscribes. The form posts send each argument as a form field under its @Field key. The paths
 * have no leading slash, so they resolve against the base URL that the Retrofit instance is built
 * with.
 */
package app.login.api;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.app.AppCfgResult;
import com.module.common.base.RequestBean;
import com.module.common.bean.TabUpdateBean;
import com.module.common.bean.WXInfoBean;
import com.module.common.user.LoginInfoBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LoginApi {

    @FormUrlEncoded
    @POST("api/user/register")
    Observable<LoginInfoBean> register(@Field("number") String phoneNum,
                                    @Field("pwd") String pwd,
                                    @Field("code") String code,
                                    @Field("checkCode") String checkCode,
                                    @Field("osType") String osType,
                                    @Field("channel") String channel,
                                    @Field("deviceId") String deviceId,
                                    @Field("bdId") String advertisingId);

    @FormUrlEncoded
    @POST("api/phone/checkcode")
    Observable<RequestBean> checkPhoneCode(@Field("number") String phoneNum,
                                               @Field("code") String checkPhoneCode,
                                               @Field("checkCodeType") int checkCodeType,
                                               @Field("imei") String deviceId);


    /**
     * loginByPhone and loginByThirdParty post to the same path and differ only in the fields they
     * send.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<LoginInfoBean> loginByPhone(@Field("number") String phoneNum,
                                        @Field("pwd") String pwd,
                                        @Field("loginCode") String loginCode,
                                        @Field("deviceId") String deviceId,
                                        @Field("bdId") String advertisingId);

    @FormUrlEncoded
    @POST("api/user/login")
    Observable<LoginInfoBean> loginByThirdParty(@Field("srcId") String srcId,
                                             @Field("srcToken") String srcToken,
                                             @Field("srcType") int srcType,
                                             @Field("srcUnionId") String srcUnionId,
                                             @Field("channel") String channel);

    /**
     * loginCode goes out under the key code, which is the key that register uses for its code
     * argument.
     */
    @FormUrlEncoded
    @POST("api/phone/resetPwd")
    Observable<RequestBean> resetPassword(@Field("number") String phoneNum,
                                                  @Field("pwd") String pwd,
                                                  @Field("code") String loginCode,
                                                  @Field("checkCode") String checkCode,
                                                  @Field("osType") String osType,
                                                  @Field("channel") String channel);

    @FormUrlEncoded
    @POST("api/app/cnf")
    Observable<AppCfgResult> getAppConfig(@Field("cnfChannel") String cnfChannel);

    @FormUrlEncoded
    @POST("api/app/tag/h")
    Observable<TabUpdateBean> getTabUpdate(@Field("uid") String uid,
                                        @Field("loginKey") String loginKey);

    /**
     * uid is a long here but a String in getTabUpdate. Both are written into the form body as the
     * same decimal text.
     */
    @FormUrlEncoded
    @POST("api/user/check")
    Observable<LoginInfoBean> checkLogin(@Field("uid") long uid,
                                      @Field("loginKey") String loginKey);

    @GET
    Observable<WXInfoBean> getWxInfo(@Url String url);
}
