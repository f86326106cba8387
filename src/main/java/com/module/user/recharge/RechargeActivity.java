/*
 * Inflates user_activity_recharge, hangs a vertical list on RechargeListAdapter and asks
 * RechargeModel for the recharge items once, in onCreate. The answer arrives on the main thread
 * and goes to the adapter, which keeps its old rows when the answer's state is false. The coin
 * label is not taken from that answer: it is refreshed from UserInfoManager on each resume.
 */
package com.module.user.recharge;

import app.base.common.rx.NextConsumer;
import app.util.ToastUtil;
import app.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.user.R;
import com.module.user.databinding.UserActivityRechargeBinding;
import com.module.user.recharge.model.RechargeListBean;
import com.module.user.recharge.model.RechargeModel;

/**
 * Recharge list: current coins and the recharge items; a row opens the cashier or the free-play
 * chooser. Extra isQuickPay is sent with the list request.
 */
@Route(path = "/user/recharge")
public class RechargeActivity extends BaseActivity {
    private UserActivityRechargeBinding binding;
    private final RechargeListAdapter adapter = new RechargeListAdapter();

    public static void start(Context context, int isQuickPay) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("isQuickPay", isQuickPay);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.user_activity_recharge);
        binding.rechargeBack.setOnClickListener(v -> finish());
        binding.rechargeList.setLayoutManager(new LinearLayoutManager(this));
        binding.rechargeList.setAdapter(adapter);
        RechargeModel model = ViewModelUtils.getViewModel(this, RechargeModel.class);
        // A missing isQuickPay extra sends 0; start always puts the value its caller gives.
        model.getRechargeList(getIntent().getIntExtra("isQuickPay", 0)).subscribe(new NextConsumer<RechargeListBean>() {
            @Override
            public void accept(RechargeListBean bean) {
                // A failed answer shows its message but still goes to setData, which then leaves
                // the rows unchanged.
                if (!bean.isState()) ToastUtil.show(bean.getMsg());
                adapter.setData(bean);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a balance that changed while the screen was hidden is shown
        // on return; the unit character is appended to the number.
        binding.rechargeCoin.setText(UserInfoManager.getInstance().getUserInfo().getCoin() + "币");
    }
}
