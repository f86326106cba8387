/*
 * Binds an entry into the standard recharge layout with title, rebate text, name and price. A tap
 * opens the payment screen with the stored item. It matches the free-play holder field for field,
 * except that the price is shown and the tap always leads to payment.
 */
package com.module.user.recharge.menu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.databinding.UserRechargeItemBinding;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.model.RechargeListBean;

public class RechargeMenuItemHolder extends BaseViewHolder<UserRechargeItemBinding> implements View.OnClickListener {
    private RechargeListBean.RechargeItem item;

    public RechargeMenuItemHolder(ViewDataBinding binding) {
        super(binding);
        binding.getRoot().setOnClickListener(this);
    }

    public void bindItem(RechargeListBean.RechargeItem item) {
        this.item = item;
        getBinding().cardTv.setText(item.cardTitle);
        getBinding().rebateTv.setText(item.repayText);
        // Shown only for an isFirst of 2, and set on every bind so recycled rows don't keep it.
        getBinding().imgCommend.setVisibility(item.isFirst == 2 ? View.VISIBLE : View.GONE);
        getBinding().coin.setText(item.name);
        // For example, a price of 6 reads "6元".
        getBinding().money.setText(item.price + "元");
    }

    @Override
    public void onClick(View v) {
        RechargePayActivity.startWithRechargeInfo(v.getContext(), this.item, false);
    }
}
