/*
 * Holds the rows of one battle tab and feeds them to BattleItemHolder. setData replaces the list
 * for a first page, appendData adds later pages, and findIdByPrizeType supplies the per-type
 * cursor ids sent with the next page request.
 */
package com.module.rank.battle;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BattleListAdapter extends BaseRecyclerAdapter {
    private List<BattleItemBean> beans = new ArrayList<>();

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof BattleItemHolder) {
            ((BattleItemHolder) holder).bind(beans.get(position));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BattleItemHolder.create(parent);
    }

    /**
     * 返回列表中最后一条该奖励类型数据的 id，列表为空或第一页时返回 0
     */
    public int findIdByPrizeType(int prizeType, int page) {
        if (beans.size() == 0 || page == 1) {
            return 0;
        }
        // The loop keeps overwriting, so the match nearest the end wins: with type-1 ids 5 then 9
        // it returns 9, and it returns 0 if no row has the type.
        int res = 0;
        for (BattleItemBean bean : beans) {
            if (bean.prizeType == prizeType) {
                res = bean.id;
            }
        }
        return res;
    }

    public void setData(List<BattleItemBean> list) {
        beans.clear();
        beans.addAll(list);
        notifyDataSetChanged();
    }

    public void appendData(List<BattleItemBean> list) {
        // Size is read before adding so the insert notification starts at the first new row.
        int size = beans.size();
        beans.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }
}
