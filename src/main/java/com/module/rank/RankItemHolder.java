/*
 * Binds one ordinary row of the ranking list. bindItem fills the views from a RankItemBean and
 * remembers it, and onRewardClick posts a RankRewardBean for that item while it still has a
 * reward.
 */
package com.module.rank;

import app.core.common.image.ImageLoader;
import app.ui.style.UiStyleConfig;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.rank.databinding.ItemRankListBinding;

import org.greenrobot.eventbus.EventBus;

public class RankItemHolder extends BaseViewHolder<ItemRankListBinding> {
    private RankItemBean rankItem;
    public RankItemHolder(ViewDataBinding binding) {
        super((ItemRankListBinding)binding);
        // Exposes this holder to the layout through its "target" binding variable.
        getBinding().setTarget(this);
    }
   public void onRewardClick(View v){
        // rankItem is assigned in bindItem, so that method must run before a click arrives.
        if(rankItem.hasReward){
            EventBus.getDefault().post((new RankRewardBean(true,this.rankItem.pageType)));
        }
    }

    public void bindItem(int position, RankItemBean item) {
        this.rankItem=item;
        if(UiStyleConfig.showTopBackground){
            // The final else clears the background, because a recycled row may still carry a
            // top-three image from its previous position.
            if (position == 0) {
                itemView.setBackgroundResource(R.mipmap.ui_rank_header_bg1);

            } else if (position == 1) {
                itemView.setBackgroundResource(R.mipmap.ui_rank_header_bg2);

            } else if (position == 2) {
                itemView.setBackgroundResource(R.mipmap.ui_rank_header_bg3);

            } else {
                itemView.setBackgroundResource(0);
            }
        }

        getBinding().meName.setText(item.name);
        // Without the podium header the top three rows show no rank number
        getBinding().meRankNum.setText(position <= 2&&!UiStyleConfig.showRankHeader? "" : item.uiRankIndex);
        getBinding().rankVip.setText(item.uiVIP);
        getBinding().meScoreNum.setText(item.uiAmount);
        getBinding().rangGetTv.setText(item.uiRewardNum);
        getBinding().rangGetTv.setBackgroundResource(item.uiRewardBg);
        getBinding().rangGetTv.setTextColor(getBinding().getRoot().getContext().getResources().getColor(item.uiRewardTxColor));
        ImageLoader.load(getBinding().meImg,item.head,R.mipmap.pic_avatar_round);
    }
}
