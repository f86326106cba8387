/*
 * Shows the user's coin bill as a paged list with pull-to-refresh and load-more. onCreate binds
 * the layout, gets a RechargeModel and registers this activity as its observer, then init wires
 * the list, the refresh layout and its listeners. Refresh and load-more set the shared page field
 * and then call loadBill. When the model reports state 4, loadBills reads getCoinBill, ends the
 * matching animation, replaces or appends the adapter data depending on page, and enables
 * load-more only for a full page.
 */
package com.module.user.bill;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.ui.databinding.UiUserActivityBillBinding;
import com.module.user.R;
import com.module.user.recharge.model.RechargeModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.List;

/**
 * Description:金币账单页面
 */
public class UserBillActivity extends BaseActivity implements Observer<Integer> {

    private UiUserActivityBillBinding binding;
    private RechargeModel rechargeModel;

    private UserBillListAdapter adapter;
    /**
     * Current 1-based page. Both listeners set it before calling loadBill, and loadBills reads it
     * to choose between replace and append. It must still hold the requested page when the result
     * arrives.
     */
    private int page = 1;

    /**
     * 启动页面
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, UserBillActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_user_activity_bill);
        rechargeModel = ViewModelUtils.getViewModel(this, RechargeModel.class);
        // The observer is registered before init calls autoRefresh, so the first page's result
        // reaches onChanged.
        rechargeModel.observe(this, this);
        init();
    }

    private void init() {
        binding.userBillList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserBillListAdapter();
        binding.userBillList.setAdapter(adapter);
        binding.userBillRefresh.setBackgroundColor(Color.WHITE);
        binding.userBillRefresh.autoRefresh();
        binding.userBillRefresh.resetNoMoreData();
        // Starts as setEnableLoadMore(false). loadBills sets it to true only after a page with 20 or more
        // items.
        binding.userBillRefresh.setEnableLoadMore(false);
        binding.userBillRefresh.setRefreshHeader(new MaterialHeader(this));
        binding.userBillRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.userBillRefresh.setEnableAutoLoadMore(true);
        binding.userBillRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载下一页
                rechargeModel.loadBill(++page);
            }
        });
        binding.userBillRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes loadBills replace the whole list and update the coin text
                // from the response.
                page = 1;
                rechargeModel.loadBill(page);
            }
        });
        //显示操作的金币
        binding.moneyTv.setText(UserInfoManager.getInstance().getUserInfo().getCoin() + "币");
    }

    /**
     * Only state code 4 triggers a reload of the bill. Every other value the model emits is
     * ignored here.
     */
    @Override
    public void onChanged(Integer integer) {
        if (integer == 4) {
            loadBills();
        }
    }

    private void loadBills() {
        GameCoinBillBean bean = rechargeModel.getCoinBill();
        // finishRefresh (page 1) or finishLoadMore (later pages) runs before the null check, so it runs even
        // when no bill came back.
        if (page == 1) {
            binding.userBillRefresh.finishRefresh();
            if (bean != null) {
                binding.moneyTv.setText(bean.coin + "币");
            }
        } else {
            //代表上拉刷新
            binding.userBillRefresh.finishLoadMore();
        }
        if (bean == null) {
            return;
        }
        // Page 1 hands the whole bean to the adapter. Later pages add only their items to the list
        // the adapter already holds.
        if (page == 1) {
            adapter.setBill(bean);
        } else {
            adapter.appendBill(bean);
        }

        //如果返回的数据比分页要求的小，代表没有更多数据了
        List<GameCoinBillBean.BillItem> list = bean.list;
        // 20 is the page size. A page of 7 items sets setEnableLoadMore(false), while 20 items sets it to
        // true. A null list takes the else branch and sets true.
        if (list != null && list.size() < 20) {
            binding.userBillRefresh.setEnableLoadMore(false);
        } else {
            binding.userBillRefresh.setEnableLoadMore(true);
        }
    }

    /**
     * Click handler that acts only on the back view's id and closes the page. Any other view does
     * nothing.
     */
    public void onBillClick(View view) {
        if (view.getId() == R.id.user_bill_back) {
            finish();
        }
    }

}
