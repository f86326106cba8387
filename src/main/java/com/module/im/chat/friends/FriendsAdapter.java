package com.module.im.chat.friends;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

import app.chat.api.model.ChatSession;
import org.jetbrains.annotations.NotNull;

/**
 * Single view type; the list is replaced as a whole by setItems.
 */
public class FriendsAdapter extends BaseRecyclerAdapter {
    private List<ChatSession> items;

    @Override
    public int getItemCount() {
        // Before the first setItems, items is null and the list shows empty.
        if (null == items) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BaseViewHolder holder, int position) {
        // onCreateViewHolder only ever creates ChatFriendItemHolder.
        if (holder instanceof ChatFriendItemHolder) {
            ((ChatFriendItemHolder) holder).bind(items.get(position));
        }
    }

    @NonNull
    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return ChatFriendItemHolder.create(parent);
    }

    public void setItems(List<ChatSession> result) {
        // Keeps the given reference and rebinds every row.
        items = result;
        notifyDataSetChanged();
    }
}
