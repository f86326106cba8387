/*
 * Drives one pager page: a pull-to-refresh list that loads prize records for its tab through
 * RankService. Refresh resets to page 1 and replaces the rows, while load-more increments page and
 * appends. Each request carries the last id per prize type taken from the current rows, and the
 * response decides whether load-more stays enabled.
 */
package com.module.rank.battle;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.rank.api.RankService;
import app.util.ToastUtil;
import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.recycleview.BaseViewHolder;
import com.module.rank.R;
import com.module.ui.databinding.UiTabBattleRankingListHolderBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;

public class BattleTabHolder extends BaseViewHolder<UiTabBattleRankingListHolderBinding> {
    private BattleListAdapter listAdapter;
    private RankService apiService;

    public BattleTabHolder(ViewDataBinding binding) {
        super(binding);
        // Built in the constructor so listAdapter exists before bindTab checks its item count.
        setupList();
    }

    public static BattleTabHolder create(ViewGroup parent) {
        return new BattleTabHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ui_tab_battle_ranking_list_holder, parent, false));
    }

    private int tabIndex;
    private int page = 1;

    public void bindTab(int position) {
        this.tabIndex = position;
        // Requests only for an empty list, so rebinding a holder that already shows rows does not
        // reload it.
        if (listAdapter.getItemCount() == 0) {
            requestData();
        }
    }

    private void setupList() {
        listAdapter = new BattleListAdapter();
        getBinding().battleList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        getBinding().battleList.setAdapter(listAdapter);
        getBinding().battleRefresh.setEnableRefresh(true);
        // Load-more starts off and is switched on only after a successful response returns rows.
        getBinding().battleRefresh.setEnableLoadMore(false);
        getBinding().battleRefresh.setRefreshHeader(new MaterialHeader(itemView.getContext()));
        getBinding().battleRefresh.setRefreshFooter(new ClassicsFooter(itemView.getContext()));
        getBinding().battleRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
        getBinding().battleRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is raised before the request, because requestData and findIdByPrizeType
                // both read it.
                page++;
                requestData();
            }
        });
    }

    private void requestData() {
        if (apiService == null) {
            apiService = ApiClient.create(RankService.class);
        }
        // On page 1 all three cursors are 0; on later pages each is the id of the last row with
        // prize type 1, 2 or 3.
        apiService.getPrizeList(tabIndex, listAdapter.findIdByPrizeType(1, page), listAdapter.findIdByPrizeType(2, page), listAdapter.findIdByPrizeType(3, page), page)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BattleTabBean>() {
                    @Override
                    public void onSuccess(BattleTabBean bean) {
                        if (bean.isState()) {
                            // Page 1 replaces the rows and closes the refresh header, and later
                            // pages append and close the footer. A null data list leaves the rows
                            // as they are.
                            if (page == 1) {
                                if (bean.data != null) {
                                    listAdapter.setData(bean.data);
                                }
                                getBinding().battleRefresh.finishRefresh();
                            } else {
                                if (bean.data != null) {
                                    listAdapter.appendData(bean.data);
                                }
                                getBinding().battleRefresh.finishLoadMore();
                            }
                            // An empty or null page disables further load-more, which ends paging
                            // until a later refresh returns rows.
                            getBinding().battleRefresh.setEnableLoadMore(bean.data != null && bean.data.size() > 0);
                        } else {
                            // On a failed state the message is shown and both indicators are
                            // closed, since which one is running is not tracked here.
                            ToastUtil.show(bean.getMsg());
                            getBinding().battleRefresh.setEnableLoadMore(false);
                            getBinding().battleRefresh.finishLoadMore();
                            getBinding().battleRefresh.finishRefresh();
                        }
                    }
                });
    }
}
