/*
 * Retrofit endpoints for version info, privacy, sign-in box content and patch info. Each one sends
 * uid and loginKey as form fields and returns an RxJava Observable that sends nothing until it is
 * subscribed.
 */
package app.login.ui;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.app.AppVersionBean;
import com.module.common.base.RequestBean;
import com.module.login.main.AppPatchBean;
import com.module.old.bean.UserSignInBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApiService {

    /**
     * osType is an int here, while LoginApi sends it as a String. Both become decimal text in the
     * form body.
     */
    @FormUrlEncoded
    @POST("api/version/info")
    Observable<AppVersionBean> getVersionInfo(@Field("uid") long uid,
                                         @Field("loginKey") String loginKey,
                                         @Field("version") int version,
                                         @Field("osType") int osType,
                                         @Field("channel") String channel,
                                         @Field("isCheck") int isCheck);

    @FormUrlEncoded
    @POST("api/user/privacy")
    Observable<RequestBean> requestPrivacy(@Field("uid") long uid,
                                           @Field("loginKey") String loginKey);

    /**
     * The leading slash makes this path absolute from the host root. Retrofit therefore drops any
     * path segment of the base URL, unlike the relative paths beside it.
     */
    @FormUrlEncoded
    @POST("/api/userSignin/getBoxContent")
    Observable<UserSignInBean> getSignInBoxContent(@Field("uid") long uid,
                                  @Field("loginKey") String loginKey);

    /**
     * 获取补丁信息
     */
    @FormUrlEncoded
    @POST("api/patch/info")
    Observable<AppPatchBean> getPatchInfo(@Field("uid") long uid,
                                         @Field("loginKey") String loginKey,
                                         @Field("patchVersion") int patchVersion);

}
