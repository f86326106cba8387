package com.module.game.room.arcade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.module.game.R;
import com.module.game.room.RoomGameGuideActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import static org.robolectric.Shadows.shadowOf;

public class GameArcadeActivityTest extends ArcadeTesting {

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Take the seat, insert 50 coins, fire once, the balance check, leave (coins paid back). */
    @Test
    public void seatCoinsFireAndExit() throws Exception {
        signIn(500);
        com.google.gson.JsonObject m = machine(401);
        GameArcadeActivity room = open(GameArcadeActivity.class, 401);
        // the room's first balance has arrived (a late one would undo the balance check below)
        waitFor(() -> "500".equals(((android.widget.TextView) room.findViewById(R.id.coin_tv)).getText().toString()));
        room.findViewById(R.id.begin_btn).performClick();
        ArcadeModel model = app.viewmodel.ViewModelUtils.getViewModel(room, ArcadeModel.class);
        // a status of this turn has reached the room (one asked before the seat would end the turn there)
        waitFor(() -> num(m, "player") == 10001 && model.inGame && model.getPlayStatus().data.optId == num(m, "optId"));
        waitFor(() -> room.findViewById(R.id.open_fire_btn).getVisibility() == View.VISIBLE);
        // type 2 shows the joystick, fire and 冲旋, not the type 12 buttons
        assertEquals(View.VISIBLE, room.findViewById(R.id.chong_xuan_btn).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.zhong_btn).getVisibility());

        room.findViewById(R.id.jia_insert_coin_btn).performClick();
        room.findViewById(R.id.game_put_coin_set1_btn).performClick();
        room.findViewById(R.id.game_put_coin_sure_btn).performClick();
        waitFor(() -> num(m, "credits") == 50 && coins() == 0);
        waitFor(() -> "0".equals(((android.widget.TextView) room.findViewById(R.id.coin_tv)).getText().toString()));

        tap(room.findViewById(R.id.open_fire_btn));
        // a tap fires on release (a slow tap may also fire on the hold's first tick): a credit a shot
        waitFor(() -> num(m, "shots") >= 1 && num(m, "credits") == 50 - num(m, "shots"));

        // no coins left: the room refuses before asking the server (once the panel has the balance)
        room.findViewById(R.id.jia_insert_coin_btn).performClick();
        waitFor(() -> model.getAccountInfo() != null && model.getAccountInfo().data.coin == 0);
        room.findViewById(R.id.game_put_coin_set1_btn).performClick();
        room.findViewById(R.id.game_put_coin_sure_btn).performClick();
        assertEquals("余额不足，请重选或充值", ShadowToast.getTextOfLatestToast());

