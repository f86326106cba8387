package com.app.game;

import io.reactivex.rxjava3.core.Observable;

import com.module.game.pk.GameToCreatePkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Creating a PK from a game room: the same call as PkApi.createPk, with the room's machine as busId
 * and the room kind as envType, and the session (uid, loginKey) as the app's other interfaces send it.
 */
public interface GameApi {
    @FormUrlEncoded
    @POST("api/pk/create")
    Observable<GameToCreatePkResult> createPk(
            @Field("uid") long uid,
            @Field("loginKey") String loginKey,
            @Field("busId") int busId,
            @Field("cardType") int cardType,
            @Field("envType") int envType,
            @Field("maxJoin") int maxJoin,
            @Field("password") String password);
}
