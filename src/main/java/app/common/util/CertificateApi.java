/*
 * Retrofit interface with two form-encoded POSTs, each sending a name, an ID card number and a
 * ydToken and returning an RxJava Observable of RequestBean.
 */
package app.common.util;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CertificateApi {
    /**
     * Each parameter becomes one form body pair, and no request is sent until the returned
     * Observable is subscribed.
     */
    @POST("api/user/certificate")
    @FormUrlEncoded
    Observable<RequestBean> submitCertificate(@Field("name") String name,
                                       @Field("idCard") String idCard,
                                       @Field("ydToken") String ydToken);

    @POST(" api/user/card/record ")
    @FormUrlEncoded
    Observable<RequestBean> submitCardRecord(@Field("name") String name,
                                      @Field("idCard") String idCard,
                                      @Field("ydToken") String ydToken);
}
