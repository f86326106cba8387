/*
 * Starts MainActivity with a stored session and a bound MQTT service, then checks several things.
 * These are the visible tab fragment, the sign-in award dialog, system messages published on the
 * user's global topic, the real-name redirect, juvenile mode, the feed-style tab and the two-press
 * exit. In one test the test object registers with EventBus and gathers SystemMessage posts in
 * messages. Tests that change a server user or the UiStyleConfig flag restore it in a finally
 * block, so later tests see the starting values.
 */
package com.module.login.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.module.ui.R;
import com.yqjzwsycx.app.AppTestCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.common.message.SystemMessage;
import app.ui.style.UiStyleConfig;
import app.ui.dialog.SignInAwardDialog;

/** The main screen: tabs, the sign-in awards, MQTT's global topic, back twice to leave. */
public class MainActivityTest extends AppTestCase {

    /**
     * Collects every SystemMessage the bus delivers to this object after it registers; only the
     * system message test registers.
     */
    private final List<SystemMessage> messages = new ArrayList<>();

    /**
     * EventBus finds this method by the annotation once register(this) is called.
     */
    @Subscribe
    public void onSystem(SystemMessage message) {
        messages.add(message);
    }

    /**
     * The session and the MQTT binding are put in place before the activity is built, so its
     * creation already sees them.
     */
    private FragmentActivity open() {
        storeSession("10001");
        bindMqttService(app());
        return (FragmentActivity) Robolectric.buildActivity(com.module.login.main.MainActivity.class).setup().get();
    }

