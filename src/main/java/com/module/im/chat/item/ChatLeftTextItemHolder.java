/*
 * Binds a text message from the other side: the shared time, avatar and status views come first,
 * then txtContent goes into the text bubble of the shared layout.
 */
package com.module.im.chat.item;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.module.im.chat.data.ChatMsgBean;

/** A text message (with emoji) on the left. */
public class ChatLeftTextItemHolder extends ChatMsgItemHolder {

    public ChatLeftTextItemHolder(ViewDataBinding binding) {
        super(binding, false);
    }

    public static ChatLeftTextItemHolder create(ViewGroup parent) {
        return new ChatLeftTextItemHolder(inflate(parent));
    }

    @Override
    public void bind(ChatMsgBean chatMsg) {
        super.bind(chatMsg);
        // This must follow super.bind. showText also hides the picture view of the shared layout,
        // so only the text bubble stays visible.
        showText(chatMsg.txtContent);
    }
}
