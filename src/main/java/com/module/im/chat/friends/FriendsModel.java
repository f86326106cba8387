package com.module.im.chat.friends;

import app.util.SpHelper;
import app.core.common.net.ApiClient;
import app.core.common.callback.ApiCallback;
import app.chat.api.ChatApi;

import io.reactivex.rxjava3.annotations.NonNull;

import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.data.ChatUserInfo;
import com.module.im.chat.friends.bean.ChatFriendListBean;

import org.greenrobot.eventbus.EventBus;
import app.util.Logger;

/**
 * Signals observers with setValue(1) once the friend list has loaded, or once a request for it has
 * failed (the list then stays as it was).
 */
public class FriendsModel extends BaseModel {
    private ChatApi api;
    private ChatFriendListBean friendList;

    public FriendsModel() {
        api = ApiClient.create(ChatApi.class);
    }

    public void loadUserInfo() {
        // The friend list is fetched only after getChatUser succeeds, so a failure there skips the
        // list load.
        api.getChatUser(uid).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<ChatUserInfo>() {
                    @Override
                    public void onSuccess(@NonNull ChatUserInfo result) {
                        loadFriendList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setValue(1);
                    }
                });
    }

    public void loadFriendList() {
        // The subscription is bound until the lifecycle owner is destroyed.
        api.fetchFriendList(uid, 1L).compose(LifecycleObservable.bindUntilDestroy(getLifecycleOwner()))
                .subscribe(new ApiCallback<ChatFriendListBean>() {
                    @Override
                    public void onSuccess(@NonNull ChatFriendListBean result) {
                        // Stored before setValue because observers read getFriendList inside
                        // onChanged.
                        friendList = result;
                        setValue(1);

                        // Total unread is saved and broadcast only for a non-empty list. An empty
                        // or null list leaves the stored count unchanged.
                        if (null != result && null != result.data && result.data.size() > 0) {
                            int count = 0;
                            for (int i = 0; i < result.data.size(); i++) {
                                // Only positive counts are summed, e.g. 3, 0 and 5 total 8.
                                if (result.data.get(i).unMsgCount > 0) {
                                    count += result.data.get(i).unMsgCount;
                                }
                            }
                            Logger.d("count", count);
                            SpHelper.putValue("chat_unread", count);
                            // The event bean carries only the total in unReadCount.
                            ChatMsgBean eventCount = new ChatMsgBean(-100);
                            eventCount.unReadCount = count;
                            EventBus.getDefault().post(eventCount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setValue(1);
                    }
                });
    }

    /**
     * Null until the first successful load.
     */
    public ChatFriendListBean getFriendList() {
        return friendList;
    }
}
