/*
 * RecyclerView adapter over a single GameCoinBillBean whose list supplies the rows. setBill swaps
 * in a new bean and redraws everything. appendBill adds a later page's items into that same list
 * and notifies only the inserted range.
 */
package com.module.user.bill;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;

public class UserBillListAdapter extends BaseRecyclerAdapter {

    /**
     * Null until setBill. appendBill then grows its list in place.
     */
    private GameCoinBillBean bill;

    @Override
    public int getItemCount() {
        // Shows no rows when there is no bill yet or its list is null.
        return bill != null && bill.list != null ? bill.list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof UserBillItemHolder) {
            ((UserBillItemHolder) holder).bind(bill.list.get(position));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_bill_item, parent, false);
        return new UserBillItemHolder(binding);
    }

    public void setBill(GameCoinBillBean bill) {
        this.bill = bill;
        notifyDataSetChanged();
    }

    /**
     * Requires a prior setBill with a non-null list, because it adds to this.bill.list. For
     * example, 20 existing items plus 7 new ones gives notifyItemRangeInserted(20, 7).
     */
    public void appendBill(GameCoinBillBean bean) {

        // A null or empty page leaves the data and the views untouched.
        if (bean.list == null || bean.list.size() == 0) {
            return;
        }
        int lastSize = this.bill.list.size();
        this.bill.list.addAll(bean.list);
        notifyItemRangeInserted(lastSize, bean.list.size());
    }
}
