/*
 * Shows the detail of one PK room. The activity reads a pkId and a type from its launch intent,
 * asks PkModel for that detail, and lists the result through PKDetailListAdapter. onCreate binds
 * the layout, gets the model and registers this activity as the state observer before init sends
 * the request. onChanged then hides the loading overlay and, on STATE_DETAIL, hands the model's
 * result to the adapter.
 */
package com.module.pk.detail;

import app.viewmodel.ViewModelUtils;
import app.util.StatusBarUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.pk.PkModel;
import com.module.pk.R;
import com.module.pk.bean.PKDetailResult;
import com.module.pk.databinding.ActivityPkDetailBinding;

public class PKDetailActivity extends BaseActivity implements Observer<Integer> {

    private int pkId;
    private PkModel model;
    private ActivityPkDetailBinding binding;

    private PKDetailListAdapter adapter;

    private void init() {
        // pkId falls back to 0 when the extra is missing, and the request is still sent with 0.
        pkId = getIntent().getIntExtra("pkId", 0);
        int type = getIntent().getIntExtra("type", 1);
        // Type 1 picks the not-done title. Any other value, not only 2, picks the done title.
        binding.title.setText(getString(type == 1 ? R.string.title_pk_detail : R.string.title_pk_detail_done));
        showLoading(getString(R.string.loading1));
        model.requestPkDetail(pkId);

        LinearLayoutManager lm = new LinearLayoutManager(this);
        // The same type test picks the header view type, so title and header always agree.
        adapter = new PKDetailListAdapter(type == 1 ? PKDetailListAdapter.TYPE_HEADER_UNDONE_DETAIL : PKDetailListAdapter.TYPE_HEADER_DONE_DETAIL);
        binding.pkDetailList.setLayoutManager(lm);
        binding.pkDetailList.setAdapter(adapter);
    }

    private void refreshResult() {
        PKDetailResult result = model.getPkDetailResult();
        if (result == null) {
            return;
        }
        // A result whose state flag is false is dropped, so the list keeps what it showed before;
        // on first load that is an empty list.
        if (result.isState()) {
            adapter.setResult(result);
        }
    }

    /**
     * The extra keys set here must match the keys init reads back.
     */
    public static void start(Context context, int pkId, int type) {
        Intent intent = new Intent(context, PKDetailActivity.class);
        intent.putExtra("pkId", pkId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarTransparent(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pk_detail);
        model = ViewModelUtils.getViewModel(this, PkModel.class);
        // The observer is registered before init makes the request, so it is already in place when
        // the model reports a state.
        model.observeState(this, this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list's adapter is cleared once the screen is destroyed.
        binding.pkDetailList.setAdapter(null);
    }

    public void onPkDetailClick(View view) {
        // Only the view with id textView9 closes the screen. Any other view routed here does
        // nothing.
        if (view.getId() == R.id.textView9) {
            finish();
        }
    }

    @Override
    public void onChanged(Integer integer) {
        hideLoading();
        // Every state change hides the loading overlay, but only STATE_DETAIL reads the result.
        if (integer == PkModel.STATE_DETAIL) {
            refreshResult();
        }
    }
}
