/*
 * Binds a picture from the other side: the shared holder fills the time, avatar and status views,
 * and then the picture is loaded from imgUrl at the size stored in the message.
 */
package com.module.im.chat.item;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.module.im.chat.data.ChatMsgBean;

/** A picture from the other side. */
public class ChatLeftImageItemHolder extends ChatMsgItemHolder {

    public ChatLeftImageItemHolder(ViewDataBinding binding) {
        super(binding, false);
    }

    public static ChatLeftImageItemHolder create(ViewGroup parent) {
        return new ChatLeftImageItemHolder(inflate(parent));
    }

    @Override
    public void bind(ChatMsgBean chatMsg) {
        super.bind(chatMsg);
        // This must come after super.bind, because showImage reads its width and height from the
        // chatMsg field that bind sets.
        showImage(chatMsg.imgUrl);
    }
}
