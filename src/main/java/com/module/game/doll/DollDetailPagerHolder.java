package com.module.game.doll;

import app.core.common.image.ImageLoader;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.ui.R;
import com.module.ui.databinding.UiGameItemDollDetailBinding;

public class DollDetailPagerHolder extends BaseViewHolder<UiGameItemDollDetailBinding> {
    public DollDetailPagerHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * Not attached here because the RecyclerView attaches item views itself.
     */
    public static DollDetailPagerHolder create(ViewGroup parent){
        return new DollDetailPagerHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.ui_game_item_doll_detail,parent,false));
    }

    /**
     * Only imgRoom is loaded into the detail image; a null detail (the answer may leave it out)
     * leaves the image empty.
     */
    public void bind(DollRecordInfo.DollDetail detail){
        ImageLoader.load(getBinding().dollDetail,detail == null ? null : detail.imgRoom);
    }
}
