/*
 * Opens DynamicTopicActivity for two topics from the seeded feed. Topic target 2 must finish
 * loading with no rows. Topic target 1 must list the seeded post. Its plus button must then start
 * DynamicPublishActivity preset to that topic.
 */
package com.comm.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.dynamic.publish.DynamicPublishActivity;
import com.google.gson.JsonArray;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DynamicTopicActivityTest extends AppTestCase {

    @Test
    public void listsTheTopicsPostsAndPublishesIntoIt() throws Exception {
        restoreSeed("chat", "feed");
        signIn("10001");
        // The hidden list is emptied so the seeded post is not filtered out of topic 1.
        server.state.getAsJsonObject("feed").add("hidden", new JsonArray());
        Intent intent = new Intent(app(), DynamicTopicActivity.class)
                .putExtra("title", "抓娃娃心得").putExtra("type", 1).putExtra("targetId", 2);
        DynamicTopicActivity screen = Robolectric.buildActivity(DynamicTopicActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.dynamic_list);
        // The refresh must also have stopped, so an empty list is the server's answer and not a
        // load still running.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 0 && !((com.scwang.smart.refresh.layout.SmartRefreshLayout)
                screen.findViewById(R.id.swipe_refresh_layout)).isRefreshing()));

        Intent other = new Intent(app(), DynamicTopicActivity.class)
                .putExtra("title", "今日战绩").putExtra("type", 1).putExtra("targetId", 1);
        DynamicTopicActivity topic = Robolectric.buildActivity(DynamicTopicActivity.class, other).setup().get();
        RecyclerView rows = topic.findViewById(R.id.dynamic_list);
        assertTrue(waitFor(() -> {
            // Every row is scanned because the post's position in the list is not fixed.
            for (int i = 0; i < rows.getChildCount(); i++) {
                if ("今天抓到了两个娃娃".equals(((TextView) rows.getChildAt(i).findViewById(R.id.dynamic_content_tv)).getText().toString())) {
                    return true;
                }
            }
            return false;
        }));

        topic.findViewById(R.id.dynamic_add).performClick();
        Intent publish = shadowOf(topic).getNextStartedActivity();
        assertEquals(DynamicPublishActivity.class.getName(), publish.getComponent().getClassName());
        // The publish screen gets the topic from the targetId extra and its name from the title
        // extra.
        assertEquals(1, publish.getIntExtra("topicId", 0));
        assertEquals("今日战绩", publish.getStringExtra("topicName"));
    }
}
