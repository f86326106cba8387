/*
 * Drives the post-publishing screen through Robolectric in three tests: publishing text with a
 * topic opened from the feed tab, the explanation dialog that comes before the picture picker, and
 * deleting a picture from the selected grid. Each screen is built from the intent the previous
 * screen started, so extras pass between them as they would on a device. Results are checked in
 * the test server's feed state, in toasts, and through an EventBus subscriber.
 */
package com.comm.dynamic.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.dynamic.DynamicFragment;
import com.comm.dynamic.R;
import com.comm.dynamic.item.DynamicItemBean;
import com.comm.dynamic.publish.topic.TopicSelectedActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.yqjzwsycx.app.AppTestCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DynamicPublishActivityTest extends AppTestCase {

    /**
     * Collects every DynamicItemBean posted on the default EventBus while registered.
     */
    public static class Events {
        /**
         * A subscriber with no thread mode runs on the posting thread, which need not be the test
         * thread; the copy-on-write list lets the test read what was added there.
         */
        final List<DynamicItemBean> got = new CopyOnWriteArrayList<>();

        @Subscribe
        public void posted(DynamicItemBean item) {
            got.add(item);
        }
    }

    @Test
    public void publishesTextWithATopicFromTheFeedTab() throws Exception {
        restoreSeed("chat", "feed");
        signIn("10001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DynamicFragment()).commitNow();
        // waitFor returns false when its condition never holds, so assertTrue turns a missing list
        // into a test failure.
        assertTrue(waitFor(() -> host.findViewById(R.id.dynamic_list) != null));
        host.findViewById(R.id.dynamic_add).performClick();
        // The publish screen is built from the intent the add button started, so it gets whatever
        // extras the feed tab supplied.
        DynamicPublishActivity publish = Robolectric.buildActivity(DynamicPublishActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        publish.findViewById(R.id.publish_topic_btn).performClick();
        Intent pick = shadowOf(publish).getNextStartedActivity();
        TopicSelectedActivity topics = Robolectric.buildActivity(TopicSelectedActivity.class, pick).setup().get();
        RecyclerView rows = topics.findViewById(R.id.topic_child_list);
        // Exactly one topic row must be there before the first row is tapped.
        assertTrue(waitFor(() -> rows.getChildCount() == 1));
        rows.getChildAt(0).performClick();
        assertTrue(waitFor(topics::isFinishing));
        // No activity result is delivered by hand here, yet the publish screen already shows the
        // topic picked on the other screen.
        assertEquals("#今日战绩#", ((TextView) publish.findViewById(R.id.publish_topic)).getText().toString());

        JsonArray posts = server.state.getAsJsonObject("feed").getAsJsonArray("posts");
        // The post count is taken first, so the new post is expected at index before.
        int before = posts.size();
        ((EditText) publish.findViewById(R.id.publish_input_tv)).setText("第一条动态");
        ((EditText) publish.findViewById(R.id.publish_gold_input)).setText("25");
        publish.findViewById(R.id.publish_create_btn).performClick();
        // A gold value of 25 is refused with a toast naming the allowed range of 0 to 20.
        assertEquals("查看动态费用过高，请限制在[0~20]之间", ShadowToast.getTextOfLatestToast());

        Events events = new Events();
        // The subscriber is registered only around the accepted publish, so got holds just that
        // post; it is unregistered afterwards so it cannot collect posts from later tests.
        EventBus.getDefault().register(events);
        ((EditText) publish.findViewById(R.id.publish_gold_input)).setText("5");
        publish.findViewById(R.id.publish_create_btn).performClick();
        assertTrue(waitFor(publish::isFinishing));
        EventBus.getDefault().unregister(events);
        assertEquals(before + 1, posts.size());
        JsonObject post = posts.get(before).getAsJsonObject();
        assertEquals("第一条动态", post.get("content").getAsString());
        assertEquals(1, post.get("topicId").getAsInt());
        assertEquals(5, post.get("gold").getAsInt());
        assertEquals(10001, post.get("uid").getAsLong());
        // The event carries the stored post's id and an uploadStatus of 1.
        assertEquals(post.get("id").getAsInt(), events.got.get(0).id);
        assertEquals(1, events.got.get(0).uploadStatus);
    }

    @Test
    public void theFirstPictureTapAfterAllowingStorageOpensThePicker() throws Exception {
        signIn("10001");
        DynamicPublishActivity publish = Robolectric.buildActivity(DynamicPublishActivity.class).setup().get();
        // The photo button first shows an explanation dialog rather than requesting storage access
        // directly.
        publish.findViewById(R.id.btn_photo).performClick();
        // the explanation's button lies inside its window, where a finger reaches it
        View sure = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_sure);
        // Idling the main looper lays out the dialog before the button's position and size are
        // read.
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        sure.getLocationInWindow(at);
        // The button must be shown, have a height, and its bottom (top y plus height) must not
        // pass the root view's bottom.
        assertTrue(sure.isShown() && sure.getHeight() > 0 && at[1] + sure.getHeight() <= sure.getRootView().getHeight());
        sure.performClick();
        // the user allows what the screen asks for
        ShadowActivity.PermissionsRequest asked = shadowOf(publish).getLastRequestedPermission();
        shadowOf(app()).grantPermissions(asked.requestedPermissions);
        // new int[n] is all zeros, and PERMISSION_GRANTED is 0, so every requested permission
        // reads as granted.
        publish.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        assertEquals(new ComponentName(app(), PictureSelectorActivity.class), shadowOf(publish).getNextStartedActivity().getComponent());
    }

    @Test
    public void deletingAPictureKeepsTheRestInStep() throws Exception {
        signIn("10001");
        DynamicPublishActivity publish = Robolectric.buildActivity(DynamicPublishActivity.class).setup().visible().get();
        List<LocalMedia> six = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath("/sdcard/p" + i + ".png");
            six.add(media);
        }
        // Six media with paths are wrapped the way the picker returns them and delivered with
        // request code 22 and RESULT_OK.
        publish.onActivityResult(22, Activity.RESULT_OK, PictureSelector.putIntentResult(six));
        RecyclerView list = publish.findViewById(R.id.publish_pics_list);
        ShadowLooper.idleMainLooper();
        // Six pictures give six rows, with no add slot while the grid is full.
        assertEquals(6, list.getChildCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_delete).performClick();
        ShadowLooper.idleMainLooper();
        // five pictures and the add slot again; the new first picture previews as the first
        assertEquals(6, list.getChildCount());
        assertEquals(publish.getString(R.string.dynamic_pic), list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.item_pic).getContentDescription());
        // the preview refuses a second tap within 800 ms of the clock an earlier test left behind
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // lastClickTime is static, hence the null target; zero puts the tap well outside the 800
        // ms window.
        lastClick.setLong(null, 0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_pic).performClick();
        // The preview gets position 0, and -1 would mean the extra is missing.
        assertEquals(0, shadowOf(publish).getNextStartedActivity().getIntExtra("position", -1));
    }
}
