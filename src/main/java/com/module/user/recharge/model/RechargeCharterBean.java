/*
 * Holds the charter packages sent back for one recharge item, along with the common answer state
 * inherited from RequestBean.
 */
package com.module.user.recharge.model;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the charter call: the charter (free play) packages of a recharge item.
 */
public class RechargeCharterBean extends RequestBean {
    public List<CharterItem> data;

    /**
     * The fields have getters only, so code outside the class can read an item but not change it;
     * price is kept as text, not as a number.
     */
    public static class CharterItem {
        private int id;
        private String name;
        private String price;
        private String showName;
        private String showTitle;
        private String showSubTitle;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getShowName() {
            return showName;
        }

        public String getShowTitle() {
            return showTitle;
        }

        public String getShowSubTitle() {
            return showSubTitle;
        }
    }
}
