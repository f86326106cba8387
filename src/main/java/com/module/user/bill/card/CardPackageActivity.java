/*
 * Shows the user's cards in a paged list with pull-to-refresh and load-more. The activity observes
 * CardModel: a refresh or load-more asks the model for a page, and when the model reports
 * STATE_CARDS_LOADED, updateList reads the model's latest CardListBean. pageIndex is shared by
 * both listeners and updateList. Page 1 replaces the adapter's list and ends the refresh; any
 * later page appends and ends the load-more. Load-more starts disabled and is turned on only by
 * updateList, after a page whose list is null or holds at least 20 cards.
 */
package com.module.user.bill.card;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.viewmodel.ViewModelUtils;
import app.util.DensityUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.common.recycleview.RvItemDecoration;
import com.module.ui.databinding.UiActivityCardPackageBinding;
import com.module.user.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;

/**
 * 卡包
 */
public class CardPackageActivity extends BaseActivity implements Observer<Integer> {
    private CardModel viewModel;

    public static void start(Context context) {
        Intent intent = new Intent(context, CardPackageActivity.class);
        context.startActivity(intent);
    }

    public void onCardClick(View view) {
        // Only the back control finishes the screen; clicks from any other view id are ignored.
        if (view.getId() == R.id.user_card_back) {
            finish();
        }
    }

    private UiActivityCardPackageBinding binding;
    private UserCardAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_card_package);
        viewModel = ViewModelUtils.getViewModel(this, CardModel.class);
        // The activity is passed as its own observer, so model states arrive in onChanged.
        viewModel.observe(this, this);
        init();
    }

    private void init() {
        binding.userCardList.setLayoutManager(new LinearLayoutManager(this));
        // Converts 10dp to pixels for the current screen density and passes it as the item
        // decoration's spacing values.
        int vSpace = DensityUtil.dp2px(this, 10.0F);
        binding.userCardList.addItemDecoration(new RvItemDecoration(0, vSpace, 0, vSpace));
        adapter = new UserCardAdapter();
        binding.userCardList.setAdapter(adapter);

        // Requests the first refresh; the refresh listener below resets pageIndex to 1 and loads
        // page one.
        binding.userCardRefresh.autoRefresh();
        binding.userCardRefresh.setEnableLoadMore(false);
        binding.userCardRefresh.setRefreshHeader(new MaterialHeader(this));
        binding.userCardRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.userCardRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is incremented before the request, so updateList later sees the page
                // that was asked for, e.g. 2 on the first load-more.
                viewModel.loadCards(++pageIndex);
            }
        });
        binding.userCardRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                viewModel.loadCards(pageIndex);
            }
        });
    }

    private void updateList() {
        CardListBean cardListBean = viewModel.getCardListBean();
        // The matching spinner is stopped before the null check, so it ends even when the model
        // holds no data.
        if (pageIndex == 1) {
            binding.userCardRefresh.finishRefresh();
        } else {
            binding.userCardRefresh.finishLoadMore();
        }
        if (cardListBean == null) {
            return;
        }
        if (pageIndex == 1) {
            // On page 1 the adapter keeps this list itself; later pages are appended into that
            // same list.
            adapter.setCards(cardListBean.cardList);
        } else {
            adapter.appendCards(cardListBean.cardList);
        }
        // A page shorter than 20 means no more cards (false); a full or null page passes true.
        // For example, a page of 12 cards passes false.
        if (cardListBean.cardList != null && cardListBean.cardList.size() < 20) {
            binding.userCardRefresh.setEnableLoadMore(false);
        } else {
            binding.userCardRefresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void onChanged(Integer integer) {
        // Other model states are ignored here.
        if (integer == CardModel.STATE_CARDS_LOADED) {
            updateList();
        }
    }

    /**
     * Starts at 1 so the first response is treated as a refresh rather than an append.
     */
    private int pageIndex = 1;
}
