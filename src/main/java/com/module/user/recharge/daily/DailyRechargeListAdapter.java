/*
 * Feeds one page's gift rows to a vertical list and appends a single placeholder row at the end.
 * The placeholder is marked by use == -100, gets view type 1 and is built as
 * DailyRechargeEmptyItemHolder; every other row is a DailyRechargeItemHolder.
 */
package com.module.user.recharge.daily;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DailyRechargeListAdapter extends BaseRecyclerAdapter {
    public List<OngoingData> items;

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // -100 is the marker setItems puts on the placeholder, and onCreateViewHolder checks for
        // view type 1.
        if (null != items && items.get(position).use == -100) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The placeholder holder is never bound, since only DailyRechargeItemHolder receives row
        // data.
        if (holder instanceof DailyRechargeItemHolder) {
            ((DailyRechargeItemHolder) holder).bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return DailyRechargeEmptyItemHolder.create(parent);
        }
        return DailyRechargeItemHolder.create(parent);
    }

    /**
     * items must not be null. The placeholder is appended to a copy, so the caller's list keeps
     * its rows.
     */
    public void setItems(List<OngoingData> items) {
        this.items = new ArrayList<>(items);
        // placeholder entry rendered as an empty trailing item
        OngoingData ongoingData = new OngoingData();
        ongoingData.use = -100;
        this.items.add(ongoingData);
        // The whole list rebinds, so 7 rows give an item count of 8.
        notifyDataSetChanged();
    }
}
