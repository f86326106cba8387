/*
 * Adapter for the record entries, each shown by a DollRecordItemHolder; DollRecordPagerHolder
 * creates it and fills it through setItems.
 */
package com.module.game.doll;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

public class DollRecordAdapter extends BaseRecyclerAdapter {
    private List<DollRecordInfo.RecordItem> items;

    @Override
    public int getItemCount() {
        return items != null?items.size():0;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if(holder instanceof DollRecordItemHolder){
            ((DollRecordItemHolder)holder).bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DollRecordItemHolder.create(parent);
    }

    /**
     * The list is kept by reference, not copied. A null list shows zero rows, and every call
     * redraws the whole list.
     */
    public void setItems(List<DollRecordInfo.RecordItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
