/*
 * Drives the room search screen against the test server. Typing a room number and pressing search
 * must list exactly that room, and a number with no room must end in the empty-result toast
 * instead. One activity serves both searches, so the second search runs over the first one's
 * results.
 */
package com.module.game.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.module.game.GameHomeTestCase;
import com.module.game.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class RoomSearchActivityTest extends GameHomeTestCase {

    /** A room number finds that one room (api/doll/query); an unknown number says there is none. */
    @Test
    public void searchByRoomNumberShowsThatRoom() throws Exception {
        signIn("10001");
        // The activity is built from the intent given by started for the screen's own start
        // method. The try block closes the controller at the end, even when an assertion fails.
        try (ActivityController<RoomSearchActivity> c = Robolectric.buildActivity(RoomSearchActivity.class, started(RoomSearchActivity::start)).setup()) {
            RoomSearchActivity a = c.get();
            ((EditText) a.findViewById(R.id.search_input)).setText("511");
            a.findViewById(R.id.btn_search).performClick();
            // The query answers asynchronously, so the test polls until exactly one room card is
            // in the view tree.
            waitFor(() -> rooms(a.getWindow().getDecorView()) == 1);
            // The card's name view uses an id from the ui module's R, not this module's.
            assertEquals("虚拟推币", ((android.widget.TextView) card(a.getWindow().getDecorView(), 0).findViewById(com.module.ui.R.id.dollName)).getText().toString());

            ((EditText) a.findViewById(R.id.search_input)).setText("999");
            a.findViewById(R.id.btn_search).performClick();
            // An unknown number shows no card, and the empty result is only a toast, so the test
            // waits on the latest toast's text.
            waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
