/*
 * Shows a video from the other side as its cover picture (videoBg), sized like a photo. A tap on
 * the cover opens the player on the message's videoPlayUrl.
 */
package com.module.im.chat.item;

import com.media.player.video.VideoPlayer;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.module.im.chat.ChatActivity;
import com.module.im.chat.data.ChatMsgBean;

/** A video from the other side: its cover; a tap plays it, as on the right. */
public class ChatLeftVideoItemHolder extends ChatMsgItemHolder {

    public ChatLeftVideoItemHolder(ViewDataBinding binding) {
        super(binding, false);
        // The listener is set once per holder and reads the chatMsg field only when tapped, so it
        // plays whichever message was bound last. The view's context is cast to ChatActivity to
        // reach the player.
        getBinding().chatMsgImg.setOnClickListener(view -> VideoPlayer.with((ChatActivity) view.getContext()).play(chatMsg.videoPlayUrl));
    }

    public static ChatLeftVideoItemHolder create(ViewGroup parent) {
        return new ChatLeftVideoItemHolder(inflate(parent));
    }

    @Override
    public void bind(ChatMsgBean chatMsg) {
        super.bind(chatMsg);
        showImage(chatMsg.videoBg);
    }
}
