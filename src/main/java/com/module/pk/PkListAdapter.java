/*
 * Recycler adapter for the PK list: a fixed header row at position 0, then one row per
 * PkItemViewModel, so every adapter position is the item index plus 1. Status 1 rows use the
 * active layout, status 2 the done layout, and any other status the title layout. insertItems
 * grows the section at insertPosition, appendItems adds at the end, and setItems replaces the
 * whole list.
 */
package com.module.pk;

import app.pk.model.PkItemViewModel;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.bean.PkItemBean;
import com.module.pk.databinding.ItemPkActiveBinding;
import com.module.pk.databinding.ItemPkDoneBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PkListAdapter extends BaseRecyclerAdapter {

    /**
     * setItems stores the given list itself, so later inserts and appends modify that caller's
     * list.
     */
    private List<PkItemViewModel> items;
    /**
     * Index into items, not an adapter position. Each insert moves it past the inserted block.
     */
    private int insertPosition = 0;

    public PkListAdapter() {
        items = new ArrayList<>();
    }

    public void setInsertPosition(int position) {
        insertPosition = position;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows the header.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows after the header read items[position - 1]; for example, position 3 uses items[2].
        if (position == 0) {
            return 1;//头部布局
        } else if (items.get(position - 1).status == 1) {
            return 2;//PK中布局
        } else if (items.get(position - 1).status == 2) {
            return 3;//已经结束布局
        } else {
            return 4;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BaseViewHolder holder, int position) {
        // The header holder matches none of these branches and gets no item. Title rows get only
        // the view model.
        if (holder instanceof PkTitleItemHolder) {
            ((PkTitleItemHolder) holder).getBinding().setItem(items.get(position - 1));
        } else if (holder instanceof PkActiveItemHolder) {
            // Active and done rows also receive the wrapped item cast to PkRoom, so those items
            // must carry a PkRoom.
            ItemPkActiveBinding binding = ((PkActiveItemHolder) holder).getBinding();
            binding.setItem(items.get(position - 1));
            ((PkActiveItemHolder) holder).bind((PkItemBean.PkRoom) items.get(position - 1).item);
        } else if (holder instanceof PkDoneItemHolder) {
            ItemPkDoneBinding binding = ((PkDoneItemHolder) holder).getBinding();
            binding.setItem(items.get(position - 1));
            ((PkDoneItemHolder) holder).bind((PkItemBean.PkRoom) items.get(position - 1).item);
        }

        // Applies the new binding at once so the row never draws with the previous item's data.
        holder.getBinding().executePendingBindings();
    }

    @NonNull
    @Override
    @NotNull
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // View type 4 and any unknown type fall through to a title row.
        if (viewType == 1) {
            return PkHeaderItemHolder.createHolder(parent);
        } else if (viewType == 2) {
            return PkActiveItemHolder.create(parent);
        } else if (viewType == 3) {
            return PkDoneItemHolder.create(parent);
        } else {
            return PkTitleItemHolder.create(parent);
        }
    }

    /**
     * insertPosition is an index into items (after the last active room) and must lie between 0
     * and items.size(), or addAll throws. The header shifts adapter positions by one.
     */
    public void insertItems(List<PkItemViewModel> insert) {
        items.addAll(insertPosition, insert);
        // Example: with insertPosition 2 and three new items, they land at items 2 to 4, which are
        // adapter positions 3 to 5, and insertPosition becomes 5.
        notifyItemRangeInserted(insertPosition + 1, insert.size());
        insertPosition += insert.size();
    }

    /**
     * insertPosition is not reset, so it keeps its old index against the new list.
     */
    public void setItems(List<PkItemViewModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void appendItems(List<PkItemViewModel> items) {
        // Taken before addAll: with 5 items, adapter positions 1 to 5 are in use, so the new rows
        // start at 6.
        int position = this.items.size() + 1;

        this.items.addAll(items);
        notifyItemRangeInserted(position, items.size());
    }
}
