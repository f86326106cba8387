/*
 * Feeds a two-page pager from one DollRecordInfo: the page at position 0 shows the doll detail
 * image and the page at position 1 lists the records. No pages appear until setInfo passes a
 * non-null info.
 */
package com.module.game.doll;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

public class DollInfoPagerAdapter extends BaseRecyclerAdapter {
    private DollRecordInfo info;

    @Override
    public int getItemCount() {
        return info == null ? 0:2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position doubles as view type, so onCreateViewHolder maps 1 to the record page and 0 to
        // the detail page.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if(holder instanceof DollRecordPagerHolder){
            ((DollRecordPagerHolder)holder).setRecords(info.records);
        }else if(holder instanceof DollDetailPagerHolder){
            ((DollDetailPagerHolder)holder).bind(info.dollInfo);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == 1?DollRecordPagerHolder.create(parent):DollDetailPagerHolder.create(parent);
    }

    public void setInfo(DollRecordInfo info){
        this.info = info;
        notifyItemRangeChanged(0,2);
    }
}
