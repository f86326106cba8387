package com.module.game.bean;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the PK card check of a room: the card type and the join counts offered.
 */
public class CheckPKCardResult extends RequestBean {
    public int cardType;
    public List<Integer> maxJoin;
}
