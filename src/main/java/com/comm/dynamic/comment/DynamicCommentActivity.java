/*
 * Screen showing one post with its paged comments, a like toggle and a comment input dialog.
 * onCreate binds the layout, gets the DynamicModel and observes its integer status, then init
 * reads the post from the intent and starts an automatic refresh. Refresh and load-more request a
 * page of 20 comments, and status 2 renders it, replacing the list on page 1 and appending
 * otherwise. Liking and commenting change the post bean in place, update the counters, and post
 * the bean on EventBus with uploadStatus 5.
 */
package com.comm.dynamic.comment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shared.model.dynamic.SerializableDynamic;
import com.app.chat.util.TextFormatter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.common.util.TimeFormatter;
import app.util.ToastUtil;
import app.viewmodel.ViewModelUtils;

import com.comm.dynamic.DynamicModel;
import com.comm.dynamic.R;
import com.comm.dynamic.item.DynamicItemBean;
import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.ui.databinding.UiActivityDynamicCommentBinding;
import com.module.game.view.InputDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicCommentActivity extends BaseActivity implements Observer<Integer> {
    private UiActivityDynamicCommentBinding binding;
    private CommentListAdapter commentAdapter;
    private InputDialog inputDialog;
    private TextFormatter contentParser;
    private DynamicModel dynamicModel;
    private DynamicItemBean dynamicItem;
    /**
     * One-based page of the last comment request; 1 makes the next render replace the list instead
     * of appending.
     */
    private int page;
    private int sortMode;
    private void init() {
        contentParser = new TextFormatter(this);
        page = 1;
        sortMode = 0;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.commentList.setLayoutManager(manager);
        commentAdapter = new CommentListAdapter();
        binding.commentList.setAdapter(commentAdapter);

        // These listeners read dynamicItem, which is assigned further down; they only fire after
        // autoRefresh, by which point it is set.
        binding.swipeRefreshLayout.setOnRefreshListener( new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                sortMode = 0;
                page = 1;
                // Resetting to page 1 makes renderComments replace the list and finish the
                // refresh.
                dynamicModel.loadComments(dynamicItem.id,page,20);
            }
        });
        binding.swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                sortMode = 0;
                // Incremented before the request: after the first page, this asks for page 2, and
                // the render appends it.
                page++;
                dynamicModel.loadComments(dynamicItem.id,page,20);
            }
        });

        // Extra stored under "dynamic" by start; if conversion yields null, the screen closes
        // before any refresh is started.
        SerializableDynamic serializableDynamic = (SerializableDynamic) getIntent().getSerializableExtra("dynamic");
        dynamicItem = serializableDynamic.toDynamicItem(this);
        if (dynamicItem == null) {
            finish();
            return;
        }
        commentAdapter.setDynamicItem(dynamicItem);
        binding.dynamicCommendNum.setText(dynamicItem.uiCommentNum);
        binding.dynamicGoodNum.setText(dynamicItem.uiLikeNum);
        updateLikeView();
        // Fires the refresh listener, which loads page 1.
        binding.swipeRefreshLayout.autoRefresh();
        binding.swipeRefreshLayout.setEnableRefresh(true);
        binding.swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        inputDialog = new InputDialog();
    }

    private void updateLikeView() {
        Drawable drawable = getResources().getDrawable(dynamicItem.uiIsLikeImg);
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.dynamicGoodNum.setCompoundDrawables(drawable, null,
                null, null);
    }

    public void onCommentClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.comment_input || viewId == R.id.dynamic_commend_num) {
            // The send listener is set again each time the dialog is opened.
            inputDialog.setListener(new InputDialog.OnSendListener() {
                @Override
                public void onSend() {
                    sendComment();
                }
            });
            inputDialog.showDialog(getSupportFragmentManager());
        } else if (viewId == R.id.dynamic_good_num) {
            //  点赞
            dynamicItem.setAgree(!dynamicItem.agree);
            // The UI is updated from the toggled bean before the like request is sent.
            binding.dynamicGoodNum.setText(dynamicItem.uiLikeNum);
            updateLikeView();
            // Sends 1 when the post is now liked and 0 when it is unliked.
            dynamicModel.operateDynamic(dynamicItem.agree ? 1 : 0, dynamicItem.id);
            // Status 5 is not 4, so this screen's own deleteDynamic subscriber ignores the post.
            dynamicItem.uploadStatus = 5;
            EventBus.getDefault().post(dynamicItem);
        } else if (viewId == R.id.comment_back) {
            finish();
        }
    }

    private void sendComment() {
        String content = inputDialog.getInputText();
        // Null or empty input only shows a toast; nothing is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(this, "评论内容不能为空");
            return;
        }
        dynamicModel.sendComment(dynamicItem.id, content);
        // A local copy is inserted at the top without waiting for the send result, using id -1
        // rather than a server id.
        CommentInfoBean commentInfoBean = new CommentInfoBean();
        commentInfoBean.avatar = UserInfoManager.getInstance().getUserInfo().getHead();
        commentInfoBean.name = UserInfoManager.getInstance().getUserInfo().getName();
        // Local time is already in milliseconds, while server times are multiplied by 1000 in
        // renderComments.
        commentInfoBean.createTime = System.currentTimeMillis();
        commentInfoBean.uiTime = TimeFormatter.formatTime(commentInfoBean.createTime);
        commentInfoBean.id = -1;
        commentInfoBean.content = content;
        commentInfoBean.contentStr = contentParser.format(content);
        commentAdapter.addCommentFirst(commentInfoBean);
        inputDialog.clearInput();
        // Example: a count of 7 becomes 8 and is shown as "8".
        dynamicItem.commentNum += 1;
        dynamicItem.uiCommentNum = dynamicItem.commentNum + "";
        binding.dynamicCommendNum.setText(dynamicItem.uiCommentNum);
        dynamicItem.uploadStatus = 5;
        EventBus.getDefault().post(dynamicItem);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and model must exist before init, because init uses the binding and the
        // listeners call the model.
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_dynamic_comment);
        dynamicModel = ViewModelUtils.getViewModel(this, DynamicModel.class);
        dynamicModel.observe(this, this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an early finish in init, which returns before the dialog is
        // created.
        if (inputDialog != null) {
            inputDialog.setListener(null);
            inputDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDynamic(DynamicItemBean dynamic) {
        // Only uploadStatus 4 closes the screen; other posted statuses are ignored.
        if (dynamic.uploadStatus == 4) {
            finish();
        }
    }

    @Override
    public void onChanged(Integer integer) {
        // Status 2 renders a loaded page and 3 goes to the error path; any other status is
        // ignored.
        if (integer == 2) {
            renderComments();
        } else if (integer == 3) {
            showError();
        }
    }

    private void showError() {
        dynamicModel.getSendResult();
    }

    private void renderComments() {
        CommentListBean data = dynamicModel.getCommentList();
        // With no list object, the method returns before the refresh or load-more is finished.
        if (data == null) return;
        List<CommentInfoBean> commentInfoBeanList = data.comments;
        if (commentInfoBeanList != null) {
            for (CommentInfoBean commentInfoBean : commentInfoBeanList) {
                commentInfoBean.contentStr = contentParser.format(commentInfoBean.content);
                // Server createTime is multiplied by 1000 before formatting, so it is read as
                // seconds.
                commentInfoBean.uiTime = TimeFormatter.formatTime(commentInfoBean.createTime * 1000);
            }
        } else {
            // A null list becomes empty, so the adapter update and the finish calls below still
            // run.
            commentInfoBeanList = new ArrayList<>();
        }
        if (page == 1) {
            commentAdapter.setComments(commentInfoBeanList);
            binding.swipeRefreshLayout.finishRefresh();
        } else {
            commentAdapter.appendComments(commentInfoBeanList);
            binding.swipeRefreshLayout.finishLoadMore();
        }
        // Load-more stays enabled only if this page returned at least one comment; an empty page
        // stops further paging.
        binding.swipeRefreshLayout.setEnableLoadMore(data.comments != null && data.comments.size() > 0);

    }

    public static void start(Context context, SerializableDynamic dynamic) {
        Intent intent = new Intent(context, DynamicCommentActivity.class);
        // Key must match the one init reads.
        intent.putExtra("dynamic", dynamic);
        context.startActivity(intent);
    }
}
