/*
 * Checks the home screen for a signed-in user. With the MQTT service bound and user 10001 signed
 * in, it launches HomeActivity and reads fixed texts directly. It polls for the values that arrive
 * later: the second category title, the balance and the banner switcher. Then it clicks the second
 * category slot and checks that the started intent targets TabRoomActivity with type 20.
 */
package com.module.game.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.module.game.GameHomeTestCase;
import com.module.ui.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HomeActivityTest extends GameHomeTestCase {

    private static String text(HomeActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The home screen shows the user's coins, banners, catch notices and category slots; a slot opens that category. */
    @Test
    public void homeScreenShowsItsDataAndOpensACategory() throws Exception {
        bindMqttService(app());
        signIn("10001");
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, started(HomeActivity::launch)).setup()) {
            HomeActivity a = c.get();
            assertEquals("玩家10001", text(a, R.id.homeUserName));
            waitFor(() -> "推币机".equals(text(a, R.id.homeItemDollTitle2)));
            assertEquals("娃娃机", text(a, R.id.homeItemDollTitle));
            assertEquals("爆乐汇", text(a, R.id.homeItemAllTitle));
            waitFor(() -> "500".equals(text(a, R.id.jewelTv)));
            waitFor(() -> a.findViewById(R.id.viewSwitcher).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, a.findViewById(R.id.adContainer).getVisibility());
            // Drains every activity already started, such as any from launch, so the next read
            // returns only the one the slot click starts.
            while (shadowOf(app()).getNextStartedActivity() != null) { }
            a.findViewById(R.id.home_item_doll2).performClick();
            Intent next = shadowOf(app()).getNextStartedActivity();
            assertEquals(TabRoomActivity.class.getName(), next.getComponent().getClassName());
            // The default of 0 makes a missing "type" extra fail the assertion instead of matching
            // by chance.
            assertEquals(20, next.getIntExtra("type", 0));
        }
    }
}