        room.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btn_dialog2).performClick();
        waitFor(room::isFinishing);
        assertEquals(0, num(m, "player"));
        assertEquals(490, coins());
    }

    /** A PK is created from the room's side panel, with the player's session and the room's machine as its bus. */
    @Test
    public void createPkFromTheRoom() throws Exception {
        signIn(500);
        // as seeded: the player has PK cards and no open PK (earlier tests may have used them)
        restoreSeed("pkRooms", "pkCards");
        com.google.gson.JsonArray pkRooms = server.state.getAsJsonArray("pkRooms");
        int before = pkRooms.size();
        try {
            GameArcadeActivity room = open(GameArcadeActivity.class, 401);
            room.findViewById(R.id.begin_btn).performClick();
            ArcadeModel model = app.viewmodel.ViewModelUtils.getViewModel(room, ArcadeModel.class);
            // seated, with the player's PK card checked
            waitFor(() -> model.inGame && model.getPkCardResult() != null
                    && room.findViewById(R.id.game_slide_pk_btn).getVisibility() == View.VISIBLE);
            room.findViewById(R.id.game_slide_pk_btn).performClick();
            Dialog create = ShadowDialog.getLatestDialog();
            // a password typed, then the private box unchecked again: the PK is open
            android.widget.CompoundButton locked = create.findViewById(R.id.game_yeuzhan_cb);
            locked.setChecked(true);
            ((android.widget.EditText) create.findViewById(R.id.game_pk_pw)).setText("1234");
            locked.setChecked(false);
            create.findViewById(R.id.pk_create_done).performClick();
            waitFor(() -> pkRooms.size() == before + 1);
            com.google.gson.JsonObject pk = pkRooms.get(before).getAsJsonObject();
            assertEquals(10001, pk.get("uid").getAsInt());
            assertEquals(401, pk.get("busId").getAsInt());
            assertEquals("", pk.get("password").getAsString());
            waitFor(() -> ((android.widget.TextView) room.findViewById(R.id.pk_state)).getText().toString().startsWith("PK创建成功"));
        } finally {
            restoreSeed("pkRooms", "pkCards");
        }
    }

    /** A free play ("包机") is applied from the side panel; leaving settles it (SystemMessage type 34). */
    @Test
    public void freePlaySettlesOnLeave() throws Exception {
        signIn(500);
        settlementsToEventBus();
        com.google.gson.JsonObject m = machine(402);
        GameArcadeActivity room = open(GameArcadeActivity.class, 402);
        room.findViewById(R.id.begin_btn).performClick();
        waitFor(() -> num(m, "player") == 10001);
        room.findViewById(R.id.game_slide_menu_btn).performClick();
        waitFor(() -> room.findViewById(R.id.game_slide_free_play_btn).getVisibility() == View.VISIBLE);
        room.findViewById(R.id.game_slide_free_play_btn).performClick();
        android.widget.ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        shadowOf(list).performItemClick(0);
        waitFor(() -> num(m, "freePlay") == 1 && num(server.user(UID), "freeCoin") == 1000);

        room.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog2).performClick();
        // (the leave answer's toast may come after it)
        waitFor(() -> ShadowToast.showedToast("包机结算：很遗憾，此次包机剩余游戏币(1000)未超过50w，故未能获得游戏币"));
    }

    /** Without playing the room leaves by itself after 120 s. */
    @Test
    public void idleRoomLeavesAfterTwoMinutes() throws Exception {
        signIn(500);
        io.reactivex.rxjava3.schedulers.TestScheduler clock = new io.reactivex.rxjava3.schedulers.TestScheduler();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            GameArcadeActivity room = open(GameArcadeActivity.class, 401);
            ShadowLooper.idleMainLooper();
            clock.advanceTimeBy(119, java.util.concurrent.TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertTrue(!room.isFinishing());
            clock.advanceTimeBy(2, java.util.concurrent.TimeUnit.SECONDS);
            ShadowLooper.idleMainLooper();
            assertTrue(room.isFinishing());
            assertEquals("已自动退出房间", ShadowToast.getTextOfLatestToast());
        } finally {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
        }
    }

    /** The guide shows the room's guide text. */
    @Test
    public void guideShowsTheRoomsText() throws Exception {
        signIn(500);
        GameArcadeActivity room = open(GameArcadeActivity.class, 401);
        room.findViewById(R.id.game_slide_guide_btn).performClick();
        android.content.Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(RoomGameGuideActivity.class.getName(), next.getComponent().getClassName());
        RoomGameGuideActivity guide = org.robolectric.Robolectric.buildActivity(RoomGameGuideActivity.class, next).setup().get();
        assertEquals("上机后投币，摇杆瞄准，按开炮", ((android.widget.TextView) guide.findViewById(R.id.play_guide_tv)).getText().toString());
    }

    /** The seat overlay of a two-seat machine; tapping the free seat takes that machine. */
    @Test
    public void tappingAFreeSeatTakesIt() throws Exception {
        signIn(500);
        com.google.gson.JsonObject other = machine(402);
        GameArcadeActivity room = open(GameArcadeActivity.class, 401);
        android.view.ViewGroup seats = room.findViewById(R.id.seat_parent);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(900, java.util.concurrent.TimeUnit.MILLISECONDS);
            // both seats built and bound to the seat answer
            return seats.getChildCount() == 2 + 3
                    && "2P".contentEquals(((android.widget.TextView) seats.getChildAt(1).findViewById(R.id.gameSeatIndex)).getText());
        });
        seats.getChildAt(1).performClick();
        waitFor(() -> num(other, "player") == 10001);
    }

    /** A machine with one seat on the right and one on the left: each sits on its own edge, not on the top row. */
    @Test
    public void sideSeatsSitOnTheirEdges() throws Exception {
        signIn(500);
        com.google.gson.JsonObject m = machine(401);
        String seatType = m.get("seatType").getAsString();
        m.addProperty("seatType", "a-b-c-0-e-1-f-0-g-1");
        try {
            GameArcadeActivity room = open(GameArcadeActivity.class, 401);
            android.view.ViewGroup seats = room.findViewById(R.id.seat_parent);
            waitFor(() -> {
                ShadowLooper.idleMainLooper(900, java.util.concurrent.TimeUnit.MILLISECONDS);
                return seats.getChildCount() == 2 + 3;
            });
            View right = seats.getChildAt(0), left = seats.getChildAt(1);
            assertTrue(left.getX() < right.getX());
            assertTrue(left.getY() > 0 && right.getY() > 0);
        } finally {
            m.addProperty("seatType", seatType);
        }
    }
}
