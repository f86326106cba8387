/*
 * Base for the chat row holders that share item_chat_msg. The constructor fixes the side of the
 * row and remembers the layout's picture size; bind fills the common views; subclasses then call
 * showText or showImage to choose the bubble. bind must run before showImage, since showImage
 * reads the bound message's size. Holders are reused for other messages, so every visibility and
 * size is set again on each bind.
 */
package com.module.im.chat.item;

import app.core.common.image.ImageLoader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.im.R;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.databinding.ItemChatMsgBinding;

/**
 * Shared part of the chat bubbles on item_chat_msg: the time line, the avatar and the side (own
 * messages on the right). Status 1 shows the spinner and -100 the failed icon, as for videos.
 */
public abstract class ChatMsgItemHolder extends BaseViewHolder<ItemChatMsgBinding> {
    /**
     * The last message passed to bind. It is null until the first bind and is read by showImage
     * and by the click listeners of subclasses.
     */
    protected ChatMsgBean chatMsg;
    /**
     * The picture size declared by the layout. It is read in the constructor, before any bind
     * changes it, and is used for messages that carry no size.
     */
    private final int defaultImgWidth;
    private final int defaultImgHeight;

    protected ChatMsgItemHolder(ViewDataBinding binding, boolean right) {
        super(binding);
        // The right-to-left direction mirrors the row, so the avatar and bubble sit on the other
        // side for own messages.
        getBinding().chatMsgRow.setLayoutDirection(right ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        ViewGroup.LayoutParams imgParams = getBinding().chatMsgImg.getLayoutParams();
        defaultImgWidth = imgParams.width;
        defaultImgHeight = imgParams.height;
    }

    /**
     * Inflates item_chat_msg without attaching it to parent; the parent only supplies the layout
     * parameters.
     */
    protected static ViewDataBinding inflate(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_msg, parent, false);
    }

    public void bind(ChatMsgBean chatMsg) {
        this.chatMsg = chatMsg;
        ImageLoader.load(getBinding().chatMsgUser, chatMsg.header, R.mipmap.pic_avatar_round);
        getBinding().chatMsgTime.setVisibility(chatMsg.showTime ? View.VISIBLE : View.GONE);
        getBinding().chatMsgTime.setText(chatMsg.time);
        // A status other than 1 or -100 hides both views. Both are set on every bind, so a reused
        // row keeps no icon from its previous message.
        getBinding().chatMsgProgress.setVisibility(chatMsg.status == 1 ? View.VISIBLE : View.GONE);
        getBinding().chatMsgFailed.setVisibility(chatMsg.status == -100 ? View.VISIBLE : View.GONE);
    }

    /** Shows the text bubble. */
    protected void showText(CharSequence text) {
        getBinding().chatMsgText.setVisibility(View.VISIBLE);
        getBinding().chatMsgText.setText(text);
        getBinding().chatMsgImg.setVisibility(View.GONE);
    }

    /** Shows the picture at the message's size. */
    protected void showImage(String url) {
        getBinding().chatMsgText.setVisibility(View.GONE);
        getBinding().chatMsgImg.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = getBinding().chatMsgImg.getLayoutParams();
        // Both sides must be non-zero. For example, 300x400 sets the view to 300x400, while 300x0
        // falls back to the layout's size instead of giving a picture with zero height.
        if (chatMsg.width != 0 && chatMsg.height != 0) {
            params.width = chatMsg.width;
            params.height = chatMsg.height;
            getBinding().chatMsgImg.setLayoutParams(params);
        } else {
            // Restoring the defaults matters on reuse; without it the previous message's size
            // would stay on the view.
            params.width = defaultImgWidth;
            params.height = defaultImgHeight;
            getBinding().chatMsgImg.setLayoutParams(params);
        }
        ImageLoader.loadRounded(getBinding().chatMsgImg, url, 24);
    }
}
