/*
 * Retrofit service that declares three form-encoded POST endpoints, each returning an RxJava
 * Observable: sending feedback, closing a user account, and fetching version information.
 */
package feedback;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.app.AppVersionBean;
import com.module.common.base.RequestBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedbackApi {
    @FormUrlEncoded
    @POST("api/feedback/add")
    Observable<RequestBean> submitFeedback(@Field("uid") long userId, @Field("filename") String imageFiles, @Field("contact") String contact, @Field("type") int type, @Field("content") String content);

    @FormUrlEncoded
    @POST("api/user/close")
    Observable<AppVersionBean> closeAccount(@Field("uid") long userId, @Field("loginKey") String loginKey);

    /**
     * The isAuto argument is sent under the form field name isCheck, and the version code is sent
     * under version.
     */
    @FormUrlEncoded
    @POST("api/version/info")
    Observable<AppVersionBean> checkVersion(@Field("uid") long userId, @Field("loginKey") String loginKey, @Field("version") int versionCode, @Field("osType") int osType, @Field("channel") String channel, @Field("isCheck") int isAuto);
}
