package com.module.game.room.arcade;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.module.game.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class GameArcadeVariantsTest extends ArcadeTesting {

    /** Takes the seat of the room's machine and steers right with the joystick the room sets up. */
    private static void seatAndSteer(Activity room, JsonObject m) throws Exception {
        room.findViewById(R.id.begin_btn).performClick();
        waitFor(() -> num(m, "player") == 10001);
        ViewGroup pad = room.findViewById(R.id.moveControllerRl);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
            return pad.getChildCount() == 1;
        });
        View stick = pad.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // the pad's right edge, half way down
        stick.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, Math.max(100, stick.getWidth()), stick.getHeight() / 2f, 0));
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return ops(m, 4) > 0;
        });
        stick.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> ops(m, 9) > 0);
    }

    /** The animation room (type 16): seat, joystick, a tap on its fire button fires. */
    @Test
    public void animRoomSteersAndFires() throws Exception {
        signIn(500);
        JsonObject m = machine(416);
        GameArcadeAnimActivity room = open(GameArcadeAnimActivity.class, 416);
        seatAndSteer(room, m);
        View fire = room.findViewById(R.id.game_btn_yellow);
        long t = SystemClock.uptimeMillis();
        fire.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        fire.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        waitFor(() -> ops(m, 8) > 0);
    }

    /** The other arcade room (types 13-15): seat and joystick. */
    @Test
    public void otherRoomSteers() throws Exception {
        signIn(500);
        JsonObject m = machine(413);
        GameArcadeOtherActivity room = open(GameArcadeOtherActivity.class, 413);
        seatAndSteer(room, m);
    }

    /** The anim room's binding shows the balance, price and insert count as they change. */
    @Test
    public void animRoomShowsItsCoinPanel() throws Exception {
        signIn(500);
        coinPanelFollowsThePlay(open(GameArcadeAnimActivity.class, 416), machine(416));
    }

    /** The other arcade room's binding shows the balance, price and insert count as they change. */
    @Test
    public void otherRoomShowsItsCoinPanel() throws Exception {
        signIn(500);
        coinPanelFollowsThePlay(open(GameArcadeOtherActivity.class, 413), machine(413));
    }
}
