/*
 * Read-only row for a card. create inflates the layout into a new holder, and bind fills the
 * title, rule, limit and add date, picks the background image from the card type, and sets a
 * status label with its colour. The row has no click handling.
 */
package com.module.user.bill.card;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserFreePlayCardItemBinding;

public class CardFreePlayItemHolder extends BaseViewHolder<UserFreePlayCardItemBinding> {
    public CardFreePlayItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static CardFreePlayItemHolder create(ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.user_free_play_card_item, viewGroup, false);
        return new CardFreePlayItemHolder(binding);
    }

    public void bind(CardListBean.Card item) {
        getBinding().userCardContent.setText(item.rule);
        getBinding().userCardName.setText(item.title);
        getBinding().userFreeCardInfo.setText(item.cardLimit);
        getBinding().userCardAddDate.setText(item.addDate);
        setCardBackground(item.cardType);

        // -1 is the int value of Color.WHITE, so status 1 shows white text. Any status other than
        // 0, 1 or 2 shows an empty label in white.
        int state = -1;
        String text = "";
        switch (item.status) {
            case 0:
                text = itemView.getContext().getString(R.string.pk_card_not_use);
                state = Color.GREEN;
                break;
            case 1:
                text = itemView.getContext().getString(R.string.pk_card_useing);
                break;
            case 2:
                text = itemView.getContext().getString(R.string.pk_card_had_use);
                state = Color.RED;
                break;
        }
        getBinding().userCardState.setText(text);
        getBinding().userCardState.setTextColor(state);
    }

    /**
     * Types 1 and 3 map to the week image, 2 and 4 to month, 5 to month max, and 10 to free. Any
     * other type keeps resId 0, which setBackgroundResource treats as no background.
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
        }
        getBinding().userCardBg.setBackgroundResource(resId);
    }
}
