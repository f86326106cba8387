/*
 * Screen that lists PK rooms in one RecyclerView with pull-to-refresh and paging. Refresh resets
 * PkModel's page to 1 and load-more increments it, and both then call loadPkList. When the model
 * reports STATE_LIST, updateList reads getPkData and either rebuilds the list or adds to it. The
 * page counter lives on the model and is shared by both listeners and updateList, which uses it to
 * tell a first page from later ones. onCreate creates the binding and view model before init
 * because init's listeners use both.
 */
package com.module.pk;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.pk.model.PkItemViewModel;
import app.viewmodel.ViewModelUtils;
import app.util.StatusBarUtils;
import app.util.DensityUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.base.BaseActivity;
import com.module.pk.bean.PkItemBean;
import com.module.pk.databinding.ActivityPkBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Route(path = "/pk/main/index")
public class PkActivity extends BaseActivity implements Observer<Integer> {
    private PkListAdapter adapter;
    private PkModel viewModel;
    private ActivityPkBinding binding;

    private void init() {
        int statusHeight = DensityUtil.getStatusBarHeight();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.btnBack.getLayoutParams();
        // Moves the back button below the status bar, which onCreate makes transparent so content
        // draws under it.
        params.topMargin = statusHeight;

        LinearLayoutManager layout = new LinearLayoutManager(this);
        adapter = new PkListAdapter();
        binding.pkList.setLayoutManager(layout);
        binding.pkList.setAdapter(adapter);
        binding.pkRefresh.autoRefresh();
        // Load-more starts disabled and is only enabled by updateList after a full page arrives.
        binding.pkRefresh.setEnableLoadMore(false);
        binding.pkRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.pkRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.pkRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshlayout) {
                viewModel.page = 1;
                viewModel.loadPkList(viewModel.page, "");
            }
        });
        binding.pkRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshlayout) {
                viewModel.page += 1;
                viewModel.loadPkList(viewModel.page, "");
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PkActivity.class));
    }

    private void updateList() {
        PkItemBean data = viewModel.getPkData();
        // Both spinners are stopped before the null check, so a load that returns no data still
        // ends the refresh or load-more animation.
        if (viewModel.page == 1) {
            binding.pkRefresh.finishRefresh();
        } else {
            binding.pkRefresh.finishLoadMore();
        }
        if (data == null) {
            return;
        }
        boolean showLoadMore = false;
        if (viewModel.page == 1) {
            List<PkItemViewModel> items = new ArrayList<>();
            List<PkItemBean.PkRoom> plays = data.play;
            if (plays != null && plays.size() > 0) {
                // Each non-empty group gets a title row first. A first page with 3 active and 2
                // finished rooms becomes title, 3 rooms, title, 2 rooms, and the insert position
                // is set to 4.
                PkItemViewModel joinTitles = PkItemViewModel.create(getString(R.string.pk_title_join_pk));
                items.add(joinTitles);
                items.addAll(PkItemViewModel.fromItems(data.play));
            }
            // later pages' active rooms go after these, above the finished title
            adapter.setInsertPosition(items.size());
            List<PkItemBean.PkRoom> finish = data.finish;
            if (finish != null && finish.size() > 0) {
                PkItemViewModel modelTitle = PkItemViewModel.create(getString(R.string.pk_title_done_pk));
                items.add(modelTitle);
                for (int i = 0; i < data.finish.size(); i++) {
                    // Finished rooms are given status 2 before being wrapped into items, on first
                    // pages and later pages alike.
                    data.finish.get(i).status = 2;
                }
                items.addAll(PkItemViewModel.fromItems(data.finish));
            }
            adapter.setItems(items);
        } else {
            List<PkItemBean.PkRoom> plays = data.play;
            if (plays != null && plays.size() > 0) {
                adapter.insertItems(PkItemViewModel.fromItems(data.play));
            }

            List<PkItemBean.PkRoom> finish = data.finish;
            if (finish != null && finish.size() > 0) {
                for (int i = 0; i < data.finish.size(); i++) {
                    data.finish.get(i).status = 2;
                }
                // Finished rooms from later pages go to the end of the list, below everything
                // already shown.
                adapter.appendItems(PkItemViewModel.fromItems(data.finish));
            }
        }
        // A full page of 10 in either list means more may follow
        List<PkItemBean.PkRoom> plays = data.play;
        List<PkItemBean.PkRoom> finish = data.finish;
        // For example, a page with 10 active and 3 finished rooms enables load-more, while 9 and 9
        // disables it.
        if ((plays != null && plays.size() >= 10) ||
                (finish != null && finish.size() >= 10)) {
            showLoadMore = true;
        }
        binding.pkRefresh.setEnableLoadMore(showLoadMore);
    }

    @Override
    public void onChanged(Integer integer) {
        hideLoading();
        // Loading is hidden for every status, but only STATE_LIST updates the list.
        if (integer == PkModel.STATE_LIST) {
            updateList();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarTransparent(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pk);
        viewModel = ViewModelUtils.getViewModel(this, PkModel.class);
        // Registers this activity as the observer whose onChanged drives updateList. It happens
        // before init so that the result of the first auto refresh is received.
        viewModel.observe(this, this);
        init();
    }

    /**
     * Compares the clicked view's id; only the back button is handled, and it closes the screen.
     */
    public void onPkClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        }
    }
}
