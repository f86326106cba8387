/*
 * Maps position 0 to view type 1, which builds a done-detail header. Every other position takes
 * the base adapter's view type and builds a player row. Item count and binding are left wholly to
 * BaseRecyclerAdapter.
 */
package com.module.pk.detail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class PKDoneDetailListAdapter extends BaseRecyclerAdapter {

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Any view type other than 1 yields a player row.
        if (viewType == 1) {
            return PkDoneDetailHeaderItemHolder.create(parent);
        } else {
            return PkDetailPlayerItemHolder.create(parent);
        }
    }
}
