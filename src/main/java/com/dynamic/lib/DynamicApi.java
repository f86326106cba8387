/*
 * Retrofit interface for the feed's server calls. Each method is a form-encoded POST to a path
 * relative to the Retrofit base URL, and each @Field name becomes a form key. The result is an
 * RxJava3 Observable that emits the parsed answer type. Calls that only confirm an action return
 * the common RequestBean, so callers read success from its state. Lists return their own bean
 * types. No argument is checked here: ids, types, pages and cursors go to the server as given.
 */
package com.dynamic.lib;

import io.reactivex.rxjava3.core.Observable;

import com.comm.dynamic.bean.DynamicCategoryBean;
import com.comm.dynamic.bean.DynamicTopicBean;
import com.comm.dynamic.bean.TimelineBean;
import com.comm.dynamic.bean.UploadDynamicResult;
import com.comm.dynamic.comment.CommentListBean;
import com.comm.dynamic.comment.CommentSendResult;
import com.module.common.base.RequestBean;
import com.module.im.chat.data.QiNiuTokenBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The feed's calls: categories and timelines, posts (agree, delete, report, publish), follows,
 * topics and comments. Each call sends the session (uid, loginKey), as the app's other interfaces do.
 */
public interface DynamicApi {
    /*关注/取消关注用户 type: 1 follow, 0 unfollow*/
    @FormUrlEncoded
    @POST("api/dynamic/user/follow")
    Observable<RequestBean> followUser(@Field("type") int type,
                                 @Field("tid") long tid,
                                 @Field("uid") long uid,
                                 @Field("loginKey") String loginKey);

    /*动态操作 type: 1 agree, 0 take back, 2 delete own / not interested*/
    @FormUrlEncoded
    @POST("api/dynamic/opt")
    Observable<RequestBean> operateDynamic(@Field("uid") long uid,
                                      @Field("loginKey") String loginKey,
                                      @Field("type") int type,
                                      @Field("id") int id);

    /**
     * Sends only the two session fields and gets the DynamicCategoryBean answer. The next two
     * calls use the same form and answer type and differ only in path.
     */
    @FormUrlEncoded
    @POST("api/dynamic/category")
    Observable<DynamicCategoryBean> getCategories(@Field("uid") long uid,
                                                  @Field("loginKey") String loginKey);

    /**
     * Same session-only form and answer type as getCategories, on the hot topic category path.
     */
    @FormUrlEncoded
    @POST("api/dynamic/topic/category/hot")
    Observable<DynamicCategoryBean> getHotCategories(@Field("uid") long uid,
                                                     @Field("loginKey") String loginKey);

    /**
     * Topic category path without the hot segment. It is parsed into the same DynamicCategoryBean
     * as the two calls above.
     */
    @FormUrlEncoded
    @POST("api/dynamic/topic/category")
    Observable<DynamicCategoryBean> getRecommendCategories(@Field("uid") long uid,
                                                           @Field("loginKey") String loginKey);

    /**
     * tid and type pass through unchanged, and their meaning is settled by the server. The answer
     * is only the common RequestBean.
     */
    @FormUrlEncoded
    @POST("api/dynamic/report")
    Observable<RequestBean> report(@Field("uid") long uid,
                                   @Field("loginKey") String loginKey,
                                   @Field("tid") long tid,
                                   @Field("type") int type);

    @FormUrlEncoded
    @POST("api/dynamic/topic/list")
    Observable<DynamicTopicBean> getTopic(@Field("uid") long uid,
                                          @Field("loginKey") String loginKey,
                                          @Field("type") int type,
                                          @Field("name") String name);

    /**
     * Sends both topicId and name. As with getTopic, a null name drops that key from the form.
     */
    @FormUrlEncoded
    @POST("api/dynamic/topic/detail")
    Observable<DynamicTopicBean> getTopicDetail(@Field("uid") long uid,
                                                @Field("loginKey") String loginKey,
                                                @Field("topicId") int topicId,
                                                @Field("name") String name);

    /**
     * The content text is URL-encoded by Retrofit as a form field. Both pid and id are plain ints
     * that the caller supplies. The answer is a CommentSendResult, not the bare RequestBean.
     */
    @FormUrlEncoded
    @POST("api/dynamic/comment/create")
    Observable<CommentSendResult> sendComment(@Field("uid") long uid,
                                              @Field("loginKey") String loginKey,
                                              @Field("pid") int pid,
                                              @Field("content") String content,
                                              @Field("id") int id);

    /**
     * page and pageSize are sent as given, so any paging arithmetic, such as moving to the next
     * page, stays with the caller.
     */
    @FormUrlEncoded
    @POST("api/dynamic/comment/list")
    Observable<CommentListBean> getComments(@Field("uid") long uid,
                                            @Field("loginKey") String loginKey,
                                            @Field("id") int id,
                                            @Field("page") int page,
                                            @Field("pageSize") int pageSize);

    /*关注/取消关注话题 type: 1 follow, 0 unfollow*/
    @FormUrlEncoded
    @POST("api/dynamic/topic/follow")
    Observable<RequestBean> followTopic(@Field("uid") long uid,
                                        @Field("loginKey") String loginKey,
                                        @Field("type") int type,
                                        @Field("topicId") int topicId);

    /**
     * Sends cursorId as a long next to the page number. This interface does not decide which of
     * the two the server pages by.
     */
    @FormUrlEncoded
    @POST("api/dynamic/timeline")
    Observable<TimelineBean> getTimelines(@Field("uid") long uid,
                                          @Field("loginKey") String loginKey,
                                          @Field("type") int type,
                                          @Field("cursorId") long cursorId,
                                          @Field("page") int page);

    /**
     * Same form as getTimelines plus targetId. targetId is an int here, while cursorId stays a
     * long.
     */
    @FormUrlEncoded
    @POST("api/dynamic/topic/timeline")
    Observable<TimelineBean> getTopicTimelines(@Field("uid") long uid,
                                               @Field("loginKey") String loginKey,
                                               @Field("type") int type,
                                               @Field("targetId") int targetId,
                                               @Field("cursorId") long cursorId,
                                               @Field("page") int page);

    /*获取七牛云文件上传token*/
    @FormUrlEncoded
    @POST("api/qiniu/getToken")
    Observable<QiNiuTokenBean> getQiNiuToken(@Field("uid") long uid,
                                            @Field("loginKey") String loginKey,
                                            @Field("type") int type);

    /**
     * pics travels as one String field and gold as a String, not a number. Null String arguments
     * are left out of the form.
     */
    @FormUrlEncoded
    @POST("api/dynamic/create")
    Observable<UploadDynamicResult> publishDynamic(@Field("uid") long uid,
                                                   @Field("loginKey") String loginKey,
                                                   @Field("title") String title,
                                                   @Field("content") String content,
                                                   @Field("pics") String pics,
                                                   @Field("topic") String topic,
                                                   @Field("gold") String gold,
                                                   @Field("topicName") String topicName);
}
