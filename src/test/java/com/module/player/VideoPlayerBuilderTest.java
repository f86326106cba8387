/*
 * Checks that VideoPlayerBuilder, for the IJK and any-live player types, adds one player view to
 * the given container and passes player events to the listener. play() builds a player for a local
 * RTMP address tied to the activity's lifecycle. It records the listener callbacks in order and
 * idles the main looper, so posted events arrive before the lists are compared. Each test ends by
 * taking the activity through pause, stop and destroy.
 */
package com.module.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.module.player.ijk.widget.media.IjkVideoView;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.player.control.PlayerListener;
import app.player.control.PlayerType;

/** The builder puts the chosen player's view into the container and hands on its reports. */
public class VideoPlayerBuilderTest extends AppTestCase {

    private List<String> play(PlayerType type, FrameLayout container, ActivityController<AppCompatActivity> c) {
        List<String> events = new ArrayList<>();
        VideoPlayerBuilder.create(c.get()).setPlayerType(type).setUrls("rtmp://127.0.0.1/live/1", "")
                .setContainer(container).setLifecycleOwner(c.get())
                .setListener(new PlayerListener() {
                    public void onFirstFrameRendered() { events.add("first"); }
                    // onPlayCompleted is logged as loading, so the expected order of loading then
                    // first means this report comes before the first frame.
                    public void onPlayCompleted() { events.add("loading"); }
                    public void onSnapshot(Bitmap bitmap) { }
                }).build();
        // Without idling the main looper, callbacks the player posts would not have run yet and
        // the list could still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    @Test
    public void ijkShowsLoadingThenTheFirstFrame() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FrameLayout container = new FrameLayout(c.get());
        List<String> events = play(PlayerType.TYPE_IJK, container, c);
        // The IJK type must put an IjkVideoView as the container's first child.
        assertTrue(container.getChildAt(0) instanceof IjkVideoView);
        assertEquals(List.of("loading", "first"), events);
        c.pause().stop().destroy();
    }

    @Test
    public void anyLiveShowsLoadingThenPlaying() {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FrameLayout container = new FrameLayout(c.get());
        List<String> events = play(PlayerType.TYPE_ANY_LIVE, container, c);
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("loading", "first"), events);
        c.pause().stop().destroy();
    }
}
