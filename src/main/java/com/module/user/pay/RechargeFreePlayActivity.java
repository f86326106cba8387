/*
 * Shows free-play recharge options in a two-column grid and passes nothing back to the caller.
 * onCreate inflates the layout, gets the RechargeModel and registers this activity as its
 * observer. init then builds the list and requests charter data for the code from the intent. When
 * the model reports event 3, loadFreePlayItems turns each charter item into a RechargeItem and
 * gives the list to the adapter. The close image finishes the screen, and startFreePlay is the
 * launcher that puts the code into the intent.
 */
package com.module.user.pay;

import app.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.common.recycleview.GridItemDecoration;
import com.module.ui.databinding.UiRechargeSubSelectedBinding;
import com.module.user.R;
import com.module.user.recharge.menu.RechargeMenuListAdapter;
import com.module.user.recharge.model.RechargeCharterBean;
import com.module.user.recharge.model.RechargeListBean;
import com.module.user.recharge.model.RechargeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe ：充值 免费玩弹窗
 */
public class RechargeFreePlayActivity extends BaseActivity implements Observer<Integer> {
    private UiRechargeSubSelectedBinding binding;
    private RechargeMenuListAdapter menuAdapter;
    private RechargeModel rechargeModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_recharge_sub_selected);
        rechargeModel = ViewModelUtils.getViewModel(this, RechargeModel.class);
        // The observer is registered before init runs, so the event triggered by requestCharter
        // reaches onChanged.
        rechargeModel.observe(this, this);
        //初始化
        init();
    }


    private void init() {
        binding.freePlayList.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 2));
        menuAdapter = new RechargeMenuListAdapter();
        binding.freePlayList.addItemDecoration(new GridItemDecoration(16, 16, 2));
        binding.freePlayList.setAdapter(menuAdapter);

        // Falls back to 0 when the activity is started without the "code" extra, for example from
        // somewhere other than startFreePlay.
        int code = getIntent().getIntExtra("code", 0);
        rechargeModel.requestCharter(code);
    }

    /**
     * 将包租数据转换为充值列表并显示
     */
    private void loadFreePlayItems() {
        RechargeCharterBean freePlayBean = rechargeModel.getCharterBean();
        // A null bean returns early, so the adapter keeps whatever items it already has.
        if (freePlayBean == null) return;

        List<RechargeListBean.RechargeItem> rechargeList = new ArrayList<>();

        for (RechargeCharterBean.CharterItem charterItem : freePlayBean.data) {
            RechargeListBean.RechargeItem rechargeItem = new RechargeListBean.RechargeItem();
            rechargeItem.code = charterItem.getId();
            rechargeItem.name = charterItem.getShowName();
            rechargeItem.price = charterItem.getPrice();
            rechargeItem.des = charterItem.getShowSubTitle();
            rechargeItem.cardTitle = charterItem.getShowTitle();
            rechargeItem.price = charterItem.getPrice();
            rechargeItem.repayText = charterItem.getShowSubTitle();
            // freePlay = 1 goes with the item into RechargePayActivity, which copies it and sends
            // it with every pay request it makes.
            rechargeItem.isFirst = 2;
            rechargeItem.freePlay = 1;
            // Joins title and name with a colon, so title "A" and name "B" give "A:B". The pay
            // screen renders this as HTML.
            rechargeItem.itemDetail = charterItem.getShowTitle() + ":" + charterItem.getName();
            rechargeItem.isGroup = false;
            rechargeList.add(rechargeItem);
        }

        menuAdapter.setItems(rechargeList);
    }

    @Override
    public void onChanged(Integer integer) {
        // Integer is unboxed here, and every event except 3 is ignored.
        if (integer == 3) {
            //免费玩数据加载成功
            loadFreePlayItems();
        }
    }

    public void onFreePlayClick(View v) {
        // Only the close image reacts; clicks on any other view do nothing.
        if (v.getId() == R.id.close_img) {
            finish();
        }
    }

    public static void startFreePlay(Context context, int code) {
        Intent intent = new Intent(context, RechargeFreePlayActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }
}
