/*
 * Retrofit declarations for the config server. Each call is a form-encoded POST that returns an
 * RxJava Observable. fetchAppConfig takes a full URL so that ConfigLoader can aim it at each
 * fallback host. The other two use relative paths, which resolve against the client's current base
 * URL.
 */
package app.channel;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.app.AppCfgResult;
import com.module.common.base.RequestBean;
import com.module.common.bean.TabUpdateBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ConfigApi {

    @FormUrlEncoded
    @POST
    Observable<AppCfgResult> fetchAppConfig(@Url String url, @Field("cnfChannel") String channel);

    @FormUrlEncoded
    @POST("api/pushToken/update")
    Observable<RequestBean> uploadPushToken(@Field("uid") String uid, @Field("loginKey") String loginKey, @Field("pushToken") String pushToken);

    @FormUrlEncoded
    @POST("api/app/tag/h")
    Observable<TabUpdateBean> fetchTabUpdate(@Field("uid") String uid, @Field("loginKey") String loginKey);
}
