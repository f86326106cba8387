package com.module.im.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.AppConfig;
import app.chat.api.model.ChatSession;
import app.chat.manager.ChatManager;
import app.chat.manager.message.ChatMessage;
import app.util.SpHelper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.module.im.R;
import com.module.common.user.UserInfoManager;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.net.URLEncoder;

public class ChatActivityTest extends AppTestCase {
    private ChatActivity activity;
    private RecyclerView list;

    @Before
    public void openChatWithService() throws Exception {
        restoreSeed("chat", "feed");
        signIn("10002");
        SpHelper.putValue("chat_unread", 1);
        ChatSession session = new ChatSession();
        session.unMsgCount = 1;
        session.user = new ChatSession.UserBrief();
        session.user.gameUid = 90000;
        Intent intent = new Intent(app(), ChatActivity.class).putExtra("friend", session);
        activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.chat_list);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() >= 1 && list.getChildCount() >= 1));
    }

    /** The text of the row at this position ("" while it is not laid out). */
    private String rowText(int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        TextView text = row == null ? null : row.itemView.findViewById(R.id.chat_msg_text);
        return text == null ? "" : text.getText().toString();
    }

    private JsonObject lastMessage() {
        JsonElement last = null;
        for (JsonElement e : server.state.getAsJsonObject("chat").getAsJsonArray("messages")) {
            last = e;
        }
        return last.getAsJsonObject();
    }

    @Test
    public void showsHistoryMarksReadAndSends() throws Exception {
        TextView first = list.getChildAt(0).findViewById(R.id.chat_msg_text);
        assertEquals("欢迎来到游戏", first.getText().toString());
        assertEquals(0, SpHelper.getInt2("chat_unread", -1));
        assertTrue(waitFor(() -> lastMessage().get("read").getAsBoolean()));

        ((EditText) activity.findViewById(R.id.message_et)).setText("你好\n客服");
        activity.findViewById(R.id.chat_btn_send).performClick();
        assertTrue(waitFor(() -> lastMessage().get("content").getAsString().equals("你好\n客服")));
        assertEquals(90002, lastMessage().get("from").getAsLong());
        assertEquals(101, ((ChatListAdapter) list.getAdapter()).getItemViewType(0));
    }

    @Test
    public void anotherUsersMessageArrivesOnTheSocket() throws Exception {
        // the chat socket as the main screen starts it (reportAppInfo), at the config answer's port
        UserInfoManager.getInstance().setAppCnf(new Gson().fromJson(server.state.get("config"), AppConfig.class));
        ChatManager.getInstance().setPendingMessage(new ChatMessage(10002L, "key10002", 0, 223, "Test", "app"));
        ChatManager.getInstance().connect();
        assertTrue(waitFor(() -> server.chatFeed.online(10002)));

        // customer service (gameUid 90000) writes to this user through the server
        new URL(server.baseUrl() + "api/cms/im/create/app?uid=90000&tid=90002&content="
                + URLEncoder.encode("请问有什么可以帮您", "UTF-8")).openStream().close();
        assertTrue(waitFor(() -> rowText(0).equals("请问有什么可以帮您")));
        assertEquals(201, list.getAdapter().getItemViewType(0));
        assertEquals("欢迎来到游戏", rowText(1));
        assertEquals(1, SpHelper.getInt2("chat_unread", 0));
    }

    @Test
    public void emojiGoesIntoTheInput() throws Exception {
        activity.findViewById(R.id.chat_btn_face).performClick();
        waitFor(() -> activity.findViewById(R.id.message_face_bar_gv_emotes) != null);
        GridView faces = activity.findViewById(R.id.message_face_bar_gv_emotes);
        faces.performItemClick(null, 2, 2);
        assertEquals("[face_2]", ((EditText) activity.findViewById(R.id.message_et)).getText().toString());
    }

    @Test
    public void reportGoesToTheServer() throws Exception {
        activity.findViewById(R.id.chat_other_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView reasons = dialog.findViewById(activity.getResources().getIdentifier("listview", "id", activity.getPackageName()));
        reasons.performItemClick(null, 1, 1);
        // api/chat/report is the stand-in's one route (ClawRoutes): it keeps only reports whose uid and loginKey
        // are the session's, in state "chatReports"
        assertTrue(waitFor(() -> server.state.has("chatReports") && server.state.getAsJsonArray("chatReports").size() == 1));
        JsonObject report = server.state.getAsJsonArray("chatReports").get(0).getAsJsonObject();
        assertEquals("恶意谩骂", report.get("content").getAsString());
        assertEquals(10002, report.get("uid").getAsLong());
        assertEquals("2", report.get("type").getAsString());
    }
}
