/*
 * Binds one ranking header slot: the constructor picks a background by slot, bind fills avatar,
 * name, amounts, VIP text and reward badge from a RankItemBean, and a reward click greys the badge
 * and broadcasts a RankRewardBean through EventBus.
 */
package app.rank.api;

import android.view.View;

import com.module.rank.R;
import com.module.rank.RankItemBean;
import com.module.rank.RankRewardBean;
import com.module.rank.databinding.IncludeRankHeaderItemBinding;

import app.core.common.image.ImageLoader;

import org.greenrobot.eventbus.EventBus;

public class RankHeaderHolder {
    private IncludeRankHeaderItemBinding binding;
    private RankItemBean item;

    public RankHeaderHolder(IncludeRankHeaderItemBinding binding, int index) {
        this.binding = binding;
        this.binding.setTarget(this);
        // Slots other than 1 to 3 keep 0, and setBackgroundResource(0) clears the background
        // instead of setting one.
        int resId = 0;
        switch (index) {
            case 1:
                resId = R.mipmap.ic_rank_header_bg1;
                break;
            case 2:
                resId = R.mipmap.ic_rank_header_bg2;
                break;
            case 3:
                resId = R.mipmap.ic_rank_header_bg3;
                break;
        }
        this.binding.rankHeaderBg.setBackgroundResource(resId);
    }

    public void onRewardClick(View view) {
        // Acts only while hasReward is set; clearing it makes repeat clicks no-ops until bind
        // supplies an item with it set again.
        if (item.hasReward) {
            binding.rankHeaderGold.setBackgroundResource(R.drawable.shape_rank_item_num_bg_gray);
            binding.rankHeaderGold.setTextColor(view.getResources().getColor(R.color.rank_header));
            item.hasReward = false;
            EventBus.getDefault().post(new RankRewardBean(true, item.pageType));
        }
    }

    public void bind(RankItemBean item) {
        // Kept so onRewardClick can read and clear this item's reward flag and page type.
        this.item = item;
        ImageLoader.load(binding.rankHeaderImg, item.head, R.mipmap.pic_avatar_round);
        binding.rankHeaderName.setText(item.name);
        binding.rankHeaderGold.setText(item.uiRewardNum);
        binding.rankHeaderNum.setText(item.uiAmount);
        binding.rankVip.setText(item.uiVIP);
        binding.rankHeaderGold.setBackgroundResource(item.uiRewardBg);
        binding.rankHeaderGold.setTextColor(
                binding.getRoot().getContext().getResources().getColor(item.uiRewardTxColor)
        );
    }
}
