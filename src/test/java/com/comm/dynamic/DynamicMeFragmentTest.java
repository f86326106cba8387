/*
 * Opens the main screen from a stored session with the feed style flag on, taps the fourth tab and
 * finds the visible fragment. The server's coin is set one above the saved session's, so waiting
 * for that value shows the tab reloads the user from the server. The name, user id and bill entry
 * are then checked. The finally block turns the flag off and restores the coin, so later tests see
 * the seed.
 */
package com.comm.dynamic;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.module.user.bill.UserBillActivity;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import app.ui.style.UiStyleConfig;

/** With the feed style on, the main screen's fourth tab is the feed-style Me tab. */
public class DynamicMeFragmentTest extends AppTestCase {

    @Test
    public void theTabShowsTheUserAndTheBillEntryOpensTheBill() throws Exception {
        storeSession("10001");
        // The main screen needs the MQTT service bound before it is built.
        bindMqttService(app());
        JsonObject user = server.user("10001");
        int saved = user.get("coin").getAsInt();
        // the saved session's coin is older than the server's
        user.addProperty("coin", saved + 1);
        UiStyleConfig.featureFlagF = true;
        try {
            // The activity class is resolved by name through screen.
            FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(screen("com.module.login.main.MainActivity")).setup().get();
            main.findViewById(com.module.ui.R.id.main_tab_four).performClick();
            ShadowLooper.idleMainLooper();
            Fragment me = null;
            // The last fragment that is not hidden is taken as the shown tab.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (!f.isHidden()) me = f;
            }
            assertEquals(DynamicMeFragment.class, me.getClass());
            TextView money = me.getView().findViewById(R.id.money);
            waitFor(() -> money.getText().toString().equals(String.valueOf(saved + 1)));
            assertEquals(user.get("name").getAsString(), ((TextView) me.getView().findViewById(R.id.userName)).getText().toString());
            assertEquals("10001", ((TextView) me.getView().findViewById(R.id.userId)).getText().toString());
            me.getView().findViewById(R.id.billRl).performClick();
            // nextStarted gives the class name of the activity the bill row started.
            assertEquals(UserBillActivity.class.getName(), nextStarted());
        } finally {
            UiStyleConfig.featureFlagF = false;
            user.addProperty("coin", saved);
        }
    }
}
