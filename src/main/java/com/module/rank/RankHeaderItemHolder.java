/*
 * Renders the top-three podium row of the ranking list and lets the user claim a slot's reward.
 * The constructor picks the podium artwork and wires the three gold views. bindRanks keeps the
 * list it is given and fills up to three slots from it. Each gold click reads that list, greys its
 * slot, clears hasReward on the item and posts a RankRewardBean to the default EventBus. Because
 * the list is kept by reference, the owner of the list, such as RankListAdapter, sees the
 * hasReward change.
 */
package com.module.rank;

import app.rank.api.RankHeaderHolder;
import app.core.common.image.ImageLoader;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.ui.databinding.UiItemRankHeaderBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RankHeaderItemHolder extends BaseViewHolder<UiItemRankHeaderBinding> {
    /**
     * Same list object the adapter passes in; it stays null until bindRanks receives a non-empty
     * list.
     */
    private List<RankItemBean> rankItems;
    private RankHeaderHolder firstRewardHolder;

    private RankHeaderHolder secondRewardHolder;

    private RankHeaderHolder thirdRewardHolder;
    public RankHeaderItemHolder(ViewDataBinding binding,int podiumStyle) {
        super((UiItemRankHeaderBinding) binding);
        int podium=0;
        // Styles 0 to 3 select podium1 to podium4. Any other value leaves podium at 0, and
        // setBackgroundResource(0) clears the background.
        switch (podiumStyle){
            case 0:
                podium=R.mipmap.ui_rank_header_podium1;
                break;
            case 1:
                podium=R.mipmap.ui_rank_header_podium2;
                break;
            case 2:
                podium=R.mipmap.ui_rank_header_podium3;
                break;
            case 3:
                podium=R.mipmap.ui_rank_header_podium4;
                break;
        }
        getBinding().rankHeaderPodium.setBackgroundResource(podium);
        this.getBinding().rankHeaderGold1.setOnClickListener(v -> onGold1Click(v));
        this.getBinding().rankHeaderGold2.setOnClickListener(v -> onGold2Click(v));
        this.getBinding().rankHeaderGold3.setOnClickListener(v -> onGold3Click(v));
    }
    /**
     * The click handlers index rankItems directly, so bindRanks must have run; a slot without an
     * item ignores clicks.
     */
    private void onGold3Click(View view) {
        if (rankItems.size() < 3 || !rankItems.get(2).hasReward) return;
        getBinding().rankHeaderGold3.setBackgroundResource(R.drawable.shape_rank_item_num_bg_gray);
        getBinding().rankHeaderGold3.setTextColor(view.getResources().getColor(R.color.rank_header));
        rankItems.get(2).hasReward=false;
        EventBus.getDefault().post((new RankRewardBean(true,this.rankItems.get(2).pageType)));
    }
    private void onGold1Click(View view) {
        // No size check is needed here, because bindRanks stores only non-empty lists and index 0
        // therefore exists once it has run. Clearing hasReward makes a second tap on the same item
        // return early.
        if (!rankItems.get(0).hasReward) return;
        getBinding().rankHeaderGold1.setBackgroundResource(R.drawable.shape_rank_item_num_bg_gray);
        getBinding().rankHeaderGold1.setTextColor(view.getResources().getColor(R.color.rank_header));
        rankItems.get(0).hasReward=false;

        EventBus.getDefault().post((new RankRewardBean(true,this.rankItems.get(0).pageType)));

    }
    private void onGold2Click(View view) {
        if (rankItems.size() < 2 || !rankItems.get(1).hasReward) return;
        getBinding().rankHeaderGold2.setBackgroundResource(R.drawable.shape_rank_item_num_bg_gray);
        getBinding().rankHeaderGold2.setTextColor(view.getResources().getColor(R.color.rank_header));
        rankItems.get(1).hasReward=false;
        EventBus.getDefault().post((new RankRewardBean(true,this.rankItems.get(1).pageType)));
    }
    public void bindRanks(List<RankItemBean> items)
    {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Slot 1 is always filled; slots 2 and 3 are written only when the list reaches them, and
        // otherwise their views are left as they are.
        this.rankItems = items;
        ImageLoader.load(this.getBinding().rankHeaderImg1,items.get(0).head,R.mipmap.pic_avatar_round);
        this.getBinding().rankHeaderName1.setText(items.get(0).name);
        this.getBinding().rankHeaderGold1.setText(items.get(0).uiRewardNum);
        this.getBinding().rankHeaderNum1.setText(items.get(0).uiAmount);
        // The initial background and text colour come from the item's uiRewardBg and
        // uiRewardTxColor resource ids; a click later replaces them with the grey shape and the
        // rank_header colour.
        this.getBinding().rankHeaderGold1.setBackgroundResource(items.get(0).uiRewardBg);
        this.getBinding().rankHeaderGold1.setTextColor(getBinding().getRoot().getContext().getResources().getColor(items.get(0).uiRewardTxColor));
        if(items.size()>1){
            ImageLoader.load(this.getBinding().rankHeaderImg2,items.get(1).head,R.mipmap.pic_avatar_round);
            this.getBinding().rankHeaderName2.setText(items.get(1).name);
            this.getBinding().rankHeaderGold2.setText(items.get(1).uiRewardNum);
            this.getBinding().rankHeaderNum2.setText(items.get(1).uiAmount);
            this.getBinding().rankHeaderGold2.setBackgroundResource(items.get(1).uiRewardBg);
            this.getBinding().rankHeaderGold2.setTextColor(getBinding().getRoot().getContext().getResources().getColor(items.get(1).uiRewardTxColor));
        }
        if(items.size()>2){
            ImageLoader.load(this.getBinding().rankHeaderImg3,items.get(2).head,R.mipmap.pic_avatar_round);
            this.getBinding().rankHeaderName3.setText(items.get(2).name);
            this.getBinding().rankHeaderGold3.setText(items.get(2).uiRewardNum);
            this.getBinding().rankHeaderNum3.setText(items.get(2).uiAmount);
            this.getBinding().rankHeaderGold3.setBackgroundResource(items.get(2).uiRewardBg);
            this.getBinding().rankHeaderGold3.setTextColor(getBinding().getRoot().getContext().getResources().getColor(items.get(2).uiRewardTxColor));
        }
    }

}
