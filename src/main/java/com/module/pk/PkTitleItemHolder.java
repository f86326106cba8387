package com.module.pk;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.databinding.ItemPkTitleBinding;

/**
 * Section title row of the PK list ("参与PK" / finished PKs); the layout shows the item's creatorName.
 */
public class PkTitleItemHolder extends BaseViewHolder<ItemPkTitleBinding> {

    public PkTitleItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static PkTitleItemHolder create(ViewGroup parent) {
        ItemPkTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pk_title, parent, false);
        return new PkTitleItemHolder(binding);
    }
}
