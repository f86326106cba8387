/*
 * Recycler adapter that shows a list of HeaderUI entries, creating every row as a HeaderItemHolder
 * and binding it to the entry at its position.
 */
package com.module.user.header;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

public class HeaderAdapter extends BaseRecyclerAdapter {

    public List<HeaderUI> items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is shown before setItems runs.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int i) {
        if (viewHolder instanceof HeaderItemHolder) {
            ((HeaderItemHolder) viewHolder).bind(items.get(i));
        }
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return HeaderItemHolder.create(viewGroup);
    }

    public void setItems(List<HeaderUI> items) {
        this.items = items;
        // The new list must not be null, since its size sets the inserted range starting at index
        // 0.
        notifyItemRangeInserted(0, items.size());
    }
}
