/*
 * Exercises the PK hall list against the seed's rooms: its row layout, search by room id, the
 * password dialog of a locked room, and paging by drag gestures. The list is a RecyclerView whose
 * rows are bound only after a layout pass, so row() measures and lays it out before each lookup.
 * Each test signs in, builds the screen in a try-with-resources controller so it is torn down at
 * the end, and polls the adapter's item count until the server's answer is shown. Because
 * PkRankTestCase restores the state, one test can add rooms without affecting the others.
 */
package com.module.pk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yqjzwsycx.app.Gestures;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** PK hall (list, search) and password dialog, from the hall's rows. */
public class PkActivityTest extends PkRankTestCase {

    private static View row(RecyclerView list, int position) {
        // A 1000 by 4000 pixel layout is tall enough for the rows these tests read to be bound, so
        // findViewHolderForAdapterPosition returns a holder for them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsAndSearchesById() throws Exception {
        signIn("10001");
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(com.module.pk.PkActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.pkList);
            // header, title, open rooms 1 and 2, title, finished room 3
            waitFor(() -> list.getAdapter().getItemCount() == 6);
            assertEquals(c.get().getString(R.string.pk_title_join_pk), ((TextView) ((ViewGroup) row(list, 1)).getChildAt(0)).getText().toString());
            assertEquals("PK ID:10002", ((TextView) row(list, 2).findViewById(R.id.pk_uid)).getText().toString());
            assertEquals("玩家10001", ((TextView) row(list, 5).findViewById(R.id.pkWinnerName)).getText().toString());
            EditText search = row(list, 0).findViewById(R.id.pkSearchEt);
            // Searching for 3 leaves the header, one title and finished room 3, hence the count of
            // 3.
            search.setText("3");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor(() -> list.getAdapter().getItemCount() == 3);
            assertEquals("+500币", ((TextView) row(list, 2).findViewById(R.id.pk_official_reward)).getText().toString());
        }
    }

    @Test
    public void passwordRoomAsksForItsPassword() throws Exception {
        signIn("10001");
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(com.module.pk.PkActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.pkList);
            waitFor(() -> list.getAdapter().getItemCount() == 6);
            // Row 3 is open room 2, which the password dialog and the join extras below show to be
            // the locked one.
            row(list, 3).findViewById(R.id.pk_join_btn).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            EditText pw = dialog.findViewById(R.id.dialog_pk_pw);
            pw.setText("1234");
            dialog.findViewById(R.id.dialog_pk_pw_btn).performClick();
            String wrong = c.get().getString(R.string.pk_input_password_error);
            // 1234 is refused with a toast while the dialog stays open, so the same field is
            // retyped.
            waitFor(() -> wrong.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            pw.setText("8888");
            dialog.findViewById(R.id.dialog_pk_pw_btn).performClick();
            waitFor(() -> !dialog.isShowing());
            // The join screen receives the room id and the accepted password as extras.
            Intent join = shadowOf(c.get()).getNextStartedActivity();
            assertEquals("com.module.pk.PkJoinActivity", join.getComponent().getClassName());
            assertEquals(2, join.getIntExtra("id", 0));
            assertEquals("8888", join.getStringExtra("psw"));
        }
    }

    @Test
    public void dragsLoadTheNextPageAboveTheFinishedAndRefresh() throws Exception {
        JsonArray rooms = server.state.getAsJsonArray("pkRooms");
        // Nine copies of the first room, with ids 10 to 18, make 11 open rooms with rooms 1 and 2,
        // one more than the first page's 10.
        for (int id = 10; id < 19; id++) {
            JsonObject room = rooms.get(0).getAsJsonObject().deepCopy();
            room.addProperty("pkRoomId", id);
            rooms.add(room);
        }
        signIn("10001");
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(com.module.pk.PkActivity.class).setup()) {
            RecyclerView list = c.get().findViewById(R.id.pkList);
            // header, title, 10 of 11 open rooms, title, finished room
            waitFor(() -> list.getAdapter().getItemCount() == 14);
            // a finger pushes the list up past its end: page 2 brings the 11th open room
            View refresh = c.get().findViewById(R.id.pkRefresh);
            // A single drag may not reach the loading threshold or may come before the list
            // settles, so the drag is repeated inside the poll until the count is 15.
            waitFor(() -> {
                // Moving the finger from 80% to 10% of the height pushes the list up past its end.
                Gestures.drag(refresh, refresh.getHeight() * 0.8f, refresh.getHeight() * 0.1f);
                return list.getAdapter().getItemCount() == 15;
            });
            // the title stays first and the new room follows the open ones
            assertEquals(4, list.getAdapter().getItemViewType(1));
            assertEquals(2, list.getAdapter().getItemViewType(12));
            assertEquals(4, list.getAdapter().getItemViewType(13));
            // pulled down from the top, page 1 again replaces the list
            waitFor(() -> {
                // Moving from 10% to 90% drags down from the top, which reloads page 1 and drops
                // the list back to 14 items.
                Gestures.drag(refresh, refresh.getHeight() * 0.1f, refresh.getHeight() * 0.9f);
                return list.getAdapter().getItemCount() == 14;
            });
        }
    }
}
