/*
 * Drives the voice button with raw touch events in a bare activity. It is given a recording
 * overlay and a callback that collects each sent file path and its duration in seconds. A press of
 * 1.1 s on the looper clock must send nothing, while one of 3.1 s must send one .mp3 reported as 3
 * seconds. The encoder thread writes that file's bytes after the release. The button is released
 * at the end.
 */
package com.module.im.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class ChatVoiceButtonTest extends AppTestCase {

    private static MotionEvent touch(int action, float y) {
        // Each touch uses x 10 and the current uptime; the test keeps y at 100, so the finger
        // never moves between down and up.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, y, 0);
    }

    @Test
    public void holdingThreeSecondsRecordsAVoiceFileAndShortPressesAreDropped() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatVoiceButton button = new ChatVoiceButton(activity);
        ChatVoiceRecordView overlay = new ChatVoiceRecordView(activity);
        List<String> sent = new ArrayList<>();
        List<Integer> seconds = new ArrayList<>();
        button.init(activity, overlay, (path, duration, name) -> {
            sent.add(path);
            seconds.add(duration);
        });

        button.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        // Moves only the main looper's clock on by 1100 ms, too short a press to be sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        button.onTouchEvent(touch(MotionEvent.ACTION_UP, 100));
        assertTrue(sent.isEmpty());

        button.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
        Thread.sleep(200); // the microphone records in real time, the button counts on the looper's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        button.onTouchEvent(touch(MotionEvent.ACTION_UP, 100));
        assertEquals(1, sent.size());
        // 3100 ms on the looper clock is reported as 3, so the duration counts whole seconds.
        assertEquals(3, (int) seconds.get(0));
        File voice = new File(sent.get(0));
        assertTrue(voice.getPath().endsWith(".mp3"));
        // the encoder thread writes the file
        for (long end = System.currentTimeMillis() + 5000; voice.length() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertTrue(voice.length() > 0);
        // Releases the button at the end of the test.
        button.release();
    }
}
