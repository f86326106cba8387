/*
 * Goes from the feed to a post's comments the way a user would. It taps the comment count on the
 * feed's last row, then builds DynamicCommentActivity from the intent that the tap started. On
 * that screen it checks the seeded comment, likes the post, and sends a comment through the input
 * dialog, each time checking the server's JSON for uid 10001. The finally block removes the
 * comments added here and lowers each matching post's commentNum, so the seed is unchanged for
 * other tests.
 */
package com.comm.dynamic.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.dynamic.DynamicFragment;
import com.comm.dynamic.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class DynamicCommentActivityTest extends AppTestCase {

    @Test
    public void listsCommentsLikesThePostAndSendsAComment() throws Exception {
        restoreSeed("chat", "feed");
        signIn("10001");
        // With hidden and likes emptied, the seeded post shows and this test's like is the only
        // entry.
        server.state.getAsJsonObject("feed").add("hidden", new JsonArray());
        server.state.getAsJsonObject("feed").add("likes", new JsonArray());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DynamicFragment()).commitNow();
        assertTrue(waitFor(() -> {
            RecyclerView feed = host.findViewById(R.id.dynamic_list);
            return feed != null && feed.getChildCount() > 0;
        }));
        RecyclerView feed = host.findViewById(R.id.dynamic_list);
        feed.getChildAt(feed.getChildCount() - 1).findViewById(R.id.dynamic_commend_num).performClick();
        DynamicCommentActivity comments = Robolectric.buildActivity(DynamicCommentActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = comments.findViewById(R.id.comment_list);
        // Two rows are expected, the second holding the seeded comment.
        assertTrue(waitFor(() -> list.getChildCount() == 2));
        assertEquals("厉害", ((TextView) list.getChildAt(1).findViewById(R.id.content_tv)).getText().toString());

        // another user's feed call in between: the calls below are still 10001's, by the session each sends
        new java.net.URL(server.baseUrl() + "api/dynamic/category?uid=10002&loginKey=key10002").openStream().close();
        TextView likes = comments.findViewById(R.id.dynamic_good_num);
        // likeNum is read before the tap so the check below is an exact plus one.
        int liked = server.state.getAsJsonObject("feed").getAsJsonArray("posts").get(0).getAsJsonObject().get("likeNum").getAsInt();
        likes.performClick();
        assertEquals(String.valueOf(liked + 1), likes.getText().toString());
        assertTrue(waitFor(() -> server.state.getAsJsonObject("feed").getAsJsonArray("posts").get(0).getAsJsonObject()
                .get("likeNum").getAsInt() == liked + 1));
        assertEquals(10001, server.state.getAsJsonObject("feed").getAsJsonArray("likes").get(0).getAsJsonObject().get("uid").getAsInt());

        JsonArray stored = server.state.getAsJsonObject("feed").getAsJsonArray("comments");
        int before = stored.size();
        try {
            comments.findViewById(R.id.comment_input).performClick();
            ShadowLooper.idleMainLooper();
            // The input dialog fragment is found by its empty-string tag, and its views come from
            // another module's resources.
            Dialog input = ((DialogFragment) comments.getSupportFragmentManager().findFragmentByTag("")).getDialog();
            ((EditText) input.findViewById(com.module.game.R.id.message_et)).setText("加油");
            input.findViewById(com.module.game.R.id.btn_send_msg).performClick();
            assertTrue(waitFor(() -> stored.size() == before + 1
                    && "加油".equals(((TextView) list.getChildAt(1).findViewById(R.id.content_tv)).getText().toString())));
            assertEquals("加油", stored.get(before).getAsJsonObject().get("content").getAsString());
            assertEquals(10001, stored.get(before).getAsJsonObject().get("uid").getAsInt());
        } finally {
            // Added comments are removed from the end, and each one lowers its own post's
            // commentNum by one.
            while (stored.size() > before) {
                long postId = stored.remove(stored.size() - 1).getAsJsonObject().get("postId").getAsLong();
                for (JsonElement p : server.state.getAsJsonObject("feed").getAsJsonArray("posts")) {
                    JsonObject post = p.getAsJsonObject();
                    if (post.get("id").getAsLong() == postId) post.addProperty("commentNum", post.get("commentNum").getAsInt() - 1);
                }
            }
        }
    }
}
