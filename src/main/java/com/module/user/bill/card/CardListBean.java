/*
 * Response bean for the card list: a RequestBean carrying cardList, whose Card records feed the
 * two card row holders.
 */
package com.module.user.bill.card;

import app.wx.model.RoomPlaceholder;

import com.module.common.base.RequestBean;

import java.util.List;

public class CardListBean extends RequestBean {

    public List<Card> cardList;

    public static class Card extends RoomPlaceholder {
        public String title;
        public String addDate;
        public String rule;
        public int cardType;
        /**
         * The holders label 0, 1 and 2, and a successful activation sets 1.
         */
        public int status;
        public int id;
        public String validDate;
        public String useDate;
        public String cardLimit;
    }
}
