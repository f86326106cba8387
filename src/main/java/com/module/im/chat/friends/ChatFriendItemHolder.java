package com.module.im.chat.friends;

import app.core.common.image.ImageLoader;
import app.chat.api.model.ChatSession;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.im.R;
import com.module.im.chat.ChatActivity;
import com.module.ui.databinding.UiItemChatFriendBinding;

public class ChatFriendItemHolder extends BaseViewHolder<UiItemChatFriendBinding> {
    public static ChatFriendItemHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        UiItemChatFriendBinding binding = DataBindingUtil.inflate(inflater, R.layout.ui_item_chat_friend, parent, false);
        return new ChatFriendItemHolder(binding);
    }

    private ChatSession friend;

    public ChatFriendItemHolder(ViewDataBinding binding) {
        super(binding);

        // Set once per holder. It reads friend at click time, so it opens whichever session was
        // bound last.
        getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatActivity.startChat(view.getContext(), friend);
                // Hides the badge in the view only; session.unMsgCount is left unchanged.
                getBinding().itemFriendUnread.setVisibility(View.GONE);
            }
        });
    }

    public void bind(ChatSession session) {
        friend = session;

        ImageLoader.load(getBinding().itemFriendImg, session.user.avatar, R.mipmap.pic_avatar_round);
        getBinding().itemFriendName.setText(session.user.name);
        getBinding().itemFriendContent.setText(session.lastMsgContent);
        getBinding().itemFriendUnread.setVisibility(session.unMsgCount > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 collapse to "99+", e.g. 150 shows "99+" and 7 shows "7".
        getBinding().itemFriendUnread.setText(session.unMsgCount > 99 ? "99+" : "" + session.unMsgCount);
    }
}
