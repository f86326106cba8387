package com.module.game.room.arcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.module.game.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


public class GameArcadeLightningActivityTest extends ArcadeTesting {

    /** The lightning room (type 17): seat, joystick direction and stop, auto play, leave. */
    @Test
    public void joystickAutoPlayAndExit() throws Exception {
        signIn(500);
        JsonObject m = machine(417);
        GameArcadeLightningActivity room = open(GameArcadeLightningActivity.class, 417);
        room.findViewById(R.id.begin_btn).performClick();
        waitFor(() -> num(m, "player") == 10001);

        ViewGroup pad = room.findViewById(R.id.moveControllerRl);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(900, java.util.concurrent.TimeUnit.MILLISECONDS);
            // the seat's answer reached the room: it has sent its first move
            return pad.getChildCount() == 1 && ops(m, 22) > 0;
        });
        View stick = pad.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // the pad's right edge, half way down
        stick.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, Math.max(100, stick.getWidth()), stick.getHeight() / 2f, 0));
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return ops(m, 4) > 0;
        });
        stick.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 0, 0));
        waitFor(() -> ops(m, 9) > 0);

        room.findViewById(R.id.auto_play_btn).performClick();
        waitFor(() -> num(m, "autoFire") == 1);

        room.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog2).performClick();
        waitFor(room::isFinishing);
        assertEquals(0, num(m, "player"));
    }

    /** Two grade taps within 200 ms: the second is neither sent nor shown as chosen. */
    @Test
    public void gradeTapsCloseTogetherSendOnce() throws Exception {
        signIn(500);
        JsonObject m = machine(417);
        GameArcadeLightningActivity room = open(GameArcadeLightningActivity.class, 417);
        room.findViewById(R.id.begin_btn).performClick();
        ViewGroup pad = room.findViewById(R.id.moveControllerRl);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(900, java.util.concurrent.TimeUnit.MILLISECONDS);
            // the seat's answer reached the room: it has sent its first move
            return pad.getChildCount() == 1 && ops(m, 22) > 0;
        });
        room.findViewById(R.id.game_lightning_btn_s150).performClick();
        View s250 = room.findViewById(R.id.game_lightning_btn_s250);
        s250.performClick();
        assertEquals(R.mipmap.ic_game_lightning_btn_s250_p, org.robolectric.Shadows.shadowOf(s250.getBackground()).getCreatedFromResId());
        waitFor(() -> ops(m, 23) > 0);
        assertEquals(0, ops(m, 24));
    }

    /** After a menu action (sound off) hides the menu panel, the control that brings the Menu button back shows. */
    @Test
    public void menuComesBackAfterAnAction() throws Exception {
        signIn(500);
        GameArcadeLightningActivity room = open(GameArcadeLightningActivity.class, 417);
        room.findViewById(R.id.game_slide_menu_btn).performClick();
        room.findViewById(R.id.game_slide_video_mute_btn).performClick();
        View hide = room.findViewById(R.id.game_items_hide);
        assertTrue(hide.isShown());
        hide.performClick();
        assertTrue(room.findViewById(R.id.game_slide_menu_btn).isShown());
    }

    /** The lightning room's binding redraws the balance, price and insert count as they change. */
    @Test
    public void balancePriceAndInsertCountShow() throws Exception {
        signIn(500);
        coinPanelFollowsThePlay(open(GameArcadeLightningActivity.class, 417), machine(417));
    }
}
