/*
 * Shows the timeline for one topic, with its title, type and targetId read from intent extras.
 * Pagination matches the category pager: refresh resets cursorId and page, load-more sends the
 * adapter's last id with the next page, and loadTimeline calls getTopicTimelines with type and
 * targetId, then replaces or appends rows. deleteDynamic edits the list from upload-status events,
 * and onDynamicTopicClick handles the back and publish buttons, passing targetId and title to the
 * publish screen.
 */
package com.comm.dynamic;

import com.base.common.helper.ItemDataHelper;
import app.core.common.callback.ApiCallback;
import app.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.dynamic.bean.TimelineBean;
import com.comm.dynamic.item.DynamicItemBean;
import com.comm.dynamic.item.DynamicListAdapter;
import com.comm.dynamic.publish.DynamicPublishActivity;
import com.module.common.base.BaseActivity;
import com.module.common.rx.LifecycleObservable;
import com.module.ui.databinding.UiActivityDynamicTopicBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through this route or through launch; launch adds no extras, so init falls back to type
 * 1, targetId 0 and a null title.
 */
@Route(path = "/dynamic/topic")
public class DynamicTopicActivity extends BaseActivity {
    private UiActivityDynamicTopicBinding binding;

    private int targetId;
    private String title;
    /**
     * The success callback reads this field on arrival to choose between replacing and appending
     * rows.
     */
    private int page = 1;
    private int type;
    /**
     * Starts at 0 and is reset to 0 on every refresh.
     */
    private long cursorId;
    private DynamicModel model;
    private DynamicListAdapter adapter;

    private ItemDataHelper itemHelper;

    public static void launch(Context context) {
        Intent intent = new Intent(context, DynamicTopicActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_dynamic_topic);
        // Supplies the API plus the uid and loginKey sent with each request.
        model = ViewModelUtils.getActivityViewModel(this, DynamicModel.class);
        itemHelper = new ItemDataHelper(this);
        init();
    }

    private void init() {
        title = getIntent().getStringExtra("title");
        // A missing or empty title leaves the text set by the layout.
        if (!TextUtils.isEmpty(title)) {
            binding.textView7.setText(title);
        }
        // A missing extra gives type 1.
        type = getIntent().getIntExtra("type", 1);//获取动态类型
        targetId = getIntent().getIntExtra("targetId", 0);


        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                cursorId = 0;
                page = 1;
                loadTimeline();
            }
        });

        binding.swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                cursorId = adapter.getLastId();//获取前面的条目中最后
                // After the first page, the next request sends page 2 together with the last row's
                // id.
                page++;
                loadTimeline();
            }
        });
        // Fires the refresh listener set just above, which requests page 1 with cursorId 0.
        binding.swipeRefreshLayout.autoRefresh();

        binding.swipeRefreshLayout.setEnableRefresh(true);
        binding.swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(this));//设置 Header 为经典样式
        binding.swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this));//设置 footer 为经典样式

        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        binding.dynamicList.setLayoutManager(layoutManager);
        binding.dynamicList.setItemAnimator(new DefaultItemAnimator());
        adapter = new DynamicListAdapter();
        binding.dynamicList.setAdapter(adapter);
    }

    private void loadTimeline() {
        // Like the pager, but the topic request also sends targetId alongside the type.
        model.getApi()
                .getTopicTimelines(model.uid, model.loginKey, type, targetId, cursorId, page)
                .compose(LifecycleObservable.bindUntilDestroy(this))
                .subscribe(new ApiCallback<TimelineBean>() {
                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull TimelineBean timelineBean) {
                        List<DynamicItemBean> timelines = timelineBean.timelines;

                        if (timelines != null && timelines.size() > 0) {
                            for (DynamicItemBean bean : timelineBean.timelines) {
                                bean.initItemData(itemHelper);
                                // Stamps each row with this screen's type, which deleteDynamic
                                // compares for newly uploaded items.
                                bean.setType(type);
                            }
                        }

                        // Page 1 replaces the adapter contents and calls finishRefresh. Later pages
                        // append and call finishLoadMore.
                        if (page == 1) {//表示第一次加载数据
                            adapter.refreshData(timelineBean.timelines);//实体类中的数据，然后利用适配器来处理和实体类同等个数的条目item

                            binding.swipeRefreshLayout.finishRefresh();
                        } else {
                            adapter.appendItems(timelineBean.timelines);
                            binding.swipeRefreshLayout.finishLoadMore();
                        }

                        // An empty or null response turns load-more off; a later response with
                        // rows turns it back on.
                        binding.swipeRefreshLayout.setEnableLoadMore(timelineBean.timelines != null && timelineBean.timelines.size() > 0);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDynamic(DynamicItemBean dynamic) {
        // Status 5 updates the matching row and 4 removes it; any status other than 5, 4 or a
        // type-matching 1 is ignored.
        if (dynamic.uploadStatus == 5) {
            adapter.updateItem(dynamic);
        } else if (dynamic.uploadStatus == 4) {
            adapter.removeItem(dynamic);
        } else if (dynamic.uploadStatus == 1 && dynamic.getType() == type) {//如果是刚发布的，这个时候要把数据插到第一位
            adapter.prependItem(dynamic);
            binding.dynamicList.scrollToPosition(0);//跳转到顶部
        }
    }

    /**
     * Dispatches on the clicked view's id; ids other than the two checked do nothing.
     */
    public void onDynamicTopicClick(View view) {
        int id = view.getId();
        if (id == R.id.topic_back) {
            finish();
        } else if (id == R.id.dynamic_add) {//跳转到动态编辑发布详情页面
            // Opens the publish screen with this topic's targetId and title, so a new post can be
            // tied to the topic.
            DynamicPublishActivity.startWithTopic(this, 1, targetId, title);
        }
    }
}
