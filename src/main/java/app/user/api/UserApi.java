package app.user.api;

import lib.reactive.core.call.ApiCall;

import com.module.common.base.RequestBean;
import com.module.old.bean.UserSignInBean;
import com.module.user.dialog.JewelInfo;
import com.module.user.header.UserDefaultAvatarBean;
import com.module.user.invite.UserInviteStatusResult;
import com.module.user.me.UserCoinBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service. Every method posts form fields and returns an ApiCall, except getAvatarList,
 * which sends no fields.
 */
public interface UserApi {
    @POST("api/invite/code")
    @FormUrlEncoded
    ApiCall<UserInviteStatusResult> getInviteCode(
            @Field("uid") long uid,
            @Field("loginKey") String loginKey
    );

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL.
     */
    @POST("/api/userSignin/getBoxContent")
    @FormUrlEncoded
    ApiCall<UserSignInBean> getSignInBoxContent(@Field("uid") long uid, @Field("loginKey") String loginKey);

    @POST("api/user/update/avatar")
    @FormUrlEncoded
    ApiCall<RequestBean> updateAvatar(@Field("avatar") String path);

    @POST("api/exchange/jewel/tips")
    @FormUrlEncoded
    ApiCall<JewelInfo> getJewelTips(@Field("uid") long uid, @Field("loginKey") String loginKey);

    @POST("api/user/avatar/list")
    ApiCall<UserDefaultAvatarBean> getAvatarList();

    @POST("api/user/getCoin")
    @FormUrlEncoded
    ApiCall<UserCoinBean> getUserCoin(@Field("uid") long uid, @Field("loginKey") String key);


    @POST("api/invite/add")
    @FormUrlEncoded
    ApiCall<RequestBean> addInvite(@Field("uid") long uid, @Field("loginKey") String key, @Field("type") int type, @Field("inviteCode") String inviteCode);
}
