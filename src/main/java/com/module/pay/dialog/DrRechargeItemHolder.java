/*
 * Shows one recharge tier row and handles taps on it. `bind` stores the item and listener and
 * switches images and colors between the available style (`use` 0) and the used style. A tap on a
 * used tier only shows a toast. Otherwise the tap navigates to the recharge pay route with the
 * tier's name, price, code and detail, then calls the listener with a null view.
 */
package com.module.pay.dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import app.util.ToastUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.pay.R;
import com.module.pay.databinding.PayDrRechargeItemBinding;

public class DrRechargeItemHolder extends BaseViewHolder<PayDrRechargeItemBinding> {
    public DialogRechargeBean.DialogRechargeItem item;
    public View.OnClickListener clickListener;

    public DrRechargeItemHolder(ViewDataBinding binding) {
        super(binding);
        // The listener is set once, but holders are reused, so a tap acts on whichever item the
        // latest `bind` stored.
        itemView.setOnClickListener(v -> {
            onRowClick(v);
        });
    }

    public static DrRechargeItemHolder create(ViewGroup parent) {
        return new DrRechargeItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pay_dr_recharge_item, parent, false));
    }

    private void onRowClick(View v) {
        handleClick();
    }

    private void handleClick(){
        // A tap before any `bind` does nothing.
        if (item == null) {
            return;
        }

        // Only 1 blocks the tap, while `bind` gives the available style only to 0; for example,
        // `use` = 2 is drawn as used but still navigates.
        if(item.use == 1){ //1:已使用 , 0:可使用
            ToastUtil.show("每个档位仅限一次");
            return;
        }

        ARouter.getInstance()
                .build("/user/recharge/pay")
                .withString("name",item.name)
                .withString("price",item.price)
                .withInt("code",item.code)
                .withString("itemDetail",item.detail)
                .navigation();
        // Runs after navigation is requested and passes null as the view, so the listener must not
        // rely on its argument.
        if(this.clickListener != null) this.clickListener.onClick(null);
    }

    public void bind(DialogRechargeBean.DialogRechargeItem test, View.OnClickListener clickListener) {
        this.item = test;
        this.clickListener = clickListener;

        // Each `use == 0` check picks the normal resource, and any other value picks the `_p`
        // variant.
        getBinding().drItemBg.setImageResource(test.use == 0 ?R.mipmap.icon_nr_item_bg:R.mipmap.icon_nr_item_bg_p);
        getBinding().drItemCoin.setImageResource(test.use == 0 ?  R.mipmap.icon_nr_item_coin:R.mipmap.icon_nr_item_coin_p);
        getBinding().drItemPrice.setBackgroundResource(test.use == 0 ? R.mipmap.icon_nr_item_price_bg:R.mipmap.icon_nr_item_price_bg_p);

        getBinding().drItemTitle.setText(test.badge + "获益");
        getBinding().drItemTitle.setTextColor(itemView.getContext().getResources().getColor(test.use == 0 ? R.color.ui_color_FF5C00 : R.color.ui_color_999));
        getBinding().drItemNum.setText(test.name);
        getBinding().drItemNum.setTextColor(itemView.getContext().getResources().getColor(test.use == 0 ? R.color.ui_color_333 : R.color.ui_color_999));
        // `price` is a string shown as-is after the yuan sign; for example, "6" becomes "￥6".
        getBinding().drItemPrice.setText("￥" + test.price);
        getBinding().drItemPrice.setTextColor(itemView.getContext().getResources().getColor(test.use == 0 ? R.color.white : R.color.ui_color_999));
    }

}
