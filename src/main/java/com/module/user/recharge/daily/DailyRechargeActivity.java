/*
 * Builds the tabbed daily recharge screen. The model is observed before loadOngoing is called, and
 * the tabs are built only when state 5 (ongoing answer) or 6 (failure) arrives. TabLayoutMediator
 * takes each tab's text from the adapter's titles, which onChanged fills in order: festival,
 * ongoing, recharge.
 */
package com.module.user.recharge.daily;

import app.viewmodel.ViewModelUtils;
import app.util.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;
import com.module.common.base.BaseActivity;
import com.module.user.R;
import com.module.user.databinding.UiActivityDailyRechargeBinding;
import com.module.user.recharge.model.RechargeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Daily gift, festival and special-offer pages. Extra code: the page shown first.
 */
@Route(path = "/user/recharge/daily")
public class DailyRechargeActivity extends BaseActivity implements Observer<Integer> {
    private UiActivityDailyRechargeBinding binding;
    private RechargeModel model;
    private final DailyRechargePagerAdapter adapter = new DailyRechargePagerAdapter();

    public static void start(Context context) {
        context.startActivity(new Intent(context, DailyRechargeActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_daily_recharge);
        model = ViewModelUtils.getViewModel(this, RechargeModel.class);
        model.observe(this, this);
        binding.dailyBack.setOnClickListener(v -> finish());
        binding.dailyPager.setAdapter(adapter);
        new TabLayoutMediator(binding.dailyTabs, binding.dailyPager,
                (tab, position) -> tab.setText(adapter.titles.get(position).title)).attach();
        model.loadOngoing();
    }

    @Override
    public void onChanged(Integer state) {
        // Other states sent by the shared model, such as bill or order answers, are ignored here.
        if (state != 5 && state != 6) return;
        // On state 6 there is no result, so only the recharge tab is built.
        OnGoingResult result = state == 5 ? model.getOngoingResult() : null;
        List<DailyRechargeTitle> titles = new ArrayList<>();
        if (result != null && result.isState()) {
            if (result.festival != null) titles.add(DailyRechargeTitle.festival(result.festival.title));
            if (result.ongoing != null) titles.add(DailyRechargeTitle.ongoing());
        } else if (result != null) {
            ToastUtil.show(result.getMsg());
        }
        // The recharge tab is always added last, so titles is never empty and size - 1 below is at
        // least 0.
        titles.add(DailyRechargeTitle.recharge());
        adapter.setTitles(titles);
        int code = getIntent().getIntExtra("code", 0);
        // The extra is clamped to the last tab: code 2 with only the recharge tab gives min(2, 0)
        // = 0. start puts no code, so that path opens at tab 0.
        binding.dailyPager.setCurrentItem(Math.min(code, titles.size() - 1), false);
    }
}
