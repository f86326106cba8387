/*
 * Retrofit interface for two form-encoded POSTs: one fetches a page of a user's cards as
 * CardListBean, the other uses one card by cardId and returns RequestBean.
 */
package app.user.card.api;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;
import com.module.user.bill.card.CardListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CardApi {
    /**
     * Both calls carry uid, loginKey and osType, and nothing is sent until the returned Observable
     * is subscribed.
     */
    @POST("api/user/card")
    @FormUrlEncoded
    Observable<CardListBean> getCardList(@Field("uid") long uid,
                                     @Field("loginKey") String loginKey,
                                     @Field("osType") int osType,
                                     @Field("page") int page);

    @POST("api/use/card")
    @FormUrlEncoded
    Observable<RequestBean> useCard(@Field("uid") long uid,
                               @Field("loginKey") String loginKey,
                               @Field("osType") int osType,
                               @Field("cardId") int cardId);
}
