/*
 * Declares the chat HTTP endpoints as a Retrofit interface. Each method posts its arguments as
 * form-encoded fields and returns an RxJava Observable that emits the parsed response bean once
 * subscribed. Paths that begin with a slash resolve against the server root, while the last two,
 * without one, resolve relative to the base URL's path.
 */
package app.chat.api;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;
import com.module.im.chat.data.ChatUserInfo;
import com.module.im.chat.data.QiNiuTokenBean;
import com.module.im.chat.download.ChatHistoryBean;
import com.module.im.chat.friends.bean.ChatFriendListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChatApi {
    /**
     * Returns one page of the history between user uid and peer tid.
     */
    @FormUrlEncoded
    @POST("/api/cms/im/history/list/app")
    Observable<ChatHistoryBean> fetchHistory(
            @Field("uid") long uid,
            @Field("tid") long tid,
            @Field("page") long page
    );

    @FormUrlEncoded
    @POST("/api/cms/im/list/app")
    Observable<ChatFriendListBean> fetchFriendList(
            @Field("uid") long uid,
            @Field("page") long page
    );

    @FormUrlEncoded
    @POST("/api/cms/im/user/app")
    Observable<ChatUserInfo> getChatUser(
            @Field("uid") long uid
    );

    /**
     * Posts content as a message from uid to tid and gets back the generic RequestBean.
     */
    @FormUrlEncoded
    @POST("/api/cms/im/create/app")
    Observable<RequestBean> sendMessage(
            @Field("uid") long uid,
            @Field("tid") long tid,
            @Field("content") String content
    );

    /**
     * Marks the conversation between uid and tid as read.
     */
    @FormUrlEncoded
    @POST("/api/cms/im/read/app")
    Observable<RequestBean> markRead(@Field("uid") long uid,
                                  @Field("tid") long tid);
    /*获取七牛云文件上传token*/
    @FormUrlEncoded
    @POST("api/qiniu/getToken")
    Observable<QiNiuTokenBean> getQiniuToken(@Field("uid") long uid,
                                          @Field("ext") String ext,
                                          @Field("type") int type,
                                          @Field("msgType") int msgType);

    /**
     * Sends a report with the caller's loginKey, a type code, an attachment string and free text.
     */
    @FormUrlEncoded
    @POST("api/chat/report")
    Observable<RequestBean> reportChat(@Field("uid") long uid,
                           @Field("loginKey") String loginKey,
                           @Field("type") int type,
                           @Field("attach") String attach,
                           @Field("content") String content);
}
