/*
 * Recycler adapter for the recharge tiers. `setItems` stores the list and one click listener
 * together and refreshes every row. `onBindViewHolder` passes both to each `DrRechargeItemHolder`.
 * A null list shows no rows.
 */
package com.module.pay.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

public class DrRechargeAdapter extends BaseRecyclerAdapter {

    public List<DialogRechargeBean.DialogRechargeItem> items;
    private View.OnClickListener clickListener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // `onCreateViewHolder` always creates a `DrRechargeItemHolder`, whatever the `viewType`,
        // so this check passes for every row it makes.
        if (holder instanceof DrRechargeItemHolder) {
            ((DrRechargeItemHolder) holder).bind(this.items.get(position), this.clickListener);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DrRechargeItemHolder.create(parent);
    }

    public void setItems(List<DialogRechargeBean.DialogRechargeItem> items, View.OnClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
        // Refreshes every row; the list is kept by reference, so later changes to it need another
        // `setItems` or notify call to show.
        notifyDataSetChanged();
    }
}
