/*
 * Binds one recharge entry into the ui_recharge_item layout and sends a tap to one of two screens.
 * bindItem stores the item and sets the card label, price and badge from its fields. onClick reads
 * that stored item, so a holder must be bound before it can be tapped. Group entries hide the
 * price and open the free-play screen by code; all other entries open the payment screen with the
 * whole item.
 */
package com.module.user.recharge.menu;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.ui.databinding.UiRechargeItemBinding;
import com.module.user.pay.RechargeFreePlayActivity;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.model.RechargeListBean;

public class RechargeCommItemHolder extends BaseViewHolder<UiRechargeItemBinding> implements View.OnClickListener{
    /**
     * Set by bindItem and read by onClick; it is replaced on each rebind as the RecyclerView
     * recycles the holder.
     */
    private RechargeListBean.RechargeItem item;

    public RechargeCommItemHolder(ViewDataBinding binding) {
        super(binding);
        // The whole row is the click target, and this holder stays its listener for its lifetime.
        binding.getRoot().setOnClickListener(this);
    }

    public void bindItem(RechargeListBean.RechargeItem item) {
        this.item = item;
        // Both branches set visibility, so a recycled row that showed a title before is hidden
        // again when the new item has none.
        if (!TextUtils.isEmpty(item.cardTitle)) {
            getBinding().cardTv.setVisibility(View.VISIBLE);
            getBinding().cardTv.setText(item.cardTitle);
        } else {
            getBinding().cardTv.setVisibility(View.GONE);
        }
        getBinding().money.setVisibility(this.item.isGroup ? View.GONE : View.VISIBLE);
        getBinding().coin.setText(item.name);
        // The price gets a 元 suffix; for example, a price of 30 shows "30元".
        getBinding().money.setText(item.price + "元");
        // The badge text and its background share one flag, so they appear and disappear together;
        // the text is set even while hidden.
        getBinding().rechargeBadge.setVisibility(item.badge ? View.VISIBLE : View.GONE);
        getBinding().rechargeBadgeBg.setVisibility(item.badge ? View.VISIBLE : View.GONE);
        getBinding().rechargeBadge.setText(item.des);
    }

    @Override
    public void onClick(View v) {
        if (this.item.isGroup) {
            RechargeFreePlayActivity.startFreePlay(v.getContext(), this.item.code);
        } else {
            RechargePayActivity.startWithRechargeInfo(v.getContext(), item, false);
        }
    }


}
