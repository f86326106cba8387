/*
 * Recycler adapter that shows a settable number of empty placeholder rows, each made by
 * EmptyItemHolder.create; binding defers to the base adapter, so the rows carry no data of their
 * own.
 */
package com.module.game.empty;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

public class EmptyPagerAdapter extends BaseRecyclerAdapter {

    public int itemCount = 0;

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return EmptyItemHolder.create(parent);
    }

    /**
     * Writing itemCount directly skips any refresh; this setter calls notifyDataSetChanged so the
     * list is rebuilt for the new count.
     */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        notifyDataSetChanged();
    }
}
