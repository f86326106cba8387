/*
 * Checks the friends list screen, which lists chat sessions for the signed-in user. With the chat
 * seed restored, user 10001 sees one session with the last message text and an unread badge.
 * Tapping it must start the chat screen with that session in its friend extra. A second test
 * points the API client at a port with no server, so the request fails, and the loading dialog
 * must still close. The base URL is put back in finally, so later tests reach the test server
 * again.
 */
package com.module.im.chat.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.api.model.ChatSession;
import app.core.common.net.ApiClient;
import app.util.SpHelper;

import com.module.im.R;
import com.module.im.chat.ChatActivity;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class FriendsActivityTest extends AppTestCase {

    @Test
    public void listsSessionsWithUnreadAndOpensTheChat() throws Exception {
        restoreSeed("chat", "feed");
        signIn("10001");
        FriendsActivity activity = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.friends_list);
        // Waits for exactly one session both in the adapter and on screen.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1));

        TextView content = list.getChildAt(0).findViewById(R.id.item_friend_content);
        TextView unread = list.getChildAt(0).findViewById(R.id.item_friend_unread);
        assertEquals("欢迎来到游戏，有问题请随时联系客服", content.getText().toString());
        assertEquals("1", unread.getText().toString());
        // The stored unread total agrees with the badge's 1.
        assertEquals(1, SpHelper.getInt("chat_unread", 0));

        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
        // The session handed on is customer service's, gameUid 90000.
        assertEquals(90000L, ((ChatSession) started.getSerializableExtra("friend")).user.gameUid);
    }

    @Test
    public void aFailedRequestEndsTheLoading() throws Exception {
        signIn("10001");
        // no server answers on this port
        ApiClient.setBaseUrl("http://127.0.0.1:1/");
        try {
            Robolectric.buildActivity(FriendsActivity.class).setup();
            // The loading dialog is the latest dialog, and the failure path must hide it.
            assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        } finally {
            ApiClient.setBaseUrl(server.baseUrl());
        }
    }
}
