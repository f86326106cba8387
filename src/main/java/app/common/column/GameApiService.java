/*
 * Declares the HTTP endpoints that a Retrofit client calls for game rooms, doll machines,
 * push-coin play, arcade games, room chat, social home content and PK creation. Each method is a
 * form-encoded POST: its @Field annotations become body parameters, and the response body is
 * converted into the bean type wrapped by an RxJava Observable. Most calls identify the player
 * with a uid and loginKey pair, and most room calls also name a machine with busId. The interface
 * holds no state and enforces no call order, so any sequence such as apply, operate, then finish
 * is kept by the callers.
 */
package app.common.column;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;
import com.module.common.bean.TabUpdateBean;
import com.module.game.bean.CategoryTabBean;
import com.module.game.bean.CategoryTopicBean;
import com.module.game.bean.CheckPKCardResult;
import com.module.game.bean.DollDeviceList;
import com.module.game.bean.GameBannerListBean;
import com.module.game.bean.GameRoomStatus;
import com.module.game.bean.GameTabClassBean;
import com.module.game.bean.HomeTopicBannerBean;
import com.module.game.bean.QueryRoomInfoBean;
import com.module.game.dialog.JpDataBean;
import com.module.game.doll.DollApplyBean;
import com.module.game.doll.DollRecordInfo;
import com.module.game.pk.GameToCreatePkResult;
import com.module.game.room.GameStatusBean;
import com.module.game.room.arcade.bean.ArcadeOptBean;
import com.module.game.room.arcade.bean.ArcadeStatusBean;
import com.module.game.room.bean.ApplyRoomBean;
import com.module.game.room.bean.CheckAccountBean;
import com.module.game.room.bean.CheckBoxBean;
import com.module.game.room.bean.CoinQueryBean;
import com.module.game.room.bean.DropCoinBean;
import com.module.game.room.bean.EnterRoomBean;
import com.module.game.room.bean.FreePlayBean;
import com.module.game.room.bean.QueueBusBean;
import com.module.game.room.bean.RoomWatchUserBean;
import com.module.game.room.bean.SetSeatApplyBean;
import com.module.game.room.chat.GetChatMsgBean;
import com.module.player.RtcSdpBean;
import com.module.old.bean.UserSignInBean;
import com.module.pay.dialog.DialogRechargeBean;
import com.module.user.me.UserCoinBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GameApiService {
    /**
     * Sends only the novice flag, with no uid or loginKey, so the server cannot tell from this
     * body which user is asking.
     */
    @FormUrlEncoded
    @POST("api/novice/list")
    Observable<DialogRechargeBean> listNovice(@Field("novice") int novice);

    /**
     * The chat text travels as a form field, so form encoding escapes characters such as ampersand
     * or equals inside content. The reply is only the generic RequestBean, with no message
     * payload.
     */
    @FormUrlEncoded
    @POST("api/room/dochat")
    Observable<RequestBean> sendRoomChat(@Field("uid") long uid,
                                      @Field("loginKey") String loginKey,
                                      @Field("busId") int busId,
                                      @Field("content") String content);

    /**
     * Reads chat for the same busId that sendRoomChat posts to. It takes no paging or since-marker
     * field, so each call asks for the room's chat with identity and machine alone.
     */
    @FormUrlEncoded
    @POST("api/room/getchat")
    Observable<GetChatMsgBean> getRoomChat(@Field("uid") long uid,
                                        @Field("loginKey") String loginKey,
                                        @Field("busId") int busId);

    /**
     * The type and attach values are passed through as sent, and this interface gives them no
     * meaning.
     */
    @FormUrlEncoded
    @POST("api/chat/report")
    Observable<RequestBean> reportChat(@Field("uid") long uid,
                                    @Field("loginKey") String loginKey,
                                    @Field("type") int type,
                                    @Field("attach") String attach,
                                    @Field("content") String content);

    /**
     * Seat permission returns only the generic RequestBean, while free-play permission below
     * returns a FreePlayBean.
     */
    @FormUrlEncoded
    @POST("api/seat/permission")
    Observable<RequestBean> getSeatPermission(@Field("uid") long uid,
                                           @Field("loginKey") String loginKey,
                                           @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/freeplay/permission")
    Observable<FreePlayBean> getFreePlayPermission(@Field("uid") long uid,
                                                @Field("loginKey") String loginKey,
                                                @Field("busId") int busId);

    /**
     * Needs a permissionId, presumably taken from the FreePlayBean of getFreePlayPermission. The
     * reply is the same ApplyRoomBean type that applyPushCoin and applyGame return, so one handler
     * can read all three.
     */
    @FormUrlEncoded
    @POST("api/freeplay")
    Observable<ApplyRoomBean> applyFreePlay(@Field("uid") long uid,
                                         @Field("loginKey") String loginKey,
                                         @Field("busId") int busId,
                                         @Field("permissionId") int permissionId);

    /**
     * Takes the same four fields as presetSeat but uses a different path. It returns a
     * SetSeatApplyBean, whereas presetSeat returns only a RequestBean.
     */
    @FormUrlEncoded
    @POST("api/seat/set")
    Observable<SetSeatApplyBean> setSeat(@Field("uid") long uid,
                                      @Field("loginKey") String loginKey,
                                      @Field("busId") int busId,
                                      @Field("seatType") int seatType);

    @FormUrlEncoded
    @POST("api/seat/preset")
    Observable<RequestBean> presetSeat(@Field("uid") long uid,
                                    @Field("loginKey") String loginKey,
                                    @Field("busId") int busId,
                                    @Field("seatType") int seatType);

    @FormUrlEncoded
    @POST
    Observable<RtcSdpBean> postRtcSdp(@Url String url,
                                   @Field("sdp") String sdp,
                                   @Field("streamurl") String streamurl);

    /**
     * The status, operate and push calls below all send the same six fields: identity, busId,
     * logKey, optId and customerId. Callers must pass the same logKey and optId across them to
     * describe one action.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/getStatus")
    Observable<GameStatusBean> getPushCoinStatus(@Field("uid") long uid,
                                              @Field("loginKey") String loginKey,
                                              @Field("busId") int busId,
                                              @Field("logKey") String logKey,
                                              @Field("optId") long optId,
                                              @Field("customerId") int customerId);

    /**
     * Takes identity and busId only, without the logKey or optId of the operate and push calls.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/queryBoxValue")
    Observable<CheckBoxBean> queryPushCoinBoxValue(@Field("uid") long uid,
                                                @Field("loginKey") String loginKey,
                                                @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/pushCoin/operate")
    Observable<RequestBean> operatePushCoin(@Field("uid") long uid,
                                         @Field("loginKey") String loginKey,
                                         @Field("busId") int busId,
                                         @Field("logKey") String logKey,
                                         @Field("optId") long optId,
                                         @Field("customerId") int customerId);

    /**
     * Same fields as operatePushCoin, but the reply is a DropCoinBean rather than the generic
     * RequestBean.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/push")
    Observable<DropCoinBean> pushCoin(@Field("uid") long uid,
                                   @Field("loginKey") String loginKey,
                                   @Field("busId") int busId,
                                   @Field("logKey") String logKey,
                                   @Field("optId") long optId,
                                   @Field("customerId") int customerId);

    /**
     * Unlike the status, operate and push calls, finish sends no optId. It keeps logKey and
     * customerId.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/finish")
    Observable<RequestBean> finishPushCoin(@Field("uid") long uid,
                                        @Field("loginKey") String loginKey,
                                        @Field("busId") int busId,
                                        @Field("logKey") String logKey,
                                        @Field("customerId") int customerId);

    /**
     * Sends no logKey or optId. Those values are passed to the later push-coin calls.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/apply")
    Observable<ApplyRoomBean> applyPushCoin(@Field("uid") long uid,
                                         @Field("loginKey") String loginKey,
                                         @Field("busId") int busId,
                                         @Field("customerId") int customerId);

    /**
     * Account query is per user only. No busId is sent, so it does not depend on which machine is
     * open.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/queryAccount")
    Observable<CheckAccountBean> queryPushCoinAccount(@Field("uid") long uid,
                                                   @Field("loginKey") String loginKey);

    @FormUrlEncoded
    @POST("api/banner/list")
    Observable<GameBannerListBean> listGameBanners(@Field("uid") long uid, @Field("loginKey") String loginKey);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL. It is the only path here written that way.
     */
    @FormUrlEncoded
    @POST("/api/userSignin/getBoxContent")
    Observable<UserSignInBean> getSignInBoxContent(@Field("uid") long uid,
                                                @Field("loginKey") String loginKey);

    /**
     * Takes the same identity and busId fields as queryPushCoinBoxValue but returns a JpDataBean.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/queryJP")
    Observable<JpDataBean> queryPushCoinJackpot(@Field("uid") long uid,
                                             @Field("loginKey") String loginKey,
                                             @Field("busId") int busId);

    /**
     * Shares type and subType with listDollsByStatus, so a status summary and a filtered page can
     * be asked for with the same pair.
     */
    @FormUrlEncoded
    @POST("api/doll/list/status")
    Observable<GameRoomStatus> getDollListStatus(@Field("uid") long uid,
                                              @Field("loginKey") String loginKey,
                                              @Field("type") int type,
                                              @Field("subType") int subType);

    /**
     * Posts to the same api/doll/list path as listDollsByStatus but sends only type and page. The
     * server applies whatever it uses when subType, pageSize and status are absent.
     */
    @FormUrlEncoded
    @POST("api/doll/list")
    Observable<DollDeviceList> listDolls(@Field("uid") long uid,
                                      @Field("loginKey") String loginKey,
                                      @Field("type") int type,
                                      @Field("page") int page);

    /**
     * Same endpoint as listDolls with extra filters. Both return DollDeviceList, so callers can
     * page either way into one list.
     */
    @FormUrlEncoded
    @POST("api/doll/list")
    Observable<DollDeviceList> listDollsByStatus(@Field("uid") long uid,
                                              @Field("loginKey") String loginKey,
                                              @Field("type") int type,
                                              @Field("subType") int subType,
                                              @Field("page") int page,
                                              @Field("pageSize") int pageSize,
                                              @Field("status") int status);

    /**
     * The enterable check returns only RequestBean. The apply and enter calls that follow take the
     * same three fields but return richer beans.
     */
    @FormUrlEncoded
    @POST("api/doll/enterable")
    Observable<RequestBean> checkDollEnterable(@Field("uid") long uid,
                                            @Field("loginKey") String loginKey,
                                            @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/doll/apply")
    Observable<DollApplyBean> applyDoll(@Field("uid") long uid,
                                     @Field("loginKey") String loginKey,
                                     @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/doll/enter")
    Observable<EnterRoomBean> enterDoll(@Field("uid") long uid,
                                     @Field("loginKey") String loginKey,
                                     @Field("busId") int busId);

    /**
     * Watchers are paged by the page field; the response type alone shows no page size.
     */
    @FormUrlEncoded
    @POST("api/doll/watchers")
    Observable<RoomWatchUserBean> getDollWatchers(@Field("uid") long uid,
                                               @Field("loginKey") String loginKey,
                                               @Field("busId") int busId,
                                               @Field("page") int page);

    /**
     * optId is a long and opt an int, mirroring the push-coin fields. Here logKey is the last
     * field. The reply is a CoinQueryBean, the same type as getPushCoinOutRecord and
     * getGameIncome.
     */
    @FormUrlEncoded
    @POST("api/doll/operate")
    Observable<CoinQueryBean> operateDoll(@Field("uid") long uid,
                                       @Field("loginKey") String loginKey,
                                       @Field("busId") int busId,
                                       @Field("optId") long optId,
                                       @Field("opt") int opt,
                                       @Field("logKey") String logKey);

    /**
     * Doll info is paged like getDollWatchers, using the same identity, busId and page fields.
     */
    @FormUrlEncoded
    @POST("api/doll/info")
    Observable<DollRecordInfo> getDollInfo(@Field("uid") long uid,
                                        @Field("loginKey") String loginKey,
                                        @Field("busId") int busId,
                                        @Field("page") int page);

    @FormUrlEncoded
    @POST("api/doll/query")
    Observable<QueryRoomInfoBean> queryDollRoom(@Field("uid") long uid,
                                             @Field("loginKey") String loginKey,
                                             @Field("busId") int busId);


    /**
     * Classification needs only identity, so it is machine independent.
     */
    @FormUrlEncoded
    @POST("api/doll/classify")
    Observable<GameTabClassBean> listDollClassify(@Field("uid") long uid,
                                               @Field("loginKey") String loginKey);

    /**
     * Presubscribe, subscribe and cancel send the same three fields and all return QueueBusBean,
     * so one parser serves every queue step.
     */
    @FormUrlEncoded
    @POST("api/doll/presubscribe")
    Observable<QueueBusBean> presubscribeDoll(@Field("uid") long uid,
                                           @Field("loginKey") String loginKey,
                                           @Field("busId") int busId);


    @FormUrlEncoded
    @POST("api/doll/subscribe")
    Observable<QueueBusBean> subscribeDoll(@Field("uid") long uid,
                                        @Field("loginKey") String loginKey,
                                        @Field("busId") int busId);


    /**
     * The path segment is spelled as written here and must match the server's route exactly.
     */
    @FormUrlEncoded
    @POST("api/doll/cancle/subscribe")
    Observable<QueueBusBean> cancelDollSubscribe(@Field("uid") long uid,
                                              @Field("loginKey") String loginKey,
                                              @Field("busId") int busId);

    /**
     * Sends optId and customerId like the push-coin operate calls but no logKey.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/outRecord")
    Observable<CoinQueryBean> getPushCoinOutRecord(@Field("uid") long uid,
                                                @Field("loginKey") String loginKey,
                                                @Field("busId") int busId,
                                                @Field("optId") long optId,
                                                @Field("customerId") int customerId);

    /**
     * Arcade status, income and operate form one group keyed by busId. Income and operate add
     * optId, and operate adds optAction.
     */
    @FormUrlEncoded
    @POST("api/game/status")
    Observable<ArcadeStatusBean> getGameStatus(@Field("uid") long uid,
                                            @Field("loginKey") String loginKey,
                                            @Field("busId") int busId);

    @FormUrlEncoded
    @POST("api/game/income")
    Observable<CoinQueryBean> getGameIncome(@Field("uid") long uid,
                                         @Field("loginKey") String loginKey,
                                         @Field("busId") int busId,
                                         @Field("optId") long optId);

    /**
     * The reply is an ArcadeOptBean, unlike the CoinQueryBean of getGameIncome with the same
     * leading fields.
     */
    @FormUrlEncoded
    @POST("api/game/operate")
    Observable<ArcadeOptBean> operateGame(@Field("uid") long uid,
                                       @Field("loginKey") String loginKey,
                                       @Field("busId") int busId,
                                       @Field("optId") long optId,
                                       @Field("optAction") int optAction);


    /**
     * Opens the box whose value queryPushCoinBoxValue reports, using the same three fields. The
     * reply is only RequestBean.
     */
    @FormUrlEncoded
    @POST("api/pushCoin/openBox")
    Observable<RequestBean> openPushCoinBox(@Field("uid") long uid,
                                         @Field("loginKey") String loginKey,
                                         @Field("busId") int busId);

    /**
     * Returns the shared ApplyRoomBean. Unlike applyPushCoin, it sends no customerId.
     */
    @FormUrlEncoded
    @POST("api/game/apply")
    Observable<ApplyRoomBean> applyGame(@Field("uid") long uid,
                                     @Field("loginKey") String loginKey,
                                     @Field("busId") int busId);

    /**
     * Needs only identity and returns the user's coin bean, independent of any machine.
     */
    @FormUrlEncoded
    @POST("api/user/getCoin")
    Observable<UserCoinBean> getUserCoin(@Field("uid") long uid, @Field("loginKey") String loginKey);


    /**
     * The category call returns tabs, and the list call below pages topics for one tab, selected
     * by type.
     */
    @FormUrlEncoded
    @POST("api/social/home/category")
    Observable<CategoryTabBean> getSocialHomeCategory(@Field("uid") long uid, @Field("loginKey") String loginKey);


    @FormUrlEncoded
    @POST("api/social/home/category/list")
    Observable<CategoryTopicBean> listSocialHomeCategory(@Field("uid") long uid,
                                                      @Field("loginKey") String loginKey,
                                                      @Field("type") int type,
                                                      @Field("page") int page);


    /**
     * Sends only type, with no uid or loginKey, so the result does not vary by user through this
     * body.
     */
    @FormUrlEncoded
    @POST("api/social/banner")
    Observable<HomeTopicBannerBean> getSocialBanner(@Field("type") int type);

    /**
     * The free-text reason is form-encoded like chat content, together with the busId it concerns.
     */
    @FormUrlEncoded
    @POST("api/repair/report")
    Observable<RequestBean> reportRepair(@Field("uid") long uid,
                                      @Field("loginKey") String loginKey,
                                      @Field("busId") int busId,
                                      @Field("reason") String reason);

    /**
     * Sends flag and tid only, with no uid or loginKey in the body.
     */
    @FormUrlEncoded
    @POST("api/social/topic/follow")
    Observable<RequestBean> followTopic(@Field("flag") int flag,
                                     @Field("tid") int tid);


    /**
     * uid is a String here, whereas it is a long elsewhere. Form fields are sent as text, so a
     * long and its decimal string give the same body.
     */
    @FormUrlEncoded
    @POST("api/app/tag/h")
    Observable<TabUpdateBean> getAppTagUpdate(@Field("uid") String uid, @Field("loginKey") String loginKey);

    @FormUrlEncoded
    @POST("api/pk/create")
    Observable<GameToCreatePkResult> createPk(
            @Field("busId") int machineId,
            @Field("cardType") int cardType,
            @Field("envType") int envType,
            @Field("maxJoin") int maxJoin,
            @Field("password") String password);

    /**
     * Identity and busId are sent for the PK card check, and the result is read as a
     * CheckPKCardResult.
     */
    @FormUrlEncoded
    @POST("api/pk/bus/card")
    Observable<CheckPKCardResult> checkPkBusCard(@Field("uid") long uid,
                                              @Field("loginKey") String loginKey,
                                              @Field("busId") int busId);
}
