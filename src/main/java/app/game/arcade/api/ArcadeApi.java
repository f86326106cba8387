/*
 * Declares the Retrofit endpoints for an arcade game room: entering, game, seat and ghost status,
 * pushing coins, ghost apply, operate and exit, income, account balance, PK card and free-play
 * checks. Every method sends form-encoded POST fields with uid and loginKey, and all but
 * queryAccount also send busId. Each call returns an RxJava Observable, so no request goes out
 * until a caller subscribes, and the response is parsed into the declared bean type.
 */
package app.game.arcade.api;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.room.arcade.bean.ArcadeApplyGameBean;
import com.module.game.room.arcade.bean.ArcadeIncomeBean;
import com.module.game.room.arcade.bean.ArcadeOptBean;
import com.module.game.room.arcade.bean.ArcadePushCoinBean;
import com.module.game.room.arcade.bean.ArcadeSeatBean;
import com.module.game.room.arcade.bean.ArcadeStatusBean;
import com.module.game.room.bean.ApplyRoomBean;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.EnterRoomBean;
import com.module.game.room.bean.FreePlayBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation and the interface holds no state, so any ordering between
 * calls is up to callers.
 */
public interface ArcadeApi {

    @FormUrlEncoded
    @POST("api/doll/enter")
    Observable<EnterRoomBean> enterRoom(@Field("uid") long uid, @Field("loginKey") String token, @Field("busId") int busId);

    /**
     * Sends the same optId and optAction fields as operateGhost, but to the exit endpoint, and
     * parses the reply as a bare RequestBean.
     */
    @FormUrlEncoded
    @POST("api/game/ghost/exit")
    Observable<RequestBean> exitGhost(@Field("uid") long uid, @Field("loginKey") String token, @Field("busId") int busId,
                                   @Field("optId") long optId, @Field("optAction") int optAction);

    @FormUrlEncoded
    @POST("api/freeplay/permission")
    Observable<FreePlayBean> checkFreePlay(@Field("uid") long uid, @Field("loginKey") String token, @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/game/status")
    Observable<ArcadeStatusBean> getArcadeStatus(@Field("uid") long uid, @Field("loginKey") String token, @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/game/all/status")
    Observable<ArcadeSeatBean> getAllSeats(@Field("uid") long uid, @Field("loginKey") String token, @Field("busId") int busId);

    /**
     * Unlike the other methods, busId is a long here and comes after optId and coin; the server
     * reads fields by name, so only the names matter.
     */
    @FormUrlEncoded
    @POST("api/game/coin")
    Observable<ArcadePushCoinBean> pushCoin(@Field("uid") long uid, @Field("loginKey") String token, @Field("optId") long optId,
                                                   @Field("coin") long coin, @Field("busId") long busId);

    @FormUrlEncoded
    @POST("api/game/ghost/operate")
    Observable<ArcadeOptBean> operateGhost(@Field("uid") long uid, @Field("loginKey") String token, @Field("busId") int busId,
                                        @Field("optId") long optId, @Field("optAction") int optAction);

    @FormUrlEncoded
    @POST("api/game/ghost/status")
    Observable<ArcadeStatusBean> getGhostStatus(@Field("uid") long uid, @Field("loginKey") String token, @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/game/income")
    Observable<ArcadeIncomeBean> getIncome(@Field("uid") long uid, @Field("loginKey") String token, @Field("busId") int busId,
                                        @Field("optId") long optId);

    /**
     * Sends only the user fields, so the result is not tied to any busId.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/queryAccount")
    Observable<CheckAccountBean> queryAccount(@Field("uid") long uid, @Field("loginKey") String token);

    @FormUrlEncoded
    @POST("api/pk/bus/card")
    Observable<CheckPKCardResult> checkPkCard(@Field("uid") long uid, @Field("loginKey") String token, @Field("busId") int busId);

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * segment of the base URL, unlike the relative paths used elsewhere here.
     */
    @FormUrlEncoded
    @POST("/api/game/freePlay")
    Observable<ApplyRoomBean> applyFreePlay(@Field("uid") long uid, @Field("loginKey") String token, @Field("busId") int busId,
                                         @Field("optId") long optId, @Field("permissionId") int permissionId);

    @FormUrlEncoded
    @POST("api/game/ghost/apply")
    Observable<ArcadeApplyGameBean> applyGhost(@Field("uid") long uid, @Field("loginKey") String token, @Field("busId") int busId);
}
