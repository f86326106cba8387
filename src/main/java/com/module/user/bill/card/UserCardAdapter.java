/*
 * Adapts the card list to three row kinds chosen by cardType: type 10 uses the free-play holder,
 * 20 to 22 the PK holder, and all others the standard card holder. getItemViewType maps the type
 * to a view-type number, onCreateViewHolder turns that number into a holder, and onBindViewHolder
 * passes the card to whichever holder class it received.
 */
package com.module.user.bill.card;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UserCardAdapter extends BaseRecyclerAdapter {
    public List<CardListBean.Card> cards;

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Example: cardType 21 falls in 20..22 and gives 3, so a CardPKItemHolder is created;
        // cardType 5 gives 2.
        if (cards.get(position).cardType == 10) {
            return 1;
        } else if (cards.get(position).cardType >= 20 && cards.get(position).cardType <= 22) {
            return 3;
        } else {
            return 2;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if(holder instanceof CardItemHolder){
            ((CardItemHolder)holder).bind(cards.get(position));
        }else if(holder instanceof CardFreePlayItemHolder){
            ((CardFreePlayItemHolder)holder).bind(cards.get(position));
        }else if(holder instanceof CardPKItemHolder){
            ((CardPKItemHolder)holder).bind(cards.get(position));
        }
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return CardFreePlayItemHolder.create(parent);
        }else  if(viewType==3){
            return CardPKItemHolder.create(parent);
        } else {
            return CardItemHolder.create(parent);
        }

    }

    public void setCards(List<CardListBean.Card> cards) {
        // The list is kept by reference and redrawn in full; null shows no rows.
        this.cards = cards;
        notifyDataSetChanged();
    }

    public void appendCards(List<CardListBean.Card> cardList) {
        if (cardList == null) {
            return;
        }
        // New cards are added into the list stored by setCards, so that list must accept addAll; a
        // null stored list is replaced with a new ArrayList.
        if (this.cards == null) {
            this.cards = new ArrayList<>();
        }
        int oldSize = this.cards.size();
        this.cards.addAll(cardList);
        // Only the new range is announced; e.g. 20 existing plus 20 new cards inserts positions 20
        // to 39.
        notifyItemRangeInserted(oldSize, cardList.size());
    }
}
