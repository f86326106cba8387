package com.module.im.chat.item;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** A voice message on the right (the adapter binds none). */
public class ChatRightAudioItemHolder extends ChatMsgItemHolder {

    public ChatRightAudioItemHolder(ViewDataBinding binding) {
        super(binding, true);
    }

    public static ChatRightAudioItemHolder create(ViewGroup parent) {
        return new ChatRightAudioItemHolder(inflate(parent));
    }
}
