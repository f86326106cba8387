/*
 * Covers the PK detail, create and join screens against the test server's rooms and PK cards,
 * which PkRankTestCase restores before each test. Screens are opened through open(), which copies
 * the given extras into an explicit intent and runs full setup; each runs in try-with-resources so
 * it is closed at the end. Confirmation dialogs are answered by confirm(). Results are checked
 * both on screen and in the server's JSON state: the new room, the join list and the card counts.
 */
package com.module.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** PK detail, create PK and join PK against the stand-in server's rooms and cards. */
public class PkScreensTest extends PkRankTestCase {

    private static ActivityController<? extends Activity> open(Class<? extends Activity> screen, Intent extras) {
        // Extras are copied from a bare Intent, so callers can chain putExtra calls without naming
        // the screen twice.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void confirm() {
        // Takes the newest dialog, so it must follow the click that shows the dialog to be
        // answered.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog2).performClick();
    }

    @Test
    public void detailOfFinishedAndOpenPk() throws Exception {
        signIn("10001");
        // Room 3 with type 2 opens the finished PK, whose detail list holds three items with a
        // finished-PK header first.
        try (ActivityController<? extends Activity> c = open(com.module.pk.detail.PKDetailActivity.class, new Intent().putExtra("pkId", 3).putExtra("type", 2))) {
            RecyclerView list = c.get().findViewById(R.id.pk_detail_list);
            waitFor(() -> list.getAdapter().getItemCount() == 3);
            // Rows are bound only after a layout pass; the tall layout keeps all three on screen.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            // the finished PK's header names its winner
            RecyclerView.ViewHolder header = list.findViewHolderForAdapterPosition(0);
            assertEquals("PkDoneDetailHeaderItemHolder", header.getClass().getSimpleName());
            ArrayList<View> winner = new ArrayList<>();
            // findViewsWithText matches any view whose text contains the search text, ignoring
            // case, so the next line checks for a view whose whole text is the winner's name.
            header.itemView.findViewsWithText(winner, "玩家10001", View.FIND_VIEWS_WITH_TEXT);
            assertTrue(winner.stream().anyMatch(v -> "玩家10001".contentEquals(((TextView) v).getText())));
            assertTrue(((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pk_name)).getText().toString().contains("玩家10001"));
        }
        // Room 1 with type 1 is the open PK; its detail list is a single item.
        try (ActivityController<? extends Activity> c = open(com.module.pk.detail.PKDetailActivity.class, new Intent().putExtra("pkId", 1).putExtra("type", 1))) {
            RecyclerView list = c.get().findViewById(R.id.pk_detail_list);
            waitFor(() -> list.getAdapter().getItemCount() == 1);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            // the open PK (ending in 2100) shows its time left, not "ended"
            String left = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pk_end_time)).getText().toString();
            // The text must contain the day unit and not the over text, so a distant end shows
            // days left.
            assertTrue(left, left.contains(c.get().getString(R.string.pk_time_day)) && !left.contains(c.get().getString(R.string.pk_is_over)));
            TextView join = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pk_join_btn);
            assertEquals("挑战TA", join.getText().toString());
            join.performClick();
            Intent next = shadowOf(c.get()).getNextStartedActivity();
            assertEquals("com.module.pk.PkJoinActivity", next.getComponent().getClassName());
            // The challenge passes the room id in the id extra, the same extra the hall's join
            // uses.
            assertEquals(1, next.getIntExtra("id", 0));
        }
    }

    @Test
    public void createPkTakesACard() throws Exception {
        signIn("10001");
        try (ActivityController<? extends Activity> c = open(com.module.pk.PkCreateActivity.class, new Intent())) {
            // beginner card (2 owned), coin room, first price in its range (5): machine 501
            waitFor(() -> text(c.get(), R.id.pk_select).contains("501"));
            // The label shows the card name with the count on its own line.
            assertEquals("初级卡\nx2", text(c.get(), R.id.pk_card1));
            c.get().findViewById(R.id.pk_create_done).performClick();
            confirm();
            // The create request follows the confirm, and the screen closes on success, so closing
            // is polled for.
            waitFor(() -> c.get().isFinishing());
            JsonArray rooms = server.state.getAsJsonArray("pkRooms");
            // The new room is appended last in the server's list.
            JsonObject room = rooms.get(rooms.size() - 1).getAsJsonObject();
            assertEquals(10001, room.get("uid").getAsInt());
            assertEquals(501, room.get("busId").getAsInt());
            assertEquals(2, room.get("maxUser").getAsInt());
            // Creating spends one beginner card: 2 before, 1 after.
            assertEquals(1, server.state.getAsJsonObject("pkCards").getAsJsonObject("10001").get("initial").getAsInt());
        }
    }

    @Test
    public void joinPkOnItsMachine() throws Exception {
        signIn("10001");
        // An empty psw extra joins room 1 without a password; card type 1 is the card whose count
        // is checked at the end.
        try (ActivityController<? extends Activity> c = open(com.module.pk.PkJoinActivity.class, new Intent().putExtra("id", 1).putExtra("cardType", 1).putExtra("psw", ""))) {
            // room 1 is a coin PK at price 5: machine 501
            waitFor(() -> text(c.get(), R.id.pk_select).contains("501"));
            c.get().findViewById(R.id.pk_do_join).performClick();
            confirm();
            waitFor(() -> c.get().isFinishing());
            JsonObject room = server.state.getAsJsonArray("pkRooms").get(0).getAsJsonObject();
            // The joining user is recorded first in the room's joins list.
            assertEquals(10001, room.getAsJsonArray("joins").get(0).getAsJsonObject().get("uid").getAsInt());
            // Joining also spends one card, leaving 1 of 2.
            assertEquals(1, server.state.getAsJsonObject("pkCards").getAsJsonObject("10001").get("initial").getAsInt());
        }
    }

    @Test
    public void createWithoutCardOffersRecharge() throws Exception {
        // The count is set to zero on the server before sign-in, so the screen loads it that way.
        server.state.getAsJsonObject("pkCards").getAsJsonObject("10001").addProperty("initial", 0);
        signIn("10001");
        try (ActivityController<? extends Activity> c = open(com.module.pk.PkCreateActivity.class, new Intent())) {
            waitFor(() -> text(c.get(), R.id.pk_select).contains("501"));
            assertEquals("初级卡\nx0", text(c.get(), R.id.pk_card1));
            c.get().findViewById(R.id.pk_create_done).performClick();
            // Kept because the recharge offer is expected in this same dialog instance, which the
            // wait below checks is showing again.
            Dialog tip = ShadowDialog.getLatestDialog();
            confirm();
            // the same tip dialog comes back with the recharge offer
            String text = c.get().getString(R.string.pk_dialog_tips1) + c.get().getString(R.string.pk_txt_card1);
            waitFor(() -> tip.isShowing() && ((TextView) tip.findViewById(R.id.content_text)).getText().toString().startsWith(text));
            assertEquals(c.get().getString(R.string.pk_sure_btn4), ((TextView) tip.findViewById(R.id.btn_dialog2)).getText().toString());
            // Still the seed's 3 rooms, so no room was created without a card.
            assertEquals(3, server.state.getAsJsonArray("pkRooms").size());
        }
    }
}
