/*
 * Shows one chat message in a RecyclerView row: the constructor looks up the row's text view once,
 * and bind renders each message body from HTML into it.
 */
package com.module.game.room.chat;

import app.game.bean.PushMessage;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;

public class ChatItemHolder extends RecyclerView.ViewHolder{

    private TextView contentView;

    public ChatItemHolder(@NonNull View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.chat_item_content);
    }

    public void bind(PushMessage message) {
        // A null body becomes an empty string before parsing, and no image getter or tag handler
        // is passed.
        Spanned resultText = Html.fromHtml(message.getBody() == null ? "":message.getBody(), null, null);
        contentView.setText(resultText);
    }
}
