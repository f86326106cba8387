/*
 * Supplies the fragment's pager with exactly three pages, each a BattleTabHolder bound to its
 * position, which the holder uses as its tab index.
 */
package com.module.rank.battle;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

public class BattleTabAdapter extends BaseRecyclerAdapter {

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof BattleTabHolder) {
            ((BattleTabHolder) holder).bindTab(position);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BattleTabHolder.create(parent);
    }

    @Override
    public int getItemCount() {
        // Fixed at three to match the fragment's three tabs and the selector's one-third width.
        return 3;
    }
}
