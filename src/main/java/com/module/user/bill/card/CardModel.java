/*
 * Model for the card screen. loadCards fetches a page of cards using the base class's uid and
 * loginKey, stores the response, then emits STATE_CARDS_LOADED so observers can call
 * getCardListBean. sendCardRequest posts a use-card request and ignores its reply.
 */
package com.module.user.bill.card;

import app.user.card.api.CardApi;
import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;

import io.reactivex.rxjava3.annotations.NonNull;

import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;

public class CardModel extends BaseModel {

    private CardApi api = ApiClient.create(CardApi.class);
    private CardListBean cardListBean;
    /**
     * Emitted only after a successful load, once the new bean has been stored.
     */
    public static final int STATE_CARDS_LOADED = 1;

    public void loadCards(int page) {
        api.getCardList(uid, loginKey, 0, page).
                compose(LifecycleObservable.<CardListBean>bindUntilDestroy(getLifecycleOwner())).
                subscribe(new ApiCallback<CardListBean>() {
                    @Override
                    public void onSuccess(@NonNull CardListBean responseBody) {
                        // Stored before setValue so that an observer reacting to the state reads
                        // the new list.
                        cardListBean = responseBody;
                        setValue(STATE_CARDS_LOADED);
                    }
                });

    }

    /**
     * Emits no state and keeps nothing from the reply, so observers are not told the result.
     */
    public void sendCardRequest(int cardId) {
        api.useCard(uid, loginKey, 0, cardId).
                compose(LifecycleObservable.<RequestBean>bindUntilDestroy(getLifecycleOwner())).
                subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean responseBody) {
                        //无需处理返回结果
                    }
                });
    }

    /**
     * Null until the first successful loadCards, then the latest page received.
     */
    public CardListBean getCardListBean() {
        return cardListBean;
    }
}
