/*
 * Shows one outgoing video message in the chat list, and lets the user play it or resend it after
 * a failure. create inflates the row, and the constructor sets up the click handlers once. bind
 * then runs for each message shown and stores it, so the handlers act on the message bound last.
 * The thumbnail takes the message's size, with the layout's own size as fallback, and the status
 * picks which indicator shows. A resend goes through ChatModel and FileOptService.
 */
package com.module.im.chat.item;

import app.viewmodel.ViewModelUtils;
import app.core.common.image.ImageLoader;
import com.media.player.video.VideoPlayer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.im.R;
import com.module.im.chat.ChatActivity;
import com.module.im.chat.data.ChatModel;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.upload.FileOptService;
import com.module.im.chat.upload.UploadBean;
import com.module.im.databinding.ItemChatRightVideoBinding;

public class ChatRightVideoItemHolder extends BaseViewHolder<ItemChatRightVideoBinding> {

    private ChatModel chatModel;
    private ChatMsgBean chatMsg;
    /**
     * This is the thumbnail view's own LayoutParams object, and bind edits it in place for every
     * message. A recycled row must therefore reset it rather than keep the previous message's
     * size.
     */
    private ViewGroup.LayoutParams bgLayoutParams;
    /**
     * These sizes are read right after inflation, before any bind, so they hold the layout's
     * values for bind to fall back to.
     */
    private final int defaultBgWidth;
    private final int defaultBgHeight;

    public ChatRightVideoItemHolder(ViewDataBinding binding) {
        super(binding);
        chatModel = ViewModelUtils.getViewModel(binding.getRoot().getContext(), ChatModel.class);
        bgLayoutParams = getBinding().chatMsgVideoBg.getLayoutParams();
        defaultBgWidth = bgLayoutParams.width;
        defaultBgHeight = bgLayoutParams.height;

        // chatMsg is read when the click happens, not when the listener is set, so this plays
        // whichever message was bound last.
        getBinding().chatMsgVideoBg.setOnClickListener(view -> ChatRightVideoItemHolder.launchVideo
                (this, (ChatActivity) view.getContext(), chatMsg.videoPlayUrl));
        getBinding().chatMsgFailed.setOnClickListener(view -> {
            getBinding().chatMsgProgress.setVisibility(View.VISIBLE);
            getBinding().chatMsgFailed.setVisibility(View.GONE);
            // bind maps status 1 to the progress indicator, so a rebind while the upload runs
            // keeps the spinner and not the failed icon.
            chatMsg.status = 1;
            UploadBean uploadMsg = chatModel.toUploadBean(chatMsg);
            FileOptService.enqueueUpload(view.getContext(), uploadMsg);
        });
    }

    private void playVideo(Activity activity, String videoUrl) {
        VideoPlayer.with(activity).play(videoUrl);
    }

    public static ChatRightVideoItemHolder create(ViewGroup parent) {
        return new ChatRightVideoItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_right_video, parent, false));
    }

    public static void launchVideo(ChatRightVideoItemHolder holder, Activity activity, String videoUrl) {
        holder.playVideo(activity, videoUrl);
    }

    public void bind(ChatMsgBean chatMsg) {
        this.chatMsg = chatMsg;
        ImageLoader.load(getBinding().chatMsgUser, chatMsg.header, R.mipmap.pic_avatar_round);
        getBinding().chatMsgTime.setVisibility(chatMsg.showTime ? View.VISIBLE : View.GONE);
        getBinding().chatMsgTime.setText(chatMsg.time);
        // A width or height of 0 falls back to the layout's original size.
        if (chatMsg.width != 0) {
            bgLayoutParams.width = chatMsg.width;
        } else {
            bgLayoutParams.width = defaultBgWidth;
        }
        if (chatMsg.height != 0) {
            bgLayoutParams.height = chatMsg.height;
        } else {
            bgLayoutParams.height = defaultBgHeight;
        }
        ImageLoader.loadRounded(getBinding().chatMsgVideoBg, chatMsg.videoBg, 24);
        getBinding().chatMsgProgress.setVisibility(chatMsg.status == 1 ? View.VISIBLE : View.GONE);
        // Any status other than 1 and -100 hides both the progress and the failed indicators.
        getBinding().chatMsgFailed.setVisibility(chatMsg.status == -100 ? View.VISIBLE : View.GONE);
    }
}
