/*
 * Lists system messages in a vertical RecyclerView. onCreate gets the view model, registers itself
 * as its observer, builds the list, then asks for the first page. Each change notification hands
 * the model's current list to the adapter, so the activity keeps no copy of the messages.
 */
package com.module.other.msg;

import app.viewmodel.ViewModelUtils;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.other.R;
import com.module.other.databinding.ActivitySystemMsgBinding;

public class SystemMsgActivity extends BaseActivity implements Observer<Integer> {
    private ActivitySystemMsgBinding binding;
    private SystemMsgModel viewModel;
    private SystemMsmAdapter adapter;

    private void init() {
        adapter = new SystemMsmAdapter();
        binding.sysMsgList.setLayoutManager(new LinearLayoutManager(this));
        binding.sysMsgList.setItemAnimator(new DefaultItemAnimator());
        binding.sysMsgList.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_msg);
        // The observer is registered before the load starts, and the result is delivered on the
        // main thread only after onCreate returns. By then init has created the adapter that
        // onChanged uses.
        viewModel = ViewModelUtils.getViewModel(this, SystemMsgModel.class);
        viewModel.observe(this, this);
        init();
        viewModel.loadMessages(0);
    }

    public void onSysMsgClick(View view) {
        int id = view.getId();
        if (id == R.id.sys_msg_back) {
            finish();
        }
    }

    @Override
    public void onChanged(Integer integer) {
        adapter.setItems(viewModel.getMessages());
    }
}
