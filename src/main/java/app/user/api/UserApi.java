/*
 * Declares Retrofit endpoints for user features: invite code, sign-in box content, avatar update
 * and list, jewel tips, coin balance and invite submission. Each returns an RxJava 3 Observable of
 * the decoded response bean. Most calls identify the user with a uid and loginKey pair.
 */
package app.user.api;

import io.reactivex.rxjava3.core.Observable;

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
 * Retrofit service. Every method posts form fields and returns an Observable, except getAvatarList,
 * which sends no fields.
 */
public interface UserApi {
    @POST("api/invite/code")
    @FormUrlEncoded
    Observable<UserInviteStatusResult> getInviteCode(
            @Field("uid") long uid,
            @Field("loginKey") String loginKey
    );

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL. The other endpoints here resolve relative to the base URL.
     */
    @POST("/api/userSignin/getBoxContent")
    @FormUrlEncoded
    Observable<UserSignInBean> getSignInBoxContent(@Field("uid") long uid, @Field("loginKey") String loginKey);

    /**
     * Sends only the avatar value, without uid or loginKey.
     */
    @POST("api/user/update/avatar")
    @FormUrlEncoded
    Observable<RequestBean> updateAvatar(@Field("avatar") String path);

    @POST("api/exchange/jewel/tips")
    @FormUrlEncoded
    Observable<JewelInfo> getJewelTips(@Field("uid") long uid, @Field("loginKey") String loginKey);

    @POST("api/user/avatar/list")
    Observable<UserDefaultAvatarBean> getAvatarList();

    @POST("api/user/getCoin")
    @FormUrlEncoded
    Observable<UserCoinBean> getUserCoin(@Field("uid") long uid, @Field("loginKey") String key);


    /**
     * Combines the user's credentials with an integer type and the invite code being submitted.
     */
    @POST("api/invite/add")
    @FormUrlEncoded
    Observable<RequestBean> addInvite(@Field("uid") long uid, @Field("loginKey") String key, @Field("type") int type, @Field("inviteCode") String inviteCode);
}
