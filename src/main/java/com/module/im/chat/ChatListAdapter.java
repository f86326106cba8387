/*
 * Keeps the chat's messages in one linked list and shows them in a RecyclerView, with an optional
 * extra footer item after the last message. New messages go to the head of the list and history
 * pages go to the tail. Each message's subType picks its view holder: 101–104 and 201–204 map to
 * the text, image, audio and video holders, and any other type, including the footer's -1, gets
 * the "more" holder. Whether a message shows a time label depends on the message just after it in
 * the list, so each insertion path recomputes the labels it affects before notifying. Upload
 * results and send confirmations find messages by id and change their status in place.
 */
package com.module.im.chat;

import lib.core.im.util.MessageTimeFormatter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.item.ChatLeftAudioItemHolder;
import com.module.im.chat.item.ChatLeftImageItemHolder;
import com.module.im.chat.item.ChatLeftTextItemHolder;
import com.module.im.chat.item.ChatLeftVideoItemHolder;
import com.module.im.chat.item.ChatMoreItemHolder;
import com.module.im.chat.item.ChatRightAudioItemHolder;
import com.module.im.chat.item.ChatRightImageItemHolder;
import com.module.im.chat.item.ChatRightTextItemHolder;
import com.module.im.chat.item.ChatRightVideoItemHolder;
import com.module.im.chat.upload.UploadBean;

import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChatListAdapter extends BaseRecyclerAdapter {
    /**
     * List index equals adapter position, so the footer, when shown, sits at messages.size().
     */
    private LinkedList<ChatMsgBean> messages = new LinkedList<>();

    /**
     * When true, getItemCount reports one extra position after the last message.
     */
    private boolean footerShown = false;


    //与下一条消息的时间比较，决定是否显示时间
    private void updateTime(ChatMsgBean bean, int index) {
        // The last message has no successor, so nextTime stays 0 and formatTime compares against
        // 0.
        int nextInx = index + 1;
        ChatMsgBean nextMsg = null;
        if (messages.size() > nextInx) {
            nextMsg = messages.get(nextInx);
        }
        long nextTime = 0;
        if (nextMsg != null) {
            nextTime = nextMsg.createTime;
        }
        String time = MessageTimeFormatter.formatTime(bean.createTime, nextTime);
        // A null result from the formatter means no time label for this message.
        bean.showTime = !(time == null);
        bean.time = time;
    }

    private void updateTimes(int size) {
        // Only the last `size` entries are recomputed, which is the block just appended; e.g. 10
        // old plus 5 new messages gives indexes 10 to 14.
        for (int i = messages.size() - size; i < messages.size(); i++) {
            updateTime(messages.get(i), i);
        }
    }

    //更新消息上传状态
    public void updateUploadStatus(UploadBean bean) {
        for (int i = 0; i < messages.size(); i++) {
            ChatMsgBean info = messages.get(i);
            // Only the first message with a matching id is updated, because the loop returns right
            // after it.
            if (info.id == bean.messageId) {
                //url为空则上传失败
                info.status = bean.url == null ? -100 : 0;
                notifyItemChanged(i);
                return;
            }
        }
    }

    //标记为已送达
    public void markSent(long id) {
        // Unlike updateUploadStatus, this keeps scanning and marks every message that carries this
        // id.
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).id == id) {
                messages.get(i).status = 0;
                notifyItemChanged(i);
            }
        }
    }


    @Override
    public int getItemCount() {
        return footerShown ? messages.size() + 1 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Message positions report their subType, and the footer slot at messages.size() reports
        // -1.
        if (position < messages.size()) {
            return messages.get(position).subType;
        } else if (footerShown) {
            return -1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BaseViewHolder holder, int position) {
        // The left and right audio holders and the footer's "more" holder are not bound here, so
        // the footer position never indexes messages.
        if (holder instanceof ChatRightTextItemHolder) {
            ((ChatRightTextItemHolder) holder).bind(messages.get(position));
        } else if (holder instanceof ChatRightImageItemHolder) {
            ((ChatRightImageItemHolder) holder).bind(messages.get(position));
        } else if (holder instanceof ChatRightAudioItemHolder) {
            //语音消息不在此绑定
        } else if (holder instanceof ChatRightVideoItemHolder) {
            ((ChatRightVideoItemHolder) holder).bind(messages.get(position));
        } else if (holder instanceof ChatLeftTextItemHolder) {
            ((ChatLeftTextItemHolder) holder).bind(messages.get(position));
        } else if (holder instanceof ChatLeftImageItemHolder) {
            ((ChatLeftImageItemHolder) holder).bind(messages.get(position));
        } else if (holder instanceof ChatLeftVideoItemHolder) {
            ((ChatLeftVideoItemHolder) holder).bind(messages.get(position));
        }
    }

    //添加历史消息
    public void appendMessages(List<ChatMsgBean> data) {
        int prevSize = messages.size();
        messages.addAll(data);
        // Labels are computed after addAll so that each new message can see its successor.
        updateTimes(data.size());
        notifyItemRangeInserted(prevSize, data.size());
        // The old last message had no successor before (nextTime 0) and now precedes the first
        // appended item, so its label is redone; e.g. prevSize 10 rechecks index 9.
        if (prevSize > 0) {
            updateTime(messages.get(prevSize - 1), prevSize - 1);
            notifyItemChanged(prevSize - 1);
        }
    }

    @NonNull
    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 101:
                return ChatRightTextItemHolder.create(parent);
            case 102:
                return ChatRightImageItemHolder.create(parent);
            case 103:
                return ChatRightAudioItemHolder.create(parent);
            case 104:
                return ChatRightVideoItemHolder.create(parent);
            case 201:
                return ChatLeftTextItemHolder.create(parent);
            case 202:
                return ChatLeftImageItemHolder.create(parent);
            case 203:
                return ChatLeftAudioItemHolder.create(parent);
            case 204:
                return ChatLeftVideoItemHolder.create(parent);
            default:
                return ChatMoreItemHolder.create(parent);
        }
    }

    public void setFooterShown(boolean show) {
        // Hiding the footer sends a removal; turning it on sends an insert.
        if (footerShown && !show) {
            // This compares the old flag, so calling with the current value sends no notification.
            notifyItemRemoved(messages.size());
        }
        boolean insert = !footerShown && show;
        this.footerShown = show;
        if (insert) {
            notifyItemInserted(messages.size());
        }
    }

    public void addMessage(ChatMsgBean message) {
        // The new head is compared with the old head, now at index 1; the old head's successor is
        // unchanged, so its label is left as is.
        messages.addFirst(message);
        updateTime(messages.getFirst(), 0);
        notifyItemInserted(0);
    }
}
