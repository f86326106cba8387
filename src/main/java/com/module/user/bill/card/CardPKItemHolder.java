/*
 * Shows one PK card in a list row and handles its use button. bind stores the card, fills the
 * rule, title, dates and button label, and picks a background from cardType. The click listener
 * set in the constructor reads that stored card, so bind must run before a click is handled. A tap
 * on an unused card (status 0) opens a confirm dialog whose confirm action opens the PK main
 * route; a tap in any other status only shows a toast.
 */
package com.module.user.bill.card;

import com.alibaba.android.arouter.launcher.ARouter;
import app.user.card.api.CardApi;
import app.dialog.PicTipDialog;
import app.util.ToastUtil;
import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;

import io.reactivex.rxjava3.annotations.NonNull;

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
import com.module.user.databinding.UserCardPkItemBinding;

public class CardPKItemHolder extends BaseViewHolder<UserCardPkItemBinding> {
    private CardListBean.Card card;
    public PicTipDialog dialog;

    public CardPKItemHolder(ViewDataBinding binding) {
        super(binding);
        getBinding().userCardBtn.setOnClickListener(view -> {
            if (card.status == 0) {
                //点击使用
                handleUseClick(this);
            } else {
                // Status 1 gets the in-use notice; any other non-zero status, such as 2, gets the
                // already-used notice.
                ToastUtil.show(card.status == 1
                        ? itemView.getContext().getString(R.string.pk_card_notify_using)
                        : itemView.getContext().getString(R.string.pk_card_notify_used));
            }
        });
    }

    public static CardPKItemHolder create(ViewGroup parent) {
        UserCardPkItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from((parent.getContext())), R.layout.user_card_pk_item, parent, false);
        return new CardPKItemHolder(binding);
    }

    /**
     * 有多个地方在使用   单独抽离出来
     *
     * @param that
     */
    public static void handleUseClick(CardPKItemHolder that) {
        // The holder passed here must already be bound, since the dialog message reads its card
        // title.
        that.showUseConfirmDialog();
    }

    public void bind(CardListBean.Card card) {
        this.card = card;
        getBinding().userCardContent.setText(card.rule);
        getBinding().userCardName.setText(card.title);
        applyCardBackground(card.cardType);

        String state = "";
        // The button label comes from status: 0 is use, 1 is in use, 2 is used; any other value
        // leaves the label empty.
        switch (card.status) {
            case 0:
                state = itemView.getContext().getString(R.string.pk_card_item_use);
                break;
            case 1:
                state = itemView.getContext().getString(R.string.pk_card_useing);
                break;
            case 2:
                state = itemView.getContext().getString(R.string.pk_card_had_use);
                break;
        }
        // The state text view shows the card's use date, while the status word goes on the button.
        getBinding().userCardState.setText(card.useDate);
        getBinding().userCardBtn.setText(state);
        getBinding().userCardDate.setText(card.addDate);
    }


    private void showUseConfirmDialog() {
        // The dialog is created on first use and then reused, so a recycled holder keeps the same
        // dialog instance across the different cards bound to it.
        if (dialog == null) {
            dialog = new PicTipDialog(getBinding().getRoot().getContext());
        }
        // Returning while the dialog is visible keeps a quick second tap from opening it again.
        if (dialog.isShowing()) {
            return;
        }
        // The message is the confirm text, a space, the card title and a question mark.
        dialog.showWithButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming only opens the PK main route and closes the dialog; the card's status
                // is not changed here.
                ARouter.getInstance().build("/pk/main/index").navigation();
                dialog.dismiss();
            }
        }, itemView.getContext().getString(R.string.pk_card_dialog_content) + " " + card.title + "?", null, itemView.getContext().getString(R.string.cancel), itemView.getContext().getString(R.string.pk_card_item_use), null, R.mipmap.pic_q3, false);
    }

    private void applyCardBackground(int cardType) {
        // Unlisted card types keep 0, and setBackgroundResource(0) removes the background instead
        // of showing an image.
        int res = 0;
        switch (cardType) {
            case 21:
                //中分量
                res = R.mipmap.bg_card_mid;
                break;
            case 22:
                //高分量
                res = R.mipmap.bg_card_hight;
                break;
            case 20:
                //初级分量
                res = R.mipmap.bg_card_init;
                break;
            // Types 1 and 3 share the week background, and 2 and 4 share the month one; for
            // example, cardType 21 resolves to bg_card_mid.
            case 1:
            case 3:
                res = R.mipmap.bg_card_week;
                break;
            case 2:
            case 4:
                res = R.mipmap.bg_card_month;
                break;
            case 5:
                res = R.mipmap.bg_card_month_max;
                break;
            case 10:
                res = R.mipmap.bg_card_free;
                break;

        }
        getBinding().userCardBg.setBackgroundResource(res);
    }

    private void activateCard() {
        ApiClient.create(CardApi.class)
                .useCard(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), 0, card.id)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean model) {
                        if (model.isState()) {
                            //激活了更新状态
                            card.status = 1;
                            getBinding().userCardState.setText(itemView.getContext().getString(R.string.pk_card_had_active));
                        }
                        ToastUtil.show(model.getMsg());
                    }
                });
    }

}
