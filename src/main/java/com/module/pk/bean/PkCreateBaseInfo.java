package com.module.pk.bean;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the PK create requirements: the user's card counts, the price range of each card
 * (min, max), the prices of each machine kind and the join counts offered.
 */
public class PkCreateBaseInfo extends RequestBean {
    public int initial;
    public int middle;
    public int senior;
    public int highest;
    public List<Integer> initialPrice;
    public List<Integer> middlePrice;
    public List<Integer> seniorPrice;
    public List<Integer> highestPrice;
    public List<Integer> pushPrice;
    public List<Integer> gamePrice;
    public List<Integer> maxJoin;
}
