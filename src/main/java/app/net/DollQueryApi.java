/*
 * Declares a Retrofit endpoint that form-encodes uid, loginKey and busId into a POST to
 * api/doll/query and emits the parsed OldRoomInfoBean through an RxJava Observable.
 */
package app.net;

import io.reactivex.rxjava3.core.Observable;

import com.module.old.bean.OldRoomInfoBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DollQueryApi {

    @FormUrlEncoded
    @POST("api/doll/query")
    Observable<OldRoomInfoBean> queryRoom(@Field("uid") long uid,
                                     @Field("loginKey") String loginKey,
                                     @Field("busId") int busId);
}
