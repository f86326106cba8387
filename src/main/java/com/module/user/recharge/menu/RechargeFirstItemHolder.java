/*
 * Binds an entry of the first-item layout in one of three looks and opens a screen on tap. An
 * isFirst of -1 gives a fixed label and background with no title or price. Otherwise a non-empty
 * cardTitle gives the red-border look with the title shown, and an empty one gives the other
 * background. Whether the name contains "包机" decides two things: whether a titled row hides its
 * price, and whether onClick opens the free-play screen or the payment screen.
 */
package com.module.user.recharge.menu;

import app.util.StringUtils;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserRechargeFirstItemBinding;
import com.module.user.pay.RechargeFreePlayActivity;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.model.RechargeListBean;

public class RechargeFirstItemHolder extends BaseViewHolder<UserRechargeFirstItemBinding> implements View.OnClickListener {
    /**
     * Kept from bindItem for onClick; it is null until the first bind.
     */
    private RechargeListBean.RechargeItem item;

    public RechargeFirstItemHolder(ViewDataBinding binding) {
        super(binding);
        binding.getRoot().setOnClickListener(this);
    }

    public void bindItem(RechargeListBean.RechargeItem item) {
        this.item = item;
        // The -1 branch never reads item.name, but onClick still calls name.contains, so name must
        // be non-null for every bound item.
        if (item.isFirst == -1) {
            getBinding().userImageview.setBackgroundResource(R.drawable.user_bg_qinmifu);
            getBinding().coin.setText("找TA亲密付");
            getBinding().newTv.setVisibility(View.GONE);
            getBinding().money.setVisibility(View.GONE);
        } else {
            // Reset to visible first, because this row may have been recycled from a -1 or "包机"
            // row that hid it.
            getBinding().money.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(item.cardTitle)) {
                getBinding().newTv.setVisibility(View.VISIBLE);
                getBinding().newTv.setText(item.cardTitle);
                getBinding().userImageview.setBackgroundResource(R.drawable.user_bg_redborder);
                // This check runs only in the titled branch, so an untitled "包机" item keeps its
                // price visible while its tap still goes to free play.
                if (item.name.contains("包机")) {
                    getBinding().money.setVisibility(View.GONE);
                }
            } else {
                getBinding().newTv.setVisibility(View.GONE);
                getBinding().userImageview.setBackgroundResource(R.drawable.user_bg_xianshi);
            }
            getBinding().coin.setText(item.name);
            getBinding().money.setText(item.price + "元");
        }
    }

    @Override
    public void onClick(View v) {
        // Uses the same substring test as bindItem, so the screen opened depends on the name, not
        // on isFirst.
        if (this.item.name.contains("包机")) {
            RechargeFreePlayActivity.startFreePlay(v.getContext(), this.item.code);
        } else {
            RechargePayActivity.startWithRechargeInfo(v.getContext(), item, false);
        }
    }
}
