/*
 * Row for a card the user can activate. bind stores the card and fills the text, background,
 * status label, button text and valid date. The button's click reads the stored card: status 0
 * opens a confirm dialog, and other statuses show a toast. Confirming calls activateCard, which
 * sends a use-card request tied to the holder's lifecycle owner. On a successful state it marks
 * the card in use and refreshes the label only if this holder still shows that card.
 */
package com.module.user.bill.card;

import app.user.card.api.CardApi;
import app.dialog.PicTipDialog;
import app.util.ToastUtil;
import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;

import io.reactivex.rxjava3.annotations.NonNull;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.base.RequestBean;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.user.R;
import com.module.user.databinding.UserCardItemBinding;

public class CardItemHolder extends BaseViewHolder<UserCardItemBinding> {

    /**
     * The card from the latest bind. The click listener and the dialog read it, so bind must run
     * before the button is clicked.
     */
    private CardListBean.Card card;
    /**
     * Created on the first activation prompt and reused for later prompts from this holder.
     */
    public PicTipDialog confirmDialog;

    public CardItemHolder(ViewDataBinding binding) {
        super(binding);
        //点击激活或者查看状态
        getBinding().userCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 asks for confirmation. Status 1 toasts that the card is active, and any
                // other status toasts the not-active message.
                if (card.status == 0) {
                    showActivateDialog();
                } else {
                    if (card.status == 1) {
                        ToastUtil.show(itemView.getContext().getString(R.string.pk_card_active));
                    } else {
                        ToastUtil.show(itemView.getContext().getString(R.string.pk_card_not_active));
                    }
                }
            }
        });
    }

    public static CardItemHolder create(ViewGroup viewGroup) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.user_card_item, viewGroup, false);
        return new CardItemHolder(binding);
    }

    public void bind(CardListBean.Card item) {
        this.card = item;
        getBinding().userCardContent.setText(item.rule);
        getBinding().userCardName.setText(item.title);
        getBinding().userCardAddDate.setText(item.addDate);
        setCardBackground(item.cardType);

        // -1 equals Color.WHITE, the same colour activateCard sets for an in-use card.
        int state = -1;
        String text = "";
        String stateText = "";
        // Button text and status label are chosen together. An unknown status leaves both empty
        // with white text.
        switch (item.status) {
            case 0:
                text = itemView.getContext().getString(R.string.pk_card_do_active);
                stateText = itemView.getContext().getString(R.string.pk_card_not_use);
                state = Color.GREEN;
                break;
            case 1:
                text = itemView.getContext().getString(R.string.pk_card_had_active);
                stateText = itemView.getContext().getString(R.string.pk_card_useing);
                break;
            case 2:
                text = itemView.getContext().getString(R.string.pk_card_had_use);
                stateText = itemView.getContext().getString(R.string.pk_card_had_use);
                state = Color.RED;
                break;
        }
        getBinding().userCardState.setText(stateText);
        getBinding().userCardState.setTextColor(state);
        getBinding().userCardBtn.setText(text);
        // An unused card without a valid date shows the not-used text instead of a blank. For
        // other statuses, validDate is shown as-is.
        if (TextUtils.isEmpty(item.validDate) && item.status==0){
            getBinding().userCardDate.setText(itemView.getContext().getString(R.string.pk_card_not_use));
        }else{
            getBinding().userCardDate.setText(item.validDate);
        }
    }

    /**
     * Same mapping as the free-play row, extended with types 20, 21 and 22. Unlisted types clear
     * the background with resId 0.
     */
    private void setCardBackground(int cardType) {
        int resId = 0;
        switch (cardType) {
            case 1:
                resId = R.mipmap.bg_card_week;
                break;
            case 2:
                resId = R.mipmap.bg_card_month;
                break;
            case 3:
                resId = R.mipmap.bg_card_week;
                break;
            case 4:
                resId = R.mipmap.bg_card_month;
                break;
            case 5:
                resId = R.mipmap.bg_card_month_max;
                break;
            case 10:
                resId = R.mipmap.bg_card_free;
                break;
            case 20:
                resId = R.mipmap.bg_card_init;
                break;
            case 21:
                resId = R.mipmap.bg_card_mid;
                break;
            case 22:
                resId = R.mipmap.bg_card_hight;
                break;
        }
        getBinding().userCardBg.setBackgroundResource(resId);
    }

    private void showActivateDialog() {
        if (confirmDialog == null) {
            confirmDialog = new PicTipDialog(getBinding().getRoot().getContext());
        }
        // Keeps repeated taps from re-showing a dialog that is already open.
        if (confirmDialog.isShowing()) {
            return;
        }
        // The confirm button sends the activation and then closes the dialog. The prompt is the
        // ask text, a space, the card title and a closing quote.
        confirmDialog.showWithButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activateCard();
                confirmDialog.dismiss();
            }
        }, itemView.getContext().getString(R.string.pk_card_ask_to_active) + " " + card.title + "\"?", null, itemView.getContext().getString(R.string.cancel), itemView.getContext().getString(R.string.pk_card_do_active),
                null, R.mipmap.pic_q3, false);
    }

    private void activateCard() {
        // Captures the card being activated. The holder can be rebound to a different card while
        // the request is in flight, and the response must update the right card.
        final CardListBean.Card target = card;
        ApiClient.create(CardApi.class).useCard(UserInfoManager.getInstance().getUid(),
                UserInfoManager.getInstance().getLoginKey(),
                0, target.id).
                compose(LifecycleObservable.<RequestBean>bindUntilDestroy(getLifecycleOwner())).
                subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean responseBody) {
                        if (responseBody.isState()) {
                            // The data object is updated even if the row was recycled, so the next
                            // bind of that card shows it as in use.
                            target.status = 1;
                            // Views are touched only when the holder still shows the activated
                            // card, so a recycled row for another card keeps its own state.
                            if (card == target) {
                                getBinding().userCardState.setText(itemView.getContext().getString(R.string.pk_card_useing));
                                getBinding().userCardState.setTextColor(Color.WHITE);
                            }
                        }
                        // The server message is toasted whether or not the activation succeeded.
                        ToastUtil.show(responseBody.getMsg());
                    }
                });
    }
}
