/*
 * Row holder for one record entry, created by DollRecordAdapter and refilled through bind each
 * time a row is shown.
 */
package com.module.game.doll;

import app.core.common.util.TimeFormatter;
import app.core.common.image.ImageLoader;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.ui.R;
import com.module.ui.databinding.UiGameItemDollRecordItemBinding;

public class DollRecordItemHolder extends BaseViewHolder<UiGameItemDollRecordItemBinding> {
    public DollRecordItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static DollRecordItemHolder create(ViewGroup parent){
        return new DollRecordItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.ui_game_item_doll_record_item,parent,false));
    }

    /**
     * Fills the head image, name and time from item, which is dereferenced without a check and so
     * must be non-null. The time goes through TimeFormatter.formatTime before display, and
     * pic_avatar_round is passed to ImageLoader along with the head URL.
     */
    public void bind(DollRecordInfo.RecordItem item){
        ImageLoader.load(getBinding().recordHead,item.head, com.module.game.R.mipmap.pic_avatar_round);
        getBinding().recordName.setText(item.name);
        getBinding().recordTime.setText(TimeFormatter.formatTime(item.time));
    }
}
