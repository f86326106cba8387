/*
 * Runs one chat session's network calls through ChatApi and builds the outgoing message beans.
 * fetchPeerInfo loads the peer and, when the response state is true, loads history page 1;
 * loadHistory stores the page and then signals 2 through setValue. Most requests are bound to the
 * lifecycle owner's destroy, while reportContent sets io and main-thread schedulers instead.
 * setAccount must run before markRead, loadHistory, sendTextMessage and a toUploadBean call that
 * has peer data, because each of them dereferences account.user.
 */
package com.module.im.chat.data;

import app.core.common.util.TimeFormatter;
import app.util.ToastUtil;
import app.util.Logger;
import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;
import app.chat.api.ChatApi;
import app.chat.api.model.ChatSession;

import io.reactivex.rxjava3.annotations.NonNull;

import com.module.common.base.RequestBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.download.ChatHistoryBean;
import com.module.im.chat.upload.UploadBean;

import java.util.LinkedList;

public class ChatModel extends BaseModel {
    /**
     * This stays null until setAccount is called, and it is read as account.user.gameUid by the
     * requests and by toUploadBean.
     */
    private ChatSession account;
    /**
     * This is null until fetchPeerInfo succeeds, and it is set even when the response state is
     * false.
     */
    private ChatUserInfo peerInfo;//对方信息
    private ChatApi chatApi;
    /**
     * Each loadHistory success replaces this; earlier pages are not kept.
     */
    private ChatHistoryBean historyBean;
    /**
     * Holds the newest image URL first, because recordImageUrl adds at the head.
     */
    private LinkedList<String> imageUrls = new LinkedList<>();

    public ChatModel() {
        chatApi = ApiClient.create(ChatApi.class);

    }

    //记录发送的消息
    public void recordImageUrl(String url) {
        imageUrls.addFirst(url);
    }

    //获取已记录的消息
    public LinkedList<String> getImageUrls() {
        // Returns the model's own list, so callers see later recordImageUrl additions.
        return imageUrls;
    }

    public void markRead() {
        // The response is ignored, because onSuccess is empty.
        chatApi.markRead(uid, account.user.gameUid).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean data) {

                    }
                });
    }

    public ChatHistoryBean getHistoryBean() {
        return historyBean;
    }


    public void setAccount(ChatSession item) {
        this.account = item;
    }

    //获取对方信息，成功后加载第一页聊天记录
    public void fetchPeerInfo() {
        chatApi.getChatUser(uid).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<ChatUserInfo>() {
                    @Override
                    public void onSuccess(@NonNull ChatUserInfo data) {
                        // The peer is stored before the state check, so its data is kept even when
                        // history is not loaded.
                        peerInfo = data;
                        if (data.isState()) {
                            loadHistory(1);
                        }
                    }
                });
    }

    //举报内容
    public void reportContent(int reason, String content) {
        // Uses the logged-in user's uid and login key from UserInfoManager, not the model's uid.
        chatApi.reportChat(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(),
                reason, "", content)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean data) {
                        ToastUtil.show("举报内容已提交");
                    }
                });

    }

    //发送文字消息
    public void sendTextMessage(String content) {
        // The text is dropped with no feedback if the peer is not loaded yet.
        if (peerInfo == null || peerInfo.data == null) {
            return;
        }
        chatApi.sendMessage(peerInfo.data.gameUid, account.user.gameUid, content)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<RequestBean>() {
                    @Override
                    public void onSuccess(@NonNull RequestBean data) {
                        Logger.d("send im", data.isState());
                    }
                });
    }

    //获取聊天记录
    public void loadHistory(int page) {
        chatApi.fetchHistory(uid, account.user.gameUid, page)
                .compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<ChatHistoryBean>() {
                    @Override
                    public void onSuccess(@NonNull ChatHistoryBean data) {
                        historyBean = data;
                        // If history arrives before peer data, changeMsg is skipped and the page
                        // is kept as received.
                        if (peerInfo != null && peerInfo.data != null) {
                            historyBean.changeMsg(peerInfo.data.uid);
                        }
                        // historyBean is assigned first, so observers reacting to 2 can read the
                        // new page through getHistoryBean.
                        setValue(2);
                    }
                });
    }

    public ChatSession getAccount() {
        return account;
    }

    //创建图片消息
    public ChatMsgBean createImageMessage(String path) {
        // subType 102 selects the right-image holder in ChatListAdapter, and toUploadBean maps it
        // to msgType 1; status 1 holds until updateUploadStatus sets 0 or -100.
        ChatMsgBean message = new ChatMsgBean();
        message.id = TimeFormatter.generateId();
        message.showTime = false;
        message.header = UserInfoManager.getInstance().getUserInfo().getHead();
        message.imgUrl = path;
        message.createTime = System.currentTimeMillis();
        message.subType = 102;
        message.status = 1;
        return message;
    }

    //创建视频消息
    public ChatMsgBean createVideoMessage(String path) {
        // The same local path fills both the cover and the play URL; subType 104 maps to the
        // right-video holder and to msgType 2.
        ChatMsgBean message = new ChatMsgBean();
        message.id = TimeFormatter.generateId();
        message.showTime = false;
        message.header = UserInfoManager.getInstance().getUserInfo().getHead();
        message.videoBg = path;
        message.videoPlayUrl = path;
        message.createTime = System.currentTimeMillis();
        message.subType = 104;
        message.status = 1;
        return message;
    }

    public ChatMsgBean createAudioMessage(String path, int time) {
        ChatMsgBean message = new ChatMsgBean();
        message.id = TimeFormatter.generateId();
        message.showTime = true;
        message.header = UserInfoManager.getInstance().getUserInfo().getHead();
        message.audioUrl = path;
        message.audioTime = time;
        // For example, a time of 5 gives the label "5‘’".
        message.audioTimeShowTx = time + "‘’";
        message.createTime = System.currentTimeMillis();
        message.subType = 103;
        // Audio and text start at status -1, which markSent changes to 0.
        message.status = -1;
        return message;
    }

    //创建文字消息
    public ChatMsgBean createTextMessage(CharSequence content) {
        ChatMsgBean message = new ChatMsgBean();
        message.showTime = true;
        message.id = TimeFormatter.generateId();
        message.header = UserInfoManager.getInstance().getUserInfo().getHead();
        message.txtContent = content;
        message.createTime = System.currentTimeMillis();
        message.subType = 101;
        message.status = -1;
        return message;
    }

    public UploadBean toUploadBean(ChatMsgBean info) {
        UploadBean uploadBean = new UploadBean();
        // The message id is carried so that updateUploadStatus can find the message later.
        uploadBean.messageId = info.id;
        // Without peerInfo data, uid is 0 and ext is empty. Otherwise ext is the peer's gameUid, then
        // our own, for example "12-34".
        uploadBean.uid = peerInfo != null && peerInfo.data != null ? peerInfo.data.gameUid : 0;
        uploadBean.ext = peerInfo != null && peerInfo.data != null ? peerInfo.data.gameUid + "-" + account.user.gameUid : "";
        int subType = info.subType;
        // Any subType other than 102 is treated as video, taking videoPlayUrl and msgType 2.
        uploadBean.url = subType == 102 ? info.imgUrl : info.videoPlayUrl;
        uploadBean.msgType = subType == 102 ? 1 : 2;
        return uploadBean;
    }
}
