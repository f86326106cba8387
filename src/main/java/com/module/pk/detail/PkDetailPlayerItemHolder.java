/*
 * Row for one joined user. create inflates the row layout without attaching it to the parent, and
 * bind hands a JoinUserViewModel to the layout's data binding.
 */
package com.module.pk.detail;

import app.pk.model.detail.JoinUserViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.R;
import com.module.pk.databinding.ItemPkDetailPlayerBinding;

public class PkDetailPlayerItemHolder extends BaseViewHolder<ItemPkDetailPlayerBinding> {
    public PkDetailPlayerItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static PkDetailPlayerItemHolder create(ViewGroup group) {
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        return new PkDetailPlayerItemHolder(DataBindingUtil.inflate(inflater,
                R.layout.item_pk_detail_player,
                group,
                false));
    }

    public void bind(JoinUserViewModel player) {
        getBinding().setItem(player);
        // Applies the binding at once, so a recycled row shows the new user instead of the
        // previous one.
        getBinding().executePendingBindings();
    }
}
