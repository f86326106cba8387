package com.module.game.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.module.game.R;
import com.module.game.room.arcade.ArcadeTesting;
import com.module.game.room.virtual.GameVirtualCoinActivity;

import org.junit.Test;

public class GameCoinActivityTest extends ArcadeTesting {

    /** Push-coin room (type 1): take the machine, push three coins (the third drops three back), leave. */
    @Test
    public void pushCoinsAndFinish() throws Exception {
        signIn(500);
        JsonObject m = machine(501);
        long pushed = num(m, "pushes");
        GameCoinActivity room = open(GameCoinActivity.class, 501);
        room.findViewById(R.id.begin_btn).performClick();
        waitFor(() -> num(m, "player") == 10001 && room.findViewById(R.id.tuibi_btn).getVisibility() == android.view.View.VISIBLE);
        for (int i = 1; i <= 3; i++) {
            final int n = i;
            room.findViewById(R.id.tuibi_btn).performClick();
            waitFor(() -> num(m, "pushes") == pushed + n);
        }
        assertEquals(500 - 15 + 15, coins());
        waitFor(() -> "500".equals(((android.widget.TextView) room.findViewById(R.id.coin_tv)).getText().toString()));
        // the pushes' answers (their msg is empty) were shown without a toast
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast(""));
        room.onBackPressed();
        waitFor(room::isFinishing);
        assertEquals(0, num(m, "player"));
    }

    /** Virtual push-coin room (type 11): take the machine through the game calls, push a coin and shake. */
    @Test
    public void virtualRoomPushesThroughGameCalls() throws Exception {
        signIn(500);
        JsonObject m = machine(511);
        long pushed = num(m, "pushes");
        GameVirtualCoinActivity room = open(GameVirtualCoinActivity.class, 511);
        java.lang.reflect.Field model = GameVirtualCoinActivity.class.getDeclaredField("playModel");
        model.setAccessible(true);
        // the room's first status answers before the seat is taken (a later one would clear the seat's controls)
        waitFor(() -> {
            try {
                return ((PlayModel) model.get(room)).getGameStatus() != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        room.findViewById(R.id.begin_btn).performClick();
        waitFor(() -> num(m, "player") == 10001 && room.findViewById(R.id.tuibi_btn).getVisibility() == android.view.View.VISIBLE);
        room.findViewById(R.id.tuibi_btn).performClick();
        waitFor(() -> num(m, "pushes") == pushed + 1 && coins() == 495);
        // seated, the shake button shows with the push button and shakes the table (operation 7)
        assertEquals(android.view.View.VISIBLE, room.findViewById(R.id.shake_btn).getVisibility());
        room.findViewById(R.id.shake_btn).performClick();
        waitFor(() -> ops(m, 7) == 1);
    }

    /** The refresh button asks the machine's out record and shows it. */
    @Test
    public void refreshShowsTheOutRecord() throws Exception {
        signIn(500);
        JsonObject m = machine(501);
        GameCoinActivity room = open(GameCoinActivity.class, 501);
        room.findViewById(R.id.begin_btn).performClick();
        waitFor(() -> num(m, "player") == 10001 && room.findViewById(R.id.tuibi_btn).getVisibility() == android.view.View.VISIBLE);
        room.findViewById(R.id.btn_refresh).performClick();
        waitFor(() -> ("本次出币" + num(m, "outCoins") + "个").equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        room.onBackPressed();
        waitFor(room::isFinishing);
    }

    /** Wait for the machine another plays, cancel the wait, keep the seat once his time is up. */
    @Test
    public void waitCancelAndKeepTheSeat() throws Exception {
        signIn(500);
        JsonObject m = machine(501);
        m.addProperty("player", 10002);
        m.addProperty("playEnd", System.currentTimeMillis() + 60000);
        GameCoinActivity room = open(GameCoinActivity.class, 501);
        room.findViewById(R.id.wait).performClick();
        waitFor(() -> "排队成功，您是第1位".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("[10001]", m.get("queue").toString());
        room.findViewById(R.id.cancel_seat_btn).performClick();
        waitFor(() -> "取消预约成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("[]", m.get("queue").toString());
        m.addProperty("playEnd", 0);
        room.findViewById(R.id.seat).performClick();
        waitFor(() -> "已为您保留1号座位2分钟".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(10001, num(m, "keeper"));
    }
}