    /**
     * Returns the simple class name of the first fragment in the manager's list that is not
     * hidden, or null when there is none.
     */
    private static String shownTab(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f.getClass().getSimpleName();
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchAndTheSignInAwardsShow() throws Exception {
        FragmentActivity a = open();
        // The home tab is the visible one right after start.
        assertEquals("GameFragment", shownTab(a));
        a.findViewById(R.id.main_tab_three).performClick();
        // Idling the main looper lets the click's fragment change be applied before shownTab reads
        // it.
        ShadowLooper.idleMainLooper();
        assertEquals("DailyActFragment", shownTab(a));
        assertTrue(a.findViewById(R.id.main_tab_three).isSelected());
        assertFalse(a.findViewById(R.id.main_tab_one).isSelected());
        // The award dialog shows up later, so the shown dialogs are polled for one of that class
        // that is still showing.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SignInAwardDialog && d.isShowing()));
    }

    @Test
    public void systemMessagesOnTheGlobalTopicReachTheScreen() throws Exception {
        FragmentActivity a = open();
        EventBus.getDefault().register(this);
        JsonObject message = new JsonObject();
        // Type 50, with a body that is itself a JSON string carrying the text.
        message.addProperty("type", 50);
        message.addProperty("body", "{\"body\":\"欢迎回来\"}");
        // Publishing repeats every 200 ms for up to 10 s until the first message is delivered;
        // idling the looper lets each delivery reach the bus.
        long end = System.currentTimeMillis() + 10000;
        while (messages.isEmpty() && System.currentTimeMillis() < end) {
            server.publish(server.systemTopic(10001), message);
            Thread.sleep(200);
            ShadowLooper.idleMainLooper();
        }
        // The system content parsed from the inner body is the welcome text.
        assertEquals("欢迎回来", messages.get(0).getSystemContent());
        // the banner shows the message's text
        waitFor(() -> a.getWindow().getDecorView().findViewById(R.id.tv_snack_message) != null);
        assertEquals("欢迎回来", ((TextView) a.getWindow().getDecorView().findViewById(R.id.tv_snack_message)).getText().toString());
    }

    @Test
    public void unverifiedAccountIsSentToRealNameCheck() {
        // With verify set to 1, user 10002's main screen starts the real-name check on creation;
        // finally sets it back to 0.
        server.user("10002").addProperty("verify", 1);
        try {
            storeSession("10002");
            bindMqttService(app());
            Robolectric.buildActivity(com.module.login.main.MainActivity.class).setup();
            assertEquals("com.module.antiaddi.RealNameAuthActivity", nextStarted());
        } finally {
            server.user("10002").addProperty("verify", 0);
        }
    }

    @Test
    public void juvenileModeSwapsEveryTab() throws Exception {
        FragmentActivity a = open();
        // Posting JuvenileFlag(true) swaps the visible tab for the juvenile fragment.
        EventBus.getDefault().post(new juvenile.JuvenileFlag(true));
        ShadowLooper.idleMainLooper();
        assertEquals("JuvenileOpenFragment", shownTab(a));
        a.findViewById(R.id.main_tab_four).performClick();
        ShadowLooper.idleMainLooper();
        // The fourth tab shows the same juvenile fragment, though its tab button is marked
        // selected.
        assertEquals("JuvenileOpenFragment", shownTab(a));
        assertTrue(a.findViewById(R.id.main_tab_four).isSelected());
    }

    @Test
    public void turningJuvenileModeOffShowsTheHomeTabsRooms() throws Exception {
        JsonObject user = server.user("10001");
        // young 1 with a password makes the session start in juvenile mode; finally undoes both.
        user.addProperty("young", 1);
        user.addProperty("youngPassword", "1234");
        try {
            storeSession("10001");
            bindMqttService(app());
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            ShadowLooper.idleMainLooper();
            assertEquals("JuvenileOpenFragment", shownTab(main.get()));
            main.get().findViewById(R.id.juvenile_close_btn).performClick();
            // The close button starts a password screen, whose intent is used to build that screen
            // by hand.
            Intent close = shadowOf(main.get()).getNextStartedActivity();
            // the password screen covers the main screen
            main.pause().stop();
            // screen() turns the started class name into the class, so the password screen is
            // built with the very intent that was sent.
            Activity password = Robolectric.buildActivity(screen(close.getComponent().getClassName()), close).setup().get();
            ((EditText) password.findViewById(R.id.juvenile_pw_input_click)).setText("1234");
            password.findViewById(R.id.juvenile_pw_btn).performClick();
            // The right password finishes the password screen.
            assertTrue(waitFor(password::isFinishing));
            // the main screen shows again a moment later (the stand-in server answers within it)
            long back = System.currentTimeMillis() + 2000;
            // Passes the two seconds before the main screen is brought back.
            waitFor(() -> System.currentTimeMillis() > back);
            // restart then resume returns the main screen to the foreground, as happens once the
            // covering screen has gone.
            main.restart().resume();

            View home = main.get().getWindow().getDecorView();
            // The home tab is visible again once juvenile mode is off.
            assertTrue(waitFor(() -> "GameFragment".equals(shownTab(main.get()))));
            // as at the start: the home tab alone (the juvenile tabs are gone)
            assertEquals(1, main.get().getSupportFragmentManager().getFragments().size());
            // The home pager ends with three pages and the room list with two rows, as the server
            // returns them.
            assertTrue(waitFor(() -> ((ViewPager2) home.findViewById(R.id.gameViewPager)).getAdapter().getItemCount() == 3));
            assertTrue(waitFor(() -> {
                RecyclerView rooms = home.findViewById(R.id.game_tab_list);
                return rooms != null && rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2;
            }));
        } finally {
            user.addProperty("young", 0);
            user.remove("youngPassword");
        }
    }

    @Test
    public void feedStyleFeedTabListsPosts() throws Exception {
        // Loads the feed seed and turns on the style flag so the third tab is the feed fragment;
        // finally turns the flag off again.
        restoreSeed("feed");
        UiStyleConfig.featureFlagF = true;
        try {
            FragmentActivity a = open();
            a.findViewById(R.id.main_tab_three).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("DynamicFragment", shownTab(a));
            // the tab's pager has a size, so its page is built and asks for the timeline
            assertTrue(waitFor(() -> {
                RecyclerView list = a.findViewById(com.comm.dynamic.R.id.dynamic_list);
                return list != null && list.getChildCount() > 0;
            }));
            // The first row of the feed list carries the first post's text.
            RecyclerView list = a.findViewById(com.comm.dynamic.R.id.dynamic_list);
            assertEquals("今天抓到了两个娃娃",
                    ((TextView) list.getChildAt(0).findViewById(com.comm.dynamic.R.id.dynamic_content_tv)).getText().toString());
        } finally {
            UiStyleConfig.featureFlagF = false;
        }
    }

    @Test
    public void backTwiceLeaves() {
        Activity a = open();
        // The first back press only shows the press-again toast and leaves the screen open; the
        // second one finishes it.
        a.onBackPressed();
        assertEquals("再次点击退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
