/*
 * Backs a pager whose pages are DailyRechargeTitle entries. Each title's type is used directly as
 * the view type, so type 2 builds a RechargeNormalPageHolder and any other type builds a
 * DailyRechargePageHolder.
 */
package com.module.user.recharge.daily;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

public class DailyRechargePagerAdapter extends BaseRecyclerAdapter {
    public List<DailyRechargeTitle> titles;

    @Override
    public int getItemCount() {
        return null == titles ? 0 : titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Festival (0) and ongoing (1) titles share DailyRechargePageHolder, which branches on
        // type itself in bindTitle.
        if (null != titles) return titles.get(position).type;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof RechargeNormalPageHolder) {
            ((RechargeNormalPageHolder) holder).loadList(titles.get(position));
        } else if (holder instanceof DailyRechargePageHolder) {
            ((DailyRechargePageHolder) holder).bindTitle(titles.get(position));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return RechargeNormalPageHolder.create(parent);
        }
        return DailyRechargePageHolder.create(parent);
    }

    public void setTitles(List<DailyRechargeTitle> titles) {
        // The caller's list is stored by reference, not copied.
        this.titles = titles;
        notifyDataSetChanged();
    }
}
