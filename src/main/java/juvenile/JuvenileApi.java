/*
 * Retrofit service with two form-encoded POST calls: verifying a password, and sending a state
 * value together with a new password.
 */
package juvenile;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JuvenileApi {
    @FormUrlEncoded
    @POST("api/user/yong/verify")
    Observable<RequestBean> verifyPassword(@Field("password") String password);

    /**
     * The new password is sent under the same field name, password, that verifyPassword uses.
     */
    @FormUrlEncoded
    @POST("api/user/yong/config")
    Observable<RequestBean> updateConfig(@Field("state") int state, @Field("password") String newPassword);
}
