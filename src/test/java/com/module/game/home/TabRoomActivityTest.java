/*
 * Tests TabRoomActivity started both ways: with start(ctx, type, name), as home slots do, and with
 * startWithInfo(ctx, tab) for a GameTab holding sub-tabs. Each test signs in user 10001 and builds
 * the activity through the base class's started(...) wrapper. It then polls the window's decor
 * view with the shared rooms, card and grids helpers until the server's rooms are listed. Entry is
 * checked through the intents recorded on the shadow application. The gone-room test changes
 * server.state directly and puts the original busId back in a finally block, so later tests see
 * the seeded rooms.
 */
package com.module.game.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.module.common.web.WebBridgeActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.game.bean.GameTab;

import com.module.game.GameHomeTestCase;
import com.module.game.bean.GameSubTabInfo;
import com.module.game.doll.GameDollActivity;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.arcade.GameArcadeAnimActivity;
import com.module.game.room.arcade.GameArcadeLightningActivity;
import com.module.game.room.arcade.GameArcadeOtherActivity;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.game.room.item.GameItemAdapter;
import com.module.ui.R;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class TabRoomActivityTest extends GameHomeTestCase {

    private ActivityController<TabRoomActivity> open(int type, String name) {
        // setup() runs the create, start and resume steps, so the views can be queried as soon as
        // this returns.
        return Robolectric.buildActivity(TabRoomActivity.class, started(ctx -> TabRoomActivity.start(ctx, type, name))).setup();
    }

    /** Started with a type and a name (as the home entries do), the screen lists that type's rooms. */
    @Test
    public void startedWithTypeAndNameListsTheRoomsOfThatType() throws Exception {
        signIn("10001");
        try (ActivityController<TabRoomActivity> c = open(20, "推币机")) {
            waitFor(() -> rooms(c.get().getWindow().getDecorView()) == 2);
            assertEquals("推币机", ((TextView) c.get().findViewById(R.id.tab_room_title)).getText().toString());
        }
    }

    /** A card asks api/doll/enterable and, on 100, opens the room its type routes to: every card of the home categories. */
    @Test
    public void roomCardEntersTheRoomOfItsType() throws Exception {
        signIn("10001");
        // Each row holds a type, a title, and the activity that card i must open. The array length
        // is also the expected card count. For example, type 100 must list 5 cards, with card 0
        // opening GameArcadeActivity and card 4 opening WebBridgeActivity.
        Object[][] categories = {
                {138, "娃娃机", new Class<?>[]{GameDollActivity.class, GameDollActivity.class}},
                {20, "推币机", new Class<?>[]{GameCoinActivity.class, GameVirtualCoinActivity.class}},
                {100, "爆乐汇", new Class<?>[]{GameArcadeActivity.class, GameArcadeOtherActivity.class, GameArcadeAnimActivity.class,
                        GameArcadeLightningActivity.class, WebBridgeActivity.class}}};
        for (Object[] category : categories) {
            Class<?>[] rooms = (Class<?>[]) category[2];
            try (ActivityController<TabRoomActivity> c = open((Integer) category[0], (String) category[1])) {
                // Waiting for the full count keeps card(..., i) from looking up a card that is not
                // yet bound.
                waitFor(() -> rooms(c.get().getWindow().getDecorView()) == rooms.length);
                for (int i = 0; i < rooms.length; i++) {
                    card(c.get().getWindow().getDecorView(), i).performClick();
                    // A one-slot array lets the polling lambda store the intent it pops, since a
                    // lambda can only capture effectively final locals.
                    Intent[] next = new Intent[1];
                    // Each poll takes one started intent from the queue, so the next card's check
                    // only sees the intent that card's own click produced.
                    waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
                    assertEquals(rooms[i].getName(), next[0].getComponent().getClassName());
                }
            }
        }
    }

    /** Error path: a card whose room the server no longer has shows the server's message and opens nothing. */
    @Test
    public void roomCardOfAGoneRoomShowsTheServersMessage() throws Exception {
        signIn("10001");
        try (ActivityController<TabRoomActivity> c = open(138, "娃娃机")) {
            waitFor(() -> rooms(c.get().getWindow().getDecorView()) == 2);
            // The card keeps the busId it was listed with, but the server's room now has 999, so
            // the enterable call for that card fails.
            server.state.getAsJsonArray("rooms").get(0).getAsJsonObject().addProperty("busId", 999);
            try {
                card(c.get().getWindow().getDecorView(), 0).performClick();
                waitFor(() -> "房间不存在".equals(ShadowToast.getTextOfLatestToast()));
                // A null here means the failed entry started no activity.
                assertEquals(null, shadowOf(app()).getNextStartedActivity());
            } finally {
                // Putting back 301 keeps the shared server state as seeded, even when an assertion
                // above has thrown.
                server.state.getAsJsonArray("rooms").get(0).getAsJsonObject().addProperty("busId", 301);
            }
        }
    }

    /** With a category's sub-tabs (as the home tab opens it): "all" plus one page per sub-tab, each listing its rooms. */
    @Test
    public void startedWithSubTabsListsEachSubTabsRooms() throws Exception {
        signIn("10001");
        GameTab tab = new GameTab();
        tab.type = 20;
        tab.name = "推币机";
        tab.sub = new ArrayList<>();
        GameSubTabInfo sub = new GameSubTabInfo();
        sub.subType = 11;
        sub.fieldName = "type";
        sub.name = "虚拟推币";
        tab.sub.add(sub);
        try (ActivityController<TabRoomActivity> c = Robolectric.buildActivity(TabRoomActivity.class, started(ctx -> TabRoomActivity.startWithInfo(ctx, tab))).setup()) {
            ViewPager2 pager = c.get().findViewById(R.id.gameViewPager);
            // Two pages: the "all" page plus the single sub-tab added above.
            assertEquals(2, pager.getAdapter().getItemCount());
            // Passing false switches pages without smooth scrolling, so page 1 is created without
            // waiting for an animation.
            pager.setCurrentItem(1, false);
            waitFor(() -> {
                // Every grid in the window is scanned, because the test does not pick out the grid
                // of page 1. It passes once any adapter holds exactly one room named 虚拟推币.
                for (RecyclerView grid : grids(c.get().getWindow().getDecorView())) {
                    GameItemAdapter a = (GameItemAdapter) grid.getAdapter();
                    if (a.getItemCount() == 1 && a.getDollList().get(0).getName().equals("虚拟推币")) return true;
                }
                return false;
            });
        }
    }
}
