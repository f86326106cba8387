/*
 * Own picture messages: bound like incoming pictures but placed on the right. A tap on the failed
 * icon sends the stored message to the upload service again.
 */
package com.module.im.chat.item;

import app.viewmodel.ViewModelUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.module.im.chat.data.ChatModel;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.upload.FileOptService;

/** An own picture; a tap on the failed icon uploads it again, as for videos. */
public class ChatRightImageItemHolder extends ChatMsgItemHolder {

    public ChatRightImageItemHolder(ViewDataBinding binding) {
        super(binding, true);
        // The ChatModel is looked up from the row's context once, when the holder is created, and
        // serves every message the holder binds later.
        ChatModel chatModel = ViewModelUtils.getViewModel(binding.getRoot().getContext(), ChatModel.class);
        getBinding().chatMsgFailed.setOnClickListener(view -> {
            // The spinner and failed icon are switched at once, without waiting for a rebind, so
            // the tap shows a visible effect.
            getBinding().chatMsgProgress.setVisibility(View.VISIBLE);
            getBinding().chatMsgFailed.setVisibility(View.GONE);
            // Setting status to 1 on the bean keeps the spinner if the row is rebound before the
            // upload finishes, since bind shows the spinner for status 1.
            chatMsg.status = 1;
            FileOptService.enqueueUpload(view.getContext(), chatModel.toUploadBean(chatMsg));
        });
    }

    public static ChatRightImageItemHolder create(ViewGroup parent) {
        return new ChatRightImageItemHolder(inflate(parent));
    }

    @Override
    public void bind(ChatMsgBean chatMsg) {
        super.bind(chatMsg);
        showImage(chatMsg.imgUrl);
    }
}
