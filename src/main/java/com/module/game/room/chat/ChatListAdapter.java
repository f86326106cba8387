/*
 * Holds an append-only list of chat messages and feeds them to ChatItemHolder rows inflated from
 * the chat item layout. Either add method creates the backing list on first use, and each add
 * redraws the whole list rather than just the new rows.
 */
package com.module.game.room.chat;

import app.game.bean.PushMessage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;

import java.util.ArrayList;
import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatItemHolder>{

    /**
     * Stays null until the first add, which is why getItemCount reports 0 for null instead of
     * reading the list.
     */
    private List<PushMessage> messages;

    @Override
    public int getItemCount() {
        return messages == null? 0:messages.size();
    }

    public void addMessage(PushMessage message) {
        if(messages == null) {
            messages = new ArrayList<>();
        }
        messages.add(message);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChatItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mchatView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_game_chat_item, parent, false);
        return new ChatItemHolder(mchatView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatItemHolder holder, int position) {
        // Positions come from getItemCount, so this is only reached once an add has created the
        // list.
        holder.bind(messages.get(position));
    }

    public void addMessages(List<PushMessage> messages) {
        if(this.messages == null) {
            this.messages = new ArrayList<>();
        }
        // Copies the given messages into this adapter's own list, so later changes to the caller's
        // list are not seen here.
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }
}
