/*
 * Pager page for the general recharge list: a vertical list backed by RechargeListAdapter. It
 * looks up RechargeModel from the item view's context and fills the list from it each time the
 * pager binds this page.
 */
package com.module.user.recharge.daily;

import app.base.common.rx.NextConsumer;
import app.viewmodel.ViewModelUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserItemPageNormalRechargeBinding;
import com.module.user.recharge.RechargeListAdapter;
import com.module.user.recharge.model.RechargeListBean;
import com.module.user.recharge.model.RechargeModel;

public class RechargeNormalPageHolder extends BaseViewHolder<UserItemPageNormalRechargeBinding> {
    private RechargeListAdapter adapter = new RechargeListAdapter();
    private RechargeModel model;

    public RechargeNormalPageHolder(ViewDataBinding binding) {
        super(binding);
        getBinding().pageList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        getBinding().pageList.setAdapter(adapter);

        model = ViewModelUtils.getViewModel(itemView.getContext(), RechargeModel.class);
    }

    public static RechargeNormalPageHolder create(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_item_page_normal_recharge, parent, false);
        return new RechargeNormalPageHolder(binding);
    }

    /**
     * Each call starts a new getRechargeList(0) subscription, and every bean it emits replaces the
     * adapter's data through setData.
     */
    public void loadList(DailyRechargeTitle title) {
        model.getRechargeList(0).subscribe(new NextConsumer<RechargeListBean>() {
            @Override
            public void accept(RechargeListBean bean) {
                adapter.setData(bean);
            }
        });
    }
}
