/*
 * Declares the recharge-related HTTP endpoints as a Retrofit interface: product lists, order
 * codes, several order-creation variants, package info, shipping bills, points exchange, the
 * reward wheel and the trade bill. Every method is a form-url-encoded POST whose parameters become
 * form fields and whose reply is parsed into the bean named in its Observable type. Callers such
 * as the dialogs below obtain an implementation through ApiClient.create(RechargeApi.class),
 * subscribe on the io scheduler and observe on the Android main thread. Twelve of the fourteen
 * methods send uid and loginKey; exchangeJewel sends only coin, and getOngoingFestival sends only
 * uid.
 */
package app.recharge.api;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;
import com.module.user.bill.GameCoinBillBean;
import com.module.user.dialog.JewelInfo;
import com.module.user.dialog.WheelInfo;
import com.module.user.recharge.daily.OnGoingJson;
import com.module.user.recharge.model.RechargeCharterBean;
import com.module.user.recharge.model.RechargeCodeBean;
import com.module.user.recharge.model.RechargeListBean;
import com.module.user.recharge.model.RechargePayBean;
import com.module.user.recharge.model.RechargeShippingBean;

import org.json.JSONArray;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so Retrofit resolves each one relative to the base URL the Retrofit
 * instance was built with. Form field names do not always match parameter names: getRechargeList
 * sends its gp argument as the inAppPurchase field. createH5Order and createH5OrderByCode post to
 * the same api/charge/orderH5 path; the first identifies the purchase by an orderNum string, the
 * second by a product code plus freePlay, osType, chargeType and channel. Int flags such as
 * isQuickPay, freePlay, osType and chargeType go out as their decimal text, and getTradeList
 * selects a page of the bill through its page field. With an RxJava call adapter the request is
 * sent when the returned Observable is subscribed, not when the method is called.
 */
public interface RechargeApi {

    //商品列表
    @POST("api/charge/list")
    @FormUrlEncoded
    Observable<RechargeListBean> getRechargeList(@Field("uid") long uid,
                                            @Field("loginKey") String loginKey,
                                            @Field("isQuickPay") int isQuickPay,
                                            @Field("inAppPurchase") int gp);

    //请求订单号
    @POST("api/charge/code")
    @FormUrlEncoded
    Observable<RechargeCodeBean> getRechargeCode(@Field("uid") long uid,
                                            @Field("loginKey") String loginKey,
                                            @Field("code") int code);

    //充值链接
    @POST("api/charge/order")
    @FormUrlEncoded
    Observable<RechargePayBean> createOrder(@Field("uid") long uid,
                                       @Field("loginKey") String loginKey,
                                       @Field("code") int code,
                                       @Field("freePlay") int freePlay,
                                       @Field("chargeType") int chargeType);

    //第三方充值链接
    @POST("api/charge/order4third")
    @FormUrlEncoded
    Observable<RechargePayBean> createThirdPartyOrder(@Field("uid") long uid,
                                                 @Field("loginKey") String loginKey,
                                                 @Field("code") int code,
                                                 @Field("freePlay") int freePlay,
                                                 @Field("osType") int osType,
                                                 @Field("chargeType") int chargeType,
                                                 @Field("channel") String channel);

    //包月信息
    @POST("api/charge/charter")
    @FormUrlEncoded
    Observable<RechargeCharterBean> getCharter(@Field("uid") long uid,
                                          @Field("loginKey") String loginKey,
                                          @Field("isQuickPay") int isQuickPay,
                                          @Field("code") int code);


    //申请娃娃发货单
    @POST("api/shipping/applyShippingBill")
    @FormUrlEncoded
    Observable<RechargeShippingBean> applyShippingBill(@Field("uid") long uid,
                                                  @Field("loginKey") String loginKey,
                                                  @Field("dollList") JSONArray dollList,
                                                  @Field("addressId") long addressId,
                                                  @Field("remark") String remark);

    /* -------兑换和积分-------*/

    //积分兑换
    @POST("api/exchange/jewel")
    @FormUrlEncoded
    Observable<RequestBean> exchangeJewel(@Field("coin") int coin);

    //积分兑换信息
    @POST("api/exchange/jewel/tips")
    @FormUrlEncoded
    Observable<JewelInfo> getJewelTips(@Field("uid") long uid,
                                  @Field("loginKey") String loginKey);

    //当日可参与活动
    @POST(" api/ongoing/festival")
    @FormUrlEncoded
    Observable<OnGoingJson> getOngoingFestival(@Field("uid") long uid);


    /* -------转盘-------*/

    //转盘信息
    @POST("api/charge/wheel/info")
    @FormUrlEncoded
    Observable<WheelInfo> getWheelInfo(@Field("uid") long uid,
                                  @Field("loginKey") String loginKey);

    //转盘抽奖
    @POST("api/charge/wheel/roll")
    @FormUrlEncoded
    Observable<WheelInfo> rollWheel(@Field("uid") long uid,
                               @Field("loginKey") String loginKey);

    //H5充值链接
    @POST("api/charge/orderH5")
    @FormUrlEncoded
    Observable<RechargePayBean> createH5Order(@Field("uid") long uid,
                                         @Field("loginKey") String loginKey,
                                         @Field("orderNum") String orderNum,
                                         @Field("osType") int osType,
                                         @Field("chargeType") int chargeType,
                                         @Field("channel") String channel);



    //H5充值链接(按商品编号)
    @POST("api/charge/orderH5")
    @FormUrlEncoded
    Observable<RechargePayBean> createH5OrderByCode(@Field("uid") long uid,
                                               @Field("loginKey") String loginKey,
                                               @Field("code") int code,
                                               @Field("freePlay") int freePlay,
                                               @Field("osType") int osType,
                                               @Field("chargeType") int chargeType,
                                               @Field("channel") String channel);



    //游戏币账单
    @POST("api/trade/list")
    @FormUrlEncoded
    Observable<GameCoinBillBean> getTradeList(@Field("uid") long uid,
                                         @Field("loginKey") String loginKey,
                                         @Field("page") int page);
}
