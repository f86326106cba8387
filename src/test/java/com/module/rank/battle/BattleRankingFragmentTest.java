/*
 * Hosts BattleRankingFragment in a bare FragmentActivity, signed in as 10001, and checks the prize
 * lists of its first two tabs. Each tab's battleList is reached through ViewPager2's inner
 * RecyclerView, whose view holder at the tab's position holds that page. The test waits until a
 * list has the expected row count, then lays it out and reads text from row 0.
 */
package com.module.rank.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.module.pk.PkRankTestCase;
import com.module.rank.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The battle (prize) ranking's tabs list the server's prizes of each tab. */
public class BattleRankingFragmentTest extends PkRankTestCase {

    /**
     * ViewPager2 keeps its pages in a RecyclerView as its first child. A page not yet bound has no
     * holder, so null comes back and waitFor can retry.
     */
    private static RecyclerView list(FragmentActivity a, int tab) {
        RecyclerView pages = (RecyclerView) ((ViewPager2) a.findViewById(R.id.battlePager)).getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(tab);
        return holder == null ? null : holder.itemView.findViewById(R.id.battleList);
    }

    @Test
    public void tabsListPrizes() throws Exception {
        signIn("10001");
        try (ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup()) {
            // commitNow attaches the fragment synchronously, so its views exist before the first
            // wait begins.
            c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BattleRankingFragment()).commitNow();
            waitFor(() -> list(c.get(), 0) != null && list(c.get(), 0).getAdapter().getItemCount() == 2);
            RecyclerView first = list(c.get(), 0);
            // Measure and layout give the list a size, so row 0's holder is bound before its text
            // is read.
            first.measure(0, 0);
            first.layout(0, 0, 1000, 2000);
            // newest first: 玩家10002's gems
            assertEquals("玩家10002", ((TextView) first.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.battleName)).getText().toString());
            // the prize's date (the server's milliseconds), not one in 1970
            assertTrue(((TextView) first.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.battleTime)).getText().toString().startsWith("2025-12-"));
            // Clicking tab_2 moves the pager to position 1, whose list is expected to hold a
            // single PK row.
            c.get().findViewById(R.id.tab_2).performClick();
            waitFor(() -> list(c.get(), 1) != null && list(c.get(), 1).getAdapter().getItemCount() == 1);
            // the PK tab's row tells whose PK it was won in
            RecyclerView pk = list(c.get(), 1);
            pk.measure(0, 0);
            pk.layout(0, 0, 1000, 2000);
            assertEquals("在 玩家10002 发起的PK中获得 500 币", ((TextView) pk.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.battleDesc)).getText().toString());
        }
    }
}
