package com.module.im.chat.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** The footer above the oldest message while more history can be loaded: a spinner. */
public class ChatMoreItemHolder extends ChatMsgItemHolder {

    public ChatMoreItemHolder(ViewDataBinding binding) {
        super(binding, false);
        getBinding().chatMsgUser.setVisibility(View.GONE);
        getBinding().chatMsgText.setVisibility(View.GONE);
        getBinding().chatMsgProgress.setVisibility(View.VISIBLE);
    }

    public static ChatMoreItemHolder create(ViewGroup parent) {
        return new ChatMoreItemHolder(inflate(parent));
    }
}
