/*
 * Exercises the feed tab, DynamicFragment, against the server's feed state. Before each test, the
 * seed is restored, the per-test lists are emptied, the first post starts at one like, and the
 * fragment is added and waited on until exactly one row shows. pickMenu taps a row's overflow
 * button and picks an entry in the newest dialog's ListView; pickShown picks from whichever dialog
 * is newest. The tests cover liking, following, reporting, hiding, opening publish and paging,
 * checking both the row and the server's JSON.
 */
package com.comm.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.RadioListDialog;

import com.comm.dynamic.comment.DynamicCommentActivity;
import com.comm.dynamic.publish.DynamicPublishActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yqjzwsycx.app.AppTestCase;
import com.yqjzwsycx.app.Gestures;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DynamicFragmentTest extends AppTestCase {
    private FragmentActivity host;
    /**
     * Reassigned inside the setup wait, because the RecyclerView exists only after the fragment
     * inflates.
     */
    private RecyclerView list;

    @Before
    public void showFeedTab() throws Exception {
        restoreSeed("chat", "feed");
        signIn("10001");
        // the stand-in's feed as seeded (tests of this class change it)
        for (String key : new String[]{"hidden", "follows", "likes", "reports"}) {
            server.state.getAsJsonObject("feed").add(key, new JsonArray());
        }
        // Starting at one like means a tap must show exactly 2.
        post().addProperty("likeNum", 1);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DynamicFragment()).commitNow();
        assertTrue(waitFor(() -> {
            list = host.findViewById(R.id.dynamic_list);
            // One child means only the seeded post is shown, because the hidden list was just
            // emptied.
            return list != null && list.getChildCount() == 1;
        }));
    }

    private JsonObject post() {
        return server.state.getAsJsonObject("feed").getAsJsonArray("posts").get(0).getAsJsonObject();
    }

    private void pickMenu(int position) {
        list.getChildAt(0).findViewById(R.id.dynamic_other).performClick();
        pickShown(position);
    }

    private void pickShown(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ListView) dialog.findViewById(host.getResources().getIdentifier("listview", "id", host.getPackageName())))
                .performItemClick(null, position, position);
    }

    @Test
    public void showsTheTimelineLikesFollowsAndReports() throws Exception {
        assertEquals("今天抓到了两个娃娃", ((TextView) list.getChildAt(0).findViewById(R.id.dynamic_content_tv)).getText().toString());
        TextView likes = list.getChildAt(0).findViewById(R.id.dynamic_good_num);
        likes.performClick();
        // The count changes on screen at once, before the server's likeNum is seen to reach 2.
        assertEquals("2", likes.getText().toString());
        assertTrue(waitFor(() -> post().get("likeNum").getAsInt() == 2));

        // Menu entry 0 follows the post's author; the server stores one follow with tid 10002.
        pickMenu(0);
        JsonArray follows = server.state.getAsJsonObject("feed").getAsJsonArray("follows");
        assertTrue(waitFor(() -> follows.size() == 1));
        assertEquals(10002, follows.get(0).getAsJsonObject().get("tid").getAsLong());

        pickMenu(2);
        // Entry 2 opens a second list of report reasons after a delay; idling 500 ms lets it
        // appear before pickShown reads the newest dialog.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        pickShown(3);
        JsonArray reports = server.state.getAsJsonObject("feed").getAsJsonArray("reports");
        assertTrue(waitFor(() -> reports.size() == 1));
        // Picking position 3 is expected to store the report's type and tid as strings.
        assertEquals("3", reports.get(0).getAsJsonObject().get("type").getAsString());
        assertEquals("1", reports.get(0).getAsJsonObject().get("tid").getAsString());
    }

    @Test
    public void closingTheReportReasonsBringsBackTheActions() throws Exception {
        pickMenu(2);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // btn_finish closes the reasons dialog. Reopening the overflow menu must then show the
        // action list, whose entry 3 is checked below.
        ShadowDialog.getLatestDialog().findViewById(host.getResources().getIdentifier("btn_finish", "id", host.getPackageName())).performClick();
        list.getChildAt(0).findViewById(R.id.dynamic_other).performClick();
        ListView menu = ShadowDialog.getLatestDialog().findViewById(host.getResources().getIdentifier("listview", "id", host.getPackageName()));
        assertEquals("拉黑", ((RadioListDialog.OptionAdapter) menu.getAdapter()).items[3]);
    }

    @Test
    public void notInterestedHidesThePostAndPlusOpensPublish() throws Exception {
        pickMenu(1);
        // The row must leave the adapter locally, and the server's hidden list must get one entry.
        boolean gone = waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue("rows " + list.getAdapter().getItemCount() + " dialog " + ShadowDialog.getLatestDialog(), gone);
        JsonArray hidden = server.state.getAsJsonObject("feed").getAsJsonArray("hidden");
        assertTrue(waitFor(() -> hidden.size() == 1));

        host.findViewById(R.id.dynamic_add).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DynamicPublishActivity.class.getName(), started.getComponent().getClassName());
        // The feed tab opens publish with type 3.
        assertEquals(3, started.getIntExtra("type", 0));
    }

    @Test
    public void dragDownRefreshesThePageAndDragUpLoadsTheNext() throws Exception {
        JsonArray posts = server.state.getAsJsonObject("feed").getAsJsonArray("posts");
        // Ten copies with ids 2 to 11 make 11 posts in all, one more than a page of 10.
        for (int id = 2; id <= 11; id++) {
            JsonObject copy = post().deepCopy();
            copy.addProperty("id", id);
            posts.add(copy);
        }
        View refresh = host.findViewById(R.id.swipe_refresh_layout);
        // a pull from the top asks page 1 again: the newest 10 of the 11 posts
        waitFor(() -> {
            // The drag runs again on each poll because a gesture may do nothing until the layout
            // is ready. Moving from 10% to 90% of the height is a pull down from the top.
            Gestures.drag(refresh, refresh.getHeight() * 0.1f, refresh.getHeight() * 0.9f);
            return list.getAdapter().getItemCount() == 10;
        });
        // a push past the end asks for the posts below the last one shown
        waitFor(() -> {
            // Moving from 80% to 10% of the height pushes past the end; the one remaining post
            // brings the count to 11.
            Gestures.drag(refresh, refresh.getHeight() * 0.8f, refresh.getHeight() * 0.1f);
            return list.getAdapter().getItemCount() == 11;
        });
    }
}
