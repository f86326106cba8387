package app.net;

import YqZ.qjY.jYYj.jqwqj.jZwqj;

import com.module.old.bean.OldRoomInfoBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DollQueryApi {

    @FormUrlEncoded
    @POST("api/doll/query")
    jZwqj<OldRoomInfoBean> queryRoom(@Field("uid") long uid,
                                     @Field("loginKey") String loginKey,
                                     @Field("busId") int busId);
}
