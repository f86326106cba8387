/*
 * Shows one category's paged timeline inside a recycled pager item. Pull-to-refresh resets the
 * cursor and page, load-more takes the adapter's last id and the next page, and both call
 * loadTimeline, which asks DynamicModel's API for that category and replaces or appends adapter
 * rows. setCategory must run before any load, since loadTimeline and deleteDynamic read
 * category.type; it starts the first load through autoRefresh. EventBus upload-status events edit
 * the same adapter, and page and cursorId are shared between the listeners and the async callback.
 */
package com.comm.dynamic;

import com.base.common.helper.ItemDataHelper;
import app.core.common.callback.ApiCallback;
import app.viewmodel.ViewModelUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.comm.dynamic.bean.DynamicCategoryBean;
import com.comm.dynamic.bean.TimelineBean;
import com.comm.dynamic.databinding.ItemDynamicPagerBinding;
import com.comm.dynamic.item.DynamicItemBean;
import com.comm.dynamic.item.DynamicListAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.rx.LifecycleObservable;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicPagerHolder extends BaseViewHolder<ItemDynamicPagerBinding> {
    /**
     * The success callback reads this field when the response arrives, so page 1 decides between
     * replacing and appending rows.
     */
    private int page = 1;
    /**
     * Sent as 0 with page 1 on refresh; later pages send the id of the adapter's last row.
     */
    private long cursorId = 0;
    private DynamicModel model;
    private DynamicListAdapter adapter;
    private DynamicCategoryBean.Category category;

    private ItemDataHelper itemHelper;

    public DynamicPagerHolder(ViewDataBinding binding) {
        super(binding);
        // The uid and loginKey sent with every request are read from this model each time a
        // request is built.
        model = ViewModelUtils.getViewModel(binding.getRoot().getContext(), DynamicModel.class);
        // Passed to each bean's initItemData before its row reaches the adapter.
        itemHelper = new ItemDataHelper(binding.getRoot().getContext());
        initViews();
        // Registered here, so setCategory checks isRegistered first to avoid registering the same
        // holder twice.
        EventBus.getDefault().register(this);
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    public static DynamicPagerHolder create(ViewGroup parent) {
        ItemDynamicPagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_dynamic_pager, parent, false);
        return new DynamicPagerHolder(binding);
    }

    private void initViews() {
        ItemDynamicPagerBinding binding = getBinding();
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                cursorId = 0;
                page = 1;
                loadTimeline();
            }
        });
        // The cursor is read from the adapter before page is bumped; after page 1 loads, the next
        // request sends page 2 with the last shown row's id.
        binding.swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                cursorId = adapter.getLastId();
                page++;
                loadTimeline();
            }
        });

        binding.swipeRefreshLayout.setEnableRefresh(true);
        binding.swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(getBinding().getRoot().getContext()));//设置 Header 为经典样式
        binding.swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(getBinding().getRoot().getContext()));//设置 footer 为经典样式

        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        binding.dynamicList.setLayoutManager(layoutManager);
        binding.dynamicList.setItemAnimator(new DefaultItemAnimator());
        // Created during construction, so load-more and bus events always find a non-null adapter.
        adapter = new DynamicListAdapter();
        binding.dynamicList.setAdapter(adapter);
    }

    private void loadTimeline() {
        // The request carries the user's uid and loginKey, this holder's category type, the cursor
        // and the page, and is composed with bindUntilDestroy on the holder's lifecycle owner.
        model.getApi()
                .getTimelines(model.uid, model.loginKey, category.type, cursorId, page)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<TimelineBean>() {
                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull TimelineBean timelineBean) {
                        List<DynamicItemBean> timelines = timelineBean.timelines;

                        // A null or empty list skips per-row setup but still reaches the adapter
                        // below.
                        if (timelines != null && timelines.size() > 0) {
                            for (DynamicItemBean bean : timelineBean.timelines) {
                                bean.initItemData(itemHelper);//把所需要的一些数据设置给对应的实体类
                                // Each row is stamped with the category type, which deleteDynamic
                                // compares for newly uploaded items.
                                bean.setType(category.type);
                            }
                        }

                        // Page 1 replaces the adapter contents and ends with finishRefresh. Later
                        // pages append and end with finishLoadMore.
                        if (page == 1) {//表示第一次加载数据
                            adapter.refreshData(timelineBean.timelines);//实体类中的数据，然后利用适配器来处理和实体类同等个数的条目item

                            getBinding().swipeRefreshLayout.finishRefresh();
                        } else {
                            adapter.appendItems(timelineBean.timelines);
                            getBinding().swipeRefreshLayout.finishLoadMore();
                        }

                        // Load-more stays on only while a response has rows; an empty page turns
                        // it off until a later response with rows turns it back on.
                        getBinding().swipeRefreshLayout.setEnableLoadMore(timelineBean.timelines != null && timelineBean.timelines.size() > 0);
                    }
                });
    }

    public void setCategory(DynamicCategoryBean.Category category) {
        this.category = category;
        // A holder recycled (onDestroy unregisters it) and bound again listens again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // category is assigned before autoRefresh, so any load that follows reads the new type.
        getBinding().swipeRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDynamic(DynamicItemBean dynamic) {
        // Status 5 updates the matching row in place, 4 removes it, and 1 prepends it only when
        // its type matches this pager's category; any other status is ignored.
        if (dynamic.uploadStatus == 5) {
            adapter.updateItem(dynamic);
        } else if (dynamic.uploadStatus == 4) {
            adapter.removeItem(dynamic);
        } else if (dynamic.uploadStatus == 1 && dynamic.getType() == category.type) {
            adapter.prependItem(dynamic);
            // Scrolls so the prepended row is visible at the top.
            getBinding().dynamicList.scrollToPosition(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events reaching a destroyed holder; setCategory registers again
        // if the holder is bound once more.
        EventBus.getDefault().unregister(this);
    }
}
