/*
 * Wraps the user_item_daily_recharge_empty layout in a row holder. create inflates it with the
 * parent so it gets layout params, but with attachToRoot false, because the RecyclerView attaches
 * the row itself.
 */
package com.module.user.recharge.daily;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserItemDailyRechargeEmptyBinding;

/**
 * The empty row after the last day of a package list.
 */
public class DailyRechargeEmptyItemHolder extends BaseViewHolder<UserItemDailyRechargeEmptyBinding> {

    public DailyRechargeEmptyItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static DailyRechargeEmptyItemHolder create(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_item_daily_recharge_empty, parent, false);
        return new DailyRechargeEmptyItemHolder(binding);
    }
}
