package com.module.rank;

/**
 * One row of a ranking: the user, the amount ranked, and the reward the user may claim. initItem
 * fills the display fields (ui*) for the rank page of the given type.
 */
public class RankItemBean {
    public int rank;
    public String name;
    public String head;
    public int vip;
    public long amount;
    public int reward;
    public boolean hasReward;

    public int pageType;
    public String uiRankIndex;
    public String uiAmount;
    public String uiVIP;
    public String uiRewardNum;
    public int uiRewardBg;
    public int uiRewardTxColor;

    public void initItem(int pageType) {
        this.pageType = pageType;
        uiRankIndex = String.valueOf(rank);
        uiAmount = String.valueOf(amount);
        uiVIP = "VIP" + vip;
        uiRewardNum = String.valueOf(reward);
        // a reward still to claim gets the coloured button; a claimed or missing one the grey one
        uiRewardBg = hasReward ? R.drawable.shape_rank_item_num_bg : R.drawable.shape_rank_item_num_bg_gray;
        uiRewardTxColor = hasReward ? R.color.rank_header : R.color.white;
    }
}
