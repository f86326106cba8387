/*
 * Feeds the ranking RecyclerView from one list of RankItemBean. Without the header option each
 * item gets a plain row. When UiStyleConfig.showRankHeader is set, a podium header row holds the
 * first three items and plain rows follow for the rest. getItemCount, getItemViewType and
 * onBindViewHolder all read that flag, so it has to stay unchanged while a list is laid out.
 */
package com.module.rank;

import app.ui.style.UiStyleConfig;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

public class RankListAdapter extends BaseRecyclerAdapter {
    private int podiumStyle=0;
    private List<RankItemBean> rankItems = null;
    public RankListAdapter(int podiumStyle){
        this.podiumStyle=podiumStyle;
    }
    @Override
    public int getItemCount() {
        if (rankItems == null) {
            return 0;
        }
        // With the header, the first three items share one row
        if(UiStyleConfig.showRankHeader){
            if(rankItems.size()<=3){
                return 1;
            }
            // Example: 10 items give 8 rows, the header plus seven rows for items 3 to 9.
            return rankItems.size()-2;
        }
        return rankItems.size();
    }
    @Override
    public int getItemViewType(int position) {
        if(position==0){
            if(UiStyleConfig.showRankHeader){
                return 0;
            }
            return 1;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // With the header on, row p (from 1) shows item p + 2, so row 1 shows index 3; the header
        // holder gets the whole list and takes the first three itself.
        if (holder instanceof RankHeaderItemHolder) {
            ((RankHeaderItemHolder) holder).bindRanks(rankItems);
        } else if (holder instanceof RankItemHolder) {
            ((RankItemHolder) holder).bindItem(position, rankItems.get(position + (UiStyleConfig.showRankHeader ? 2 : 0)));
        }

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than 1 builds the header holder with this adapter's podium style.
        if (viewType == 1) {
            return new RankItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rank_list, parent, false));
        }

        return new RankHeaderItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ui_item_rank_header, parent, false),podiumStyle);
    }

    public void setRankItems(List<RankItemBean> items) {
        // The list is stored as given, not copied, and notifyDataSetChanged rebinds every visible
        // row from it.
        this.rankItems = items;
        notifyDataSetChanged();
    }

    public void clearRewards() {
        if (rankItems != null) {
            for (RankItemBean rankItem : rankItems) {
                if (rankItem.hasReward) {
                    rankItem.hasReward = false;
                    // Each item that had a reward is flagged off and re-initialised with the
                    // adapter's podium style; items without a reward are left as they are.
                    rankItem.initItem(this.podiumStyle);
                }
            }
            notifyDataSetChanged();
        }
    }
}
