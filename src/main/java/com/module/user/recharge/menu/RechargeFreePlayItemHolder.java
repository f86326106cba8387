/*
 * Binds an entry into the free-play layout, showing title, rebate text and name with the price
 * always hidden. Any tap opens the free-play screen with the item's code. onClick reads the item
 * saved by bindItem, so binding must come first.
 */
package com.module.user.recharge.menu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.databinding.UserRechargeFreeplayItemBinding;
import com.module.user.pay.RechargeFreePlayActivity;
import com.module.user.recharge.model.RechargeListBean;

public class RechargeFreePlayItemHolder extends BaseViewHolder<UserRechargeFreeplayItemBinding> implements View.OnClickListener{
    private RechargeListBean.RechargeItem item;

    public RechargeFreePlayItemHolder(ViewDataBinding binding) {
        super(binding);
        binding.getRoot().setOnClickListener(this);
    }

    public void bindItem(RechargeListBean.RechargeItem item) {
        this.item = item;
        getBinding().cardTv.setText(item.cardTitle);
        getBinding().rebateTv.setText(item.repayText);
        // The recommend image shows only when isFirst equals 2; every other value, including -1,
        // hides it.
        getBinding().imgCommend.setVisibility(item.isFirst == 2 ? View.VISIBLE : View.GONE);
        getBinding().coin.setText(item.name);
        // Hidden on every bind, since this holder never sets a price text.
        getBinding().money.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        RechargeFreePlayActivity.startFreePlay(v.getContext(), this.item.code);
    }
}
