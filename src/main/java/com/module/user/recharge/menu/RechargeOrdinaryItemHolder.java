/*
 * Binds an entry into the ordinary layout with just name and price. A tap opens the payment screen
 * with the item stored by the last bindItem call. It has no title, badge or free-play route.
 */
package com.module.user.recharge.menu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.databinding.UserRechargeOrdinaryItemBinding;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.model.RechargeListBean;

public class RechargeOrdinaryItemHolder extends BaseViewHolder<UserRechargeOrdinaryItemBinding> implements View.OnClickListener {
    /**
     * Passed to the payment screen on tap, so after recycling it reflects the latest bind.
     */
    private RechargeListBean.RechargeItem item;

    public RechargeOrdinaryItemHolder(ViewDataBinding binding) {
        super(binding);
        binding.getRoot().setOnClickListener(this);
    }

    public void bindItem(RechargeListBean.RechargeItem item) {
        this.item = item;
        getBinding().coin.setText(item.name);
        // For example, a price of 12 shows "12元".
        getBinding().money.setText(item.price + "元");
    }

    @Override
    public void onClick(View v) {
        RechargePayActivity.startWithRechargeInfo(v.getContext(), this.item, false);
    }
}
