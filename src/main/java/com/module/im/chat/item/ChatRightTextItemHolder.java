/*
 * Binds an own text message: the shared holder puts the row on the right, then txtContent goes
 * into the text bubble.
 */
package com.module.im.chat.item;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.module.im.chat.data.ChatMsgBean;

/** A text message (with emoji) on the right. */
public class ChatRightTextItemHolder extends ChatMsgItemHolder {

    public ChatRightTextItemHolder(ViewDataBinding binding) {
        super(binding, true);
    }

    public static ChatRightTextItemHolder create(ViewGroup parent) {
        return new ChatRightTextItemHolder(inflate(parent));
    }

    @Override
    public void bind(ChatMsgBean chatMsg) {
        super.bind(chatMsg);
        // This is called after super.bind, so the time, avatar and status views are set before the
        // bubble is filled.
        showText(chatMsg.txtContent);
    }
}
