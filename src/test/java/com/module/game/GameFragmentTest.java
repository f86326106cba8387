package com.module.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.module.common.base.BaseActivity;
import com.module.common.bean.JumpRoomBean;
import com.module.ui.R;
import com.yqjzwsycx.app.Gestures;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.ui.style.UiStyleConfig;

public class GameFragmentTest extends GameHomeTestCase {

    /** The screen the game home tab sits in (MainActivity's part). */
    public static class Host extends BaseActivity {
        @Override
        public void onCreate(Bundle state) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(state);
            if (state == null) getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GameFragment()).commitNow();
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Header, coins, banners, who-caught-what carousel, category tabs and the first tab's room grid. */
    @Test
    public void homeTabShowsUserCoinsBannersRecordsTabsAndRooms() throws Exception {
        signIn("10001");
        try (ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup()) {
            View root = c.get().getWindow().getDecorView();
            assertEquals("玩家10001", text(root, R.id.userName));
            waitFor(() -> "LV1".equals(text(root, R.id.levelTV)));
            assertEquals("500", text(root, R.id.jewelTv));
            waitFor(() -> root.findViewById(R.id.viewSwitcher).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, root.findViewById(R.id.game_scroll_image).getVisibility());
            // the carousel turns every few seconds: slot one shows either seed record
            waitFor(() -> text(root, R.id.contentOne).matches("在(301|501)号机 (抓到了 小熊|获得了 100币)"));
            waitFor(() -> ((ViewPager2) root.findViewById(R.id.gameViewPager)).getAdapter().getItemCount() == 3);
            waitFor(() -> rooms(root) == 2);
        }
    }

    /** The idle filter of the home tab keeps only the idle rooms of the grid. */
    @Test
    public void idleFilterKeepsOnlyIdleRooms() throws Exception {
        signIn("10001");
        try (ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup()) {
            View root = c.get().getWindow().getDecorView();
            waitFor(() -> rooms(root) == 2); // a new home tab starts without the filter
            root.findViewById(R.id.btn_kx).performClick();
            // only the idle room is left (the busy 兔子机 goes)
            waitFor(() -> {
                for (int i = 0; i < rooms(root); i++) {
                    if (!"小熊机".contentEquals(((TextView) card(root, i).findViewById(R.id.dollName)).getText())) return false;
                }
                return rooms(root) > 0;
            });
        } finally {
            UiStyleConfig.defaultColorIndex = -1;
        }
    }

    /** Buttons: recharge opens the recharge screen, messages the system messages, the ID is copied. */
    @Test
    public void headerButtonsOpenTheirScreens() throws Exception {
        signIn("10001");
        try (ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup()) {
            View root = c.get().getWindow().getDecorView();
            root.findViewById(R.id.home_tab_recharge).performClick();
            assertEquals("com.module.user.recharge.RechargeActivity", shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
            root.findViewById(R.id.home_tab_msg).performClick();
            assertEquals("com.module.old.activity.SystemMessageActivity", shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
            root.findViewById(R.id.userID).performClick();
            ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("10001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    /** With the topic flag on, a non-special tab shows topic cards; follow is sent and counted. */
    @Test
    public void topicCardFollowsATopic() throws Exception {
        signIn("10001");
        UiStyleConfig.featureFlagF = true;
        try (ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup()) {
            View root = c.get().getWindow().getDecorView();
            ViewPager2 pager = root.findViewById(R.id.gameViewPager);
            waitFor(() -> pager.getAdapter().getItemCount() == 3);
            pager.setCurrentItem(1, false);
            RecyclerView[] topics = new RecyclerView[1];
            waitFor(() -> {
                for (RecyclerView grid : grids(root)) {
                    if (grid.getAdapter().getItemCount() == 1 && grid.getAdapter().getItemViewType(0) == 1) topics[0] = grid;
                }
                return topics[0] != null;
            });
            topics[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            topics[0].layout(0, 0, 1080, 4000);
            View topic = topics[0].findViewHolderForAdapterPosition(0).itemView;
            assertEquals("推币技巧", ((TextView) topic.findViewById(R.id.home_topic_name)).getText().toString());
            topic.findViewById(R.id.home_topic_btn).performClick();
            waitFor(() -> server.state.getAsJsonArray("topics").get(1).getAsJsonObject().get("hasFollow").getAsInt() == 0);
            assertEquals(2, server.state.getAsJsonArray("topics").get(1).getAsJsonObject().get("num").getAsInt());
            assertEquals("2人", ((TextView) topic.findViewById(R.id.home_people_num)).getText().toString());
        } finally {
            UiStyleConfig.featureFlagF = false;
        }
    }

    /** A room jump on the EventBus (from a PK or jackpot tap) looks the room up and opens it. */
    @Test
    public void roomJumpEventOpensThatRoom() throws Exception {
        signIn("10001");
        try (ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup()) {
            while (shadowOf(app()).getNextStartedActivity() != null) { }
            JumpRoomBean jump = new JumpRoomBean();
            jump.busId = 301;
            EventBus.getDefault().post(jump);
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
            assertEquals("com.module.game.doll.GameDollActivity", next[0].getComponent().getClassName());
        }
    }

    /** A drag down on the room grid asks the server for page 1 again, a drag up for the next page. */
    @Test
    public void dragOnRoomGridRefreshesAndLoadsMore() throws Exception {
        signIn("10001");
        try (ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup()) {
            View root = c.get().getWindow().getDecorView();
            waitFor(() -> rooms(root) == 2);
            // 16 more rooms on the server: a new page 1 is full (16) and page 2 holds the last two
            JsonArray seeded = server.state.getAsJsonArray("rooms");
            for (int i = 0; i < 16; i++) {
                JsonObject room = seeded.get(0).getAsJsonObject().deepCopy();
                room.addProperty("busId", 200 + i);
                seeded.add(room);
            }
            drag(root, 1);
            waitFor(() -> rooms(root) == 16);
            // drags up scroll the grid to its end, where the pull asks for page 2
            waitFor(() -> {
                drag(root, -1);
                return rooms(root) == 18;
            });
        } finally {
            restoreSeed("rooms");
        }
    }

    /** A finger's drag through the window, from the middle of the shown room grid, down (1) or up (-1). */
    private static void drag(View root, int direction) {
        View grid = null;
        for (RecyclerView g : grids(root)) {
            if (g.getAdapter().getItemCount() > 0) grid = g;
        }
        int[] at = new int[2];
        grid.getLocationInWindow(at);
        float y = Math.min(grid.getHeight(), root.getHeight() - at[1]) / 2f;
        Gestures.drag(grid, y, y + direction * 0.8f * root.getHeight());
    }
}
