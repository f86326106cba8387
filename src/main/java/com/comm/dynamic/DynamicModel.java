/*
 * Wraps DynamicApi requests for the dynamic feed: categories, topics, comments, follows,
 * likes-style operations and reports. Every request sends the uid and loginKey inherited from
 * BaseModel and is bound to the lifecycle owner until it is destroyed. Only success callbacks are
 * written here. Requests that return data store it in a field and publish a code through setValue:
 * 1 for categories, 4 for hot or recommended categories, 5 for a topic, 3 for a sent comment and 2
 * for a comment page. An observer reacts to the code and then reads the matching getter. Follow,
 * operate and followTopic discard their responses.
 */
package com.comm.dynamic;

import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;
import com.core.common.util.RequestTypes;
import com.core.data.loader.DataLoader;
import com.dynamic.lib.DynamicApi;

import io.reactivex.rxjava3.annotations.NonNull;

import android.util.SparseArray;

import com.comm.dynamic.bean.DynamicCategoryBean;
import com.comm.dynamic.bean.DynamicTopicBean;
import com.comm.dynamic.comment.CommentListBean;
import com.comm.dynamic.comment.CommentSendResult;
import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;

public class DynamicModel extends BaseModel {
    private CommentSendResult sendResult;
    private DynamicTopicBean topic;
    /**
     * Topic cache keyed by topic id and created on first use. Entries are only ever added here.
     */
    private SparseArray<DynamicTopicBean> topicCache;
    private DynamicCategoryBean category;
    private CommentListBean commentList;
    private final DynamicApi api;
    private DataLoader dataLoader;

    /**
     * The API proxy is built once per model and reused by every request.
     */
    public DynamicModel() {
        this.api = ApiClient.create(DynamicApi.class);
    }

    /**
     * Fire-and-forget: the success callback is empty, so callers get no signal.
     */
    public void followUser(int type, long tid) {
        this.api.followUser(type, tid, this.uid, this.loginKey).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<RequestBean>() {
            @Override
            public void onSuccess(@NonNull RequestBean requestBean) {
            }
        });
    }

    public void operateDynamic(int type, int id) {
        this.api.operateDynamic(this.uid, this.loginKey, type, id).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<RequestBean>() {
            @Override
            public void onSuccess(@NonNull RequestBean requestBean) {
            }
        });
    }

    public void loadCategories() {
        this.api.getCategories(this.uid, this.loginKey).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<DynamicCategoryBean>() {
            @Override
            public void onSuccess(@NonNull DynamicCategoryBean dynamicCategoryBean) {
                DynamicModel.this.category = dynamicCategoryBean;
                // Code 1 tells observers that getCategory now holds the full category list.
                DynamicModel.this.setValue(1);
            }
        });
    }

    public void loadHotCategories() {
        this.api.getHotCategories(this.uid, this.loginKey).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<DynamicCategoryBean>() {
            @Override
            public void onSuccess(@NonNull DynamicCategoryBean dynamicCategoryBean) {
                DynamicModel.this.category = dynamicCategoryBean;
                // Hot and recommended categories both publish code 4 and share the category field.
                // Whichever response arrives last is what getCategory returns.
                DynamicModel.this.setValue(4);
            }
        });
    }

    public void loadRecommendCategories() {
        this.api.getRecommendCategories(this.uid, this.loginKey).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<DynamicCategoryBean>() {
            @Override
            public void onSuccess(@NonNull DynamicCategoryBean dynamicCategoryBean) {
                DynamicModel.this.category = dynamicCategoryBean;
                DynamicModel.this.setValue(4);
            }
        });
    }

    /**
     * On success the only effect is a toast thanking the user for the report.
     */
    public void reportDynamic(long j, int i) {
        this.api.report(this.uid, this.loginKey, j, i).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<RequestBean>() {
            @Override
            public void onSuccess(@NonNull RequestBean requestBean) {
                RequestTypes.showToast("我们已经收到您的举报，感谢您的反馈，审核后我们将做出相应的处理");
            }
        });
    }

    /**
     * Checks the cache before the network, and the second argument is not part of the key. For
     * example, the first call with id 7 misses, so it requests the topic, stores it and publishes
     * 5 when the response arrives. A later call with id 7 finds it and publishes 5 immediately
     * with no request, whatever str is.
     */
    public void loadTopicWithCache(int topicId, String str) {
        if (this.topicCache == null) {
            this.topicCache = new SparseArray<>();
        }
        DynamicTopicBean dynamicTopicBean = this.topicCache.get(topicId);
        if (dynamicTopicBean != null) {
            this.topic = dynamicTopicBean;
            setValue(5);
            return;
        }
        this.api.getTopic(this.uid, this.loginKey, topicId, str).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<DynamicTopicBean>() {
            @Override
            public void onSuccess(@NonNull DynamicTopicBean dynamicTopicBean) {
                DynamicModel.this.topic = dynamicTopicBean;
                // The topic is cached before publishing, so an observer that calls
                // loadTopicWithCache again for the same id gets a hit.
                DynamicModel.this.topicCache.append(topicId, dynamicTopicBean);
                DynamicModel.this.setValue(5);
            }
        });
    }

    /**
     * Publishes code 3 once the server accepts the comment; getSendResult then returns the
     * server's reply.
     */
    public void sendComment(int postId, String str) {
        this.api.sendComment(this.uid, this.loginKey, 0, str, postId).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<CommentSendResult>() {
            @Override
            public void onSuccess(@NonNull CommentSendResult commentSendResult) {
                DynamicModel.this.sendResult = commentSendResult;
                DynamicModel.this.setValue(3);
            }
        });
    }

    /**
     * Always goes to the network and neither reads nor fills topicCache. It still publishes code 5
     * and overwrites topic, so observers cannot tell it apart from loadTopicWithCache.
     */
    public void loadTopicDetail(int topicId, String str) {
        this.api.getTopicDetail(this.uid, this.loginKey, topicId, str).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<DynamicTopicBean>() {
            @Override
            public void onSuccess(@NonNull DynamicTopicBean dynamicTopicBean) {
                DynamicModel.this.topic = dynamicTopicBean;
                DynamicModel.this.setValue(5);
            }
        });
    }

    /**
     * Each page replaces commentList rather than adding to it. Callers that show several pages
     * must merge them on their side.
     */
    public void loadComments(int postId, int page, int pageSize) {
        this.api.getComments(this.uid, this.loginKey, postId, page, pageSize).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<CommentListBean>() {
            @Override
            public void onSuccess(@NonNull CommentListBean commentListBean) {
                DynamicModel.this.commentList = commentListBean;
                DynamicModel.this.setValue(2);
            }
        });
    }

    public void followTopic(int type, int topicId) {
        this.api.followTopic(this.uid, this.loginKey, type, topicId).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner())).subscribe(new ApiCallback<RequestBean>() {
            @Override
            public void onSuccess(@NonNull RequestBean requestBean) {
            }
        });
    }

    /**
     * Each getter returns the most recent successful result, or null if that request has not
     * succeeded yet.
     */
    public DynamicCategoryBean getCategory() {
        return this.category;
    }

    public CommentListBean getCommentList() {
        return this.commentList;
    }

    public CommentSendResult getSendResult() {
        return this.sendResult;
    }

    public DynamicTopicBean getTopic() {
        return this.topic;
    }

    public DynamicApi getApi() {
        return this.api;
    }
}
