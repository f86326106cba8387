package juvenile;

import YqZ.qjY.jYYj.jqwqj.jZwqj;

import com.module.common.base.RequestBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both calls send form-encoded POST bodies; updateConfig sends a state together with a password.
 */
public interface JuvenileApi {
    @FormUrlEncoded
    @POST("api/user/yong/verify")
    jZwqj<RequestBean> verifyPassword(@Field("password") String password);

    @FormUrlEncoded
    @POST("api/user/yong/config")
    jZwqj<RequestBean> updateConfig(@Field("state") int state, @Field("password") String newPassword);
}
