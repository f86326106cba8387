/*
 * Record page of the doll pager, holding a horizontal list of record entries and an empty-state
 * view. The constructor wires the list to its own DollRecordAdapter once, so setRecords only swaps
 * data and toggles the empty view.
 */
package com.module.game.doll;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.recycleview.BaseViewHolder;
import com.module.ui.R;
import com.module.ui.databinding.UiGameItemDollRecordBinding;

import java.util.List;

public class DollRecordPagerHolder extends BaseViewHolder<UiGameItemDollRecordBinding> {

    private DollRecordAdapter adapter;

    public DollRecordPagerHolder(ViewDataBinding binding) {
        super(binding);
        getBinding().dollRecordList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(),RecyclerView.HORIZONTAL,false));
        getBinding().dollRecordList.setAdapter(adapter = new DollRecordAdapter());
    }

    public static DollRecordPagerHolder create(ViewGroup parent){
        return new DollRecordPagerHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.ui_game_item_doll_record,parent,false));
    }

    public void setRecords(List<DollRecordInfo.RecordItem> records){
        adapter.setItems(records);
        // The empty-state view shows for both a null and an empty list. For example, zero records
        // make recordNothing VISIBLE, while three records make it GONE.
        getBinding().recordNothing.setVisibility(records == null || records.size() == 0?View.VISIBLE:View.GONE);
    }
}
