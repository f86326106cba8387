package com.comm.dynamic.comment;

import static com.module.im.chat.ChatTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.dynamic.DynamicFragment;
import com.comm.dynamic.R;
import com.google.gson.JsonArray;
import com.module.im.chat.ChatTestSupport;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DynamicCommentActivityTest extends AppTestCase {

    @Test
    public void listsCommentsAndLikesThePost() throws Exception {
        ChatTestSupport.assumeBindings();
        ChatTestSupport.signIn(server, "10001");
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
        assertTrue(waitFor(() -> list.getChildCount() == 2));
        assertEquals("厉害", ((TextView) list.getChildAt(1).findViewById(R.id.content_tv)).getText().toString());

        TextView likes = comments.findViewById(R.id.dynamic_good_num);
        int liked = server.state.getAsJsonObject("feed").getAsJsonArray("posts").get(0).getAsJsonObject().get("likeNum").getAsInt();
        likes.performClick();
        assertEquals(String.valueOf(liked + 1), likes.getText().toString());
        assertTrue(waitFor(() -> server.state.getAsJsonObject("feed").getAsJsonArray("posts").get(0).getAsJsonObject()
                .get("likeNum").getAsInt() == liked + 1));
    }
}
