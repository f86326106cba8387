/*
 * Shows a vertical list backed by PKDoneDetailListAdapter. init must run after setContentView
 * because it reads the binding. No data is loaded or passed to the adapter here, and the click
 * handler closes the screen.
 */
package com.module.pk.detail;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.pk.R;
import com.module.pk.databinding.ActivityPkDoneDetailBinding;

public class PKDoneDetailActivity extends BaseActivity {

    private ActivityPkDoneDetailBinding binding;
    private PKDoneDetailListAdapter adapter;

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new PKDoneDetailListAdapter();
        binding.pkDetailList.setLayoutManager(manager);
        binding.pkDetailList.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pk_done_detail);
        init();
    }

    public void onDoneClick(View view) {
        // Only the view with id textView9 finishes the activity.
        if (view.getId() == R.id.textView9) {
            finish();
        }
    }
}
