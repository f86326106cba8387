/*
 * Fills one bill row with the remark, a signed cost coloured by record type, the formatted time,
 * and a description line shown only when there is text.
 */
package com.module.user.bill;

import app.core.common.util.TimeFormatter;
import app.util.StringUtils;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserBillItemBinding;

public class UserBillItemHolder extends BaseViewHolder<UserBillItemBinding> {

    public UserBillItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public void bind(GameCoinBillBean.BillItem data) {
        //获取到数据之后，根据类型显示数据
        getBinding().billContent.setText(data.getRemark());
        // A positive record type counts as income and anything else as spending. For example, cost
        // 50 with type 1 shows "+50" in the add colour, and with type 0 it shows "-50".
        if (data.getRecordType() > 0) {
            getBinding().moneyDetail.setText("+" + data.getCost());
            getBinding().moneyDetail.setTextColor(getBinding().getRoot().getContext().getResources().getColor(R.color.add_coin_color));
        } else {
            getBinding().moneyDetail.setText("-" + data.getCost());
            getBinding().moneyDetail.setTextColor(getBinding().getRoot().getContext().getResources().getColor(R.color.reduce_coin_color));
        }
        getBinding().time.setText(TimeFormatter.formatTime(Long.valueOf(data.getTime())));
        // Both branches set the visibility so that a recycled row never keeps a previous item's
        // description showing.
        if (!StringUtils.isEmpty(data.getDesc())) {
            getBinding().charging.setVisibility(View.VISIBLE);
            getBinding().charging.setText(data.getDesc());
        } else {
            getBinding().charging.setVisibility(View.GONE);
        }
    }
}
