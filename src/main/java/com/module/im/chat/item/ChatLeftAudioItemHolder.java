package com.module.im.chat.item;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** A voice message on the left (the adapter binds none). */
public class ChatLeftAudioItemHolder extends ChatMsgItemHolder {

    public ChatLeftAudioItemHolder(ViewDataBinding binding) {
        super(binding, false);
    }

    public static ChatLeftAudioItemHolder create(ViewGroup parent) {
        return new ChatLeftAudioItemHolder(inflate(parent));
    }
}
