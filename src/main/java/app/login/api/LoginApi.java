package app.login.api;

import YqZ.qjY.jYYj.jqwqj.jZwqj;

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
    jZwqj<LoginInfoBean> register(@Field("number") String phoneNum,
                                    @Field("pwd") String pwd,
                                    @Field("code") String code,
                                    @Field("checkCode") String checkCode,
                                    @Field("osType") String osType,
                                    @Field("channel") String channel,
                                    @Field("deviceId") String deviceId,
                                    @Field("bdId") String advertisingId);

    @FormUrlEncoded
    @POST("api/phone/checkcode")
    jZwqj<RequestBean> checkPhoneCode(@Field("number") String phoneNum,
                                               @Field("code") String checkPhoneCode,
                                               @Field("checkCodeType") int checkCodeType,
                                               @Field("imei") String deviceId);


    @FormUrlEncoded
    @POST("api/user/login")
    jZwqj<LoginInfoBean> loginByPhone(@Field("number") String phoneNum,
                                        @Field("pwd") String pwd,
                                        @Field("loginCode") String loginCode,
                                        @Field("deviceId") String deviceId,
                                        @Field("bdId") String advertisingId);

    /**
     * Shares the api/user/login path with loginByPhone, so only the set of fields sent tells the
     * two requests apart.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    jZwqj<LoginInfoBean> loginByThirdParty(@Field("srcId") String srcId,
                                             @Field("srcToken") String srcToken,
                                             @Field("srcType") int srcType,
                                             @Field("srcUnionId") String srcUnionId,
                                             @Field("channel") String channel);

    @FormUrlEncoded
    @POST("api/phone/resetPwd")
    jZwqj<RequestBean> resetPassword(@Field("number") String phoneNum,
                                                  @Field("pwd") String pwd,
                                                  @Field("code") String loginCode,
                                                  @Field("checkCode") String checkCode,
                                                  @Field("osType") String osType,
                                                  @Field("channel") String channel);

    @FormUrlEncoded
    @POST("api/app/cnf")
    jZwqj<AppCfgResult> getAppConfig(@Field("cnfChannel") String cnfChannel);

    @FormUrlEncoded
    @POST("api/app/tag/h")
    jZwqj<TabUpdateBean> getTabUpdate(@Field("uid") String uid,
                                        @Field("loginKey") String loginKey);

    /**
     * uid is a long here but a String in getTabUpdate, and both are form-encoded as text.
     */
    @FormUrlEncoded
    @POST("api/user/check")
    jZwqj<LoginInfoBean> checkLogin(@Field("uid") long uid,
                                      @Field("loginKey") String loginKey);

    @GET
    jZwqj<WXInfoBean> getWxInfo(@Url String url);
}
