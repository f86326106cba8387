/*
 * Drives NewRankingActivity under Robolectric against PkRankTestCase's server, signed in as 10001.
 * Each test sets the needHide flag in the app config first, which decides which tabs the screen
 * shows. Ranking pages are found by walking the child fragments of the first top-level fragment
 * and matching each one's "type" argument. Their own-rank text views are then read. One test taps
 * the podium badge on the first list row and checks the toast, the coin gain and the stored claim.
 * The other checks that tab one is gone and that switching to week reloads the figure.
 */
package com.module.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.user.UserInfoManager;
import com.module.pk.PkRankTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The ranking page's tabs, own rank bar and reward claim against the stand-in server. */
public class NewRankingActivityTest extends PkRankTestCase {

    /**
     * Returns the view of the child fragment whose "type" argument equals type, or null when there
     * is no such child yet, so callers can retry it inside waitFor. The first fragment of the
     * activity's manager is taken as the host of the pages, and a child without arguments would
     * throw at getInt.
     */
    private static View page(NewRankingActivity activity, int type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        return null;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void ownRankAndClaim() throws Exception {
        signIn("10001");
        // Set before the activity is built, so the flag is already in place when setup runs.
        UserInfoManager.getInstance().getAppCnf().needHide = 0;
        try (ActivityController<NewRankingActivity> c = Robolectric.buildActivity(NewRankingActivity.class).setup()) {
            // tab one is rankType 3, day: 10001 leads with 120, reward 300
            waitFor(() -> page(c.get(), 0) != null && "1".equals(text(page(c.get(), 0), R.id.me_rank_num)));
            View page = page(c.get(), 0);
            assertEquals("120", text(page, R.id.me_meili_num));
            assertEquals("300", text(page, R.id.rang_get_tv));
            // The coin is read before the claim, so the reward can be checked as a difference
            // (coin + 300) whatever the seed holds.
            int coin = server.user("10001").get("coin").getAsInt();
            // the podium's badge asks the page to claim over the event bus
            RecyclerView list = page.findViewById(R.id.rank_list);
            // Measuring and laying out at 1000 by 2000 gives the list a size, so the adapter binds
            // row 0; with no size, findViewHolderForAdapterPosition has no holder to return.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rank_header_gold1).performClick();
            // The claim's reply comes back asynchronously, so the test waits for the toast text
            // instead of asserting straight after the click.
            waitFor(() -> "领取成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals(coin + 300, server.user("10001").get("coin").getAsInt());
            // The claim is matched as the text "uid:rankType:rank", here user 10001, type 3, rank
            // 1, anywhere in the array's JSON.
            assertTrue(server.state.getAsJsonArray("rankClaims").toString().contains("10001:3:1"));
        }
    }

    @Test
    public void twoTabsWhenHidden() throws Exception {
        signIn("10001");
        // needHide 1 leaves only two tabs. The flag lives on the shared UserInfoManager singleton,
        // which is why the finally block sets it back to 0 for later tests.
        UserInfoManager.getInstance().getAppCnf().needHide = 1;
        try (ActivityController<NewRankingActivity> c = Robolectric.buildActivity(NewRankingActivity.class).setup()) {
            // the first page is tab three, rankType 2: 10001 has 10 today
            waitFor(() -> page(c.get(), 2) != null && "10".equals(text(page(c.get(), 2), R.id.me_meili_num)));
            // With the flag set, tab_one is GONE rather than INVISIBLE, so it takes no room.
            assertEquals(View.GONE, c.get().findViewById(R.id.tab_one).getVisibility());
            // week
            c.get().findViewById(R.id.tv_week).performClick();
            // The same type-2 page reloads after the week click, so its own figure changes from
            // the day's 10 to the week's 40.
            waitFor(() -> "40".equals(text(page(c.get(), 2), R.id.me_meili_num)));
        } finally {
            UserInfoManager.getInstance().getAppCnf().needHide = 0;
        }
    }
}
