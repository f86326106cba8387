/*
 * One pager page for the daily or festival gift tab: a vertical gift list with a day counter and
 * period text. In the constructor it looks up RechargeModel from the item view's context.
 * bindTitle then reads that model's ongoing result when the pager binds the page and chooses the
 * list and day count from the title's type.
 */
package com.module.user.recharge.daily;

import app.viewmodel.ViewModelUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserItemPageDailyRechargeBinding;
import com.module.user.recharge.model.RechargeModel;

public class DailyRechargePageHolder extends BaseViewHolder<UserItemPageDailyRechargeBinding> {
    public DailyRechargeListAdapter adapter = new DailyRechargeListAdapter();
    public RechargeModel model;

    public DailyRechargePageHolder(ViewDataBinding binding) {
        super(binding);
        getBinding().pageList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        getBinding().pageList.setAdapter(adapter);

        model = ViewModelUtils.getViewModel(itemView.getContext(), RechargeModel.class);
    }

    public static DailyRechargePageHolder create(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_item_page_daily_recharge, parent, false);
        return new DailyRechargePageHolder(binding);
    }

    public void bindTitle(DailyRechargeTitle title) {
        OnGoingResult result = model.getOngoingResult();

        // A null result, or one whose state is false, leaves the list and texts as they were last
        // bound.
        if (null == result) return;

        if (result.isState()) {
            // Only type 0 with a festival present uses festival.list. Every other case shows the
            // ongoing list.
            adapter.setItems(title.type == 0 && null != result.festival ? result.festival.list : result.ongoing);

            // Type 0 shows festivalDay and other types show onGoingDay, so 5 gives "5天".
            getBinding().ongoingDay.setText((title.type == 0 ?
                    result.festivalDay : result.onGoingDay) + "天");
            // The period text changes only when festival exists. A null or empty period falls back
            // to the default text.
            if (result.festival != null) {
                getBinding().userTextview11.setText(TextUtils.isEmpty(result.festival.period) ?
                        "连续购买礼包，解锁宝箱福利" : result.festival.period);
            }
        }
    }
}
