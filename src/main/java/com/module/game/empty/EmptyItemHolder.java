/*
 * Supplies the view holder for one empty placeholder row. create inflates the
 * game_empty_item_holder layout through data binding, without attaching it to the parent, and
 * wraps the resulting binding.
 */
package com.module.game.empty;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.game.R;
import com.module.game.databinding.GameEmptyItemHolderBinding;

public class EmptyItemHolder extends BaseViewHolder<GameEmptyItemHolderBinding> {
    public EmptyItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static EmptyItemHolder create(ViewGroup parent) {
        return new EmptyItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_empty_item_holder, parent, false));
    }
}
