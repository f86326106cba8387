/*
 * Retrofit definition of a form-encoded POST to the record-transfer endpoint. It sends number and
 * checkCode and emits the returned login info as an RxJava Observable.
 */
package app.message.api;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.user.LoginInfoBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RecordTransferApi {

    @FormUrlEncoded
    @POST("api/phone/user/record/trans")
    Observable<LoginInfoBean> transferRecord(@Field("number") String parentNumber, @Field("checkCode") String checkCode);
}
