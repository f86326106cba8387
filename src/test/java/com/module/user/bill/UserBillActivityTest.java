/*
 * Checks UserBillActivity against the server's bills as 10001: the coin header, the newest row's
 * signed amount, pull-down refresh and pull-up paging. The paging test appends 25 rows for 10001
 * and expects a first page of 20. It adds one more row and drags down until that row comes first,
 * then scrolls to the end and drags up for the next page. The seeded bills are restored at the
 * end, so other tests see the original data.
 */
package com.module.user.bill;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import androidx.recyclerview.widget.RecyclerView;

import com.module.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yqjzwsycx.app.AppTestCase;
import com.yqjzwsycx.app.Gestures;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UserBillActivityTest extends AppTestCase {

    @Test
    public void showsTheCoinAndTheBillRows() throws Exception {
        app();
        int coin = signIn("10001").get("coin").getAsInt();
        UserBillActivity screen = Robolectric.buildActivity(UserBillActivity.class).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.user_bill_list);
        // The list fills from an asynchronous reply, so the header and rows are only read once it
        // has items.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(coin + "币", ((TextView) screen.findViewById(R.id.money_tv)).getText().toString());
        JsonArray bills = server.state.getAsJsonArray("bills");
        JsonObject newest = null;
        // The loop overwrites newest on every row of uid 10001, so the last such entry in the
        // array wins; that entry is expected at list position 0.
        for (int i = 0; i < bills.size(); i++) {
            if (bills.get(i).getAsJsonObject().get("uid").getAsInt() == 10001) newest = bills.get(i).getAsJsonObject();
        }
        // A positive recordType is shown with "+" and anything else with "-". A row made by bill()
        // (recordType -1, cost 10) would read "-10".
        String sign = newest.get("recordType").getAsInt() > 0 ? "+" : "-";
        assertEquals(sign + newest.get("cost").getAsInt(), ((TextView) list.getChildAt(0).findViewById(R.id.money_detail)).getText().toString());
    }

    @Test
    public void aDragDownRefreshesAndADragUpLoadsTheNextPage() throws Exception {
        app();
        signIn("10001");
        JsonArray bills = server.state.getAsJsonArray("bills");
        try {
            for (int i = 0; i < 25; i++) {
                bills.add(bill("row " + i));
            }
            UserBillActivity screen = Robolectric.buildActivity(UserBillActivity.class).setup().visible().get();
            RecyclerView list = screen.findViewById(R.id.user_bill_list);
            SmartRefreshLayout refresh = screen.findViewById(R.id.user_bill_refresh);
            // Twenty items means the first page is full. The state check lets the initial load's
            // refresh settle before any gesture is made.
            waitFor(() -> list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);

            bills.add(bill("newest"));
            // Dragging from near the top to near the bottom is a pull-down. It reloads the first
            // page, which should now start with the row added just before.
            Gestures.drag(refresh, 10, refresh.getHeight() - 10);
            waitFor(() -> list.getChildCount() > 0
                    && "newest".equals(((TextView) list.getChildAt(0).findViewById(R.id.bill_content)).getText().toString()));

            // the second page brings the rest of the user's rows (over 25 of them, so up to 40)
            int rows = 0;
            for (int i = 0; i < bills.size(); i++) {
                if (bills.get(i).getAsJsonObject().get("uid").getAsInt() == 10001) rows++;
            }
            // The second page adds at most 20 rows, so the list ends at 40 or at the user's total
            // if lower. For example, if rows were 29, the wait expects 29.
            int expected = Math.min(rows, 40);
            waitFor(() -> refresh.getState() == RefreshState.None);
            // Scrolling to row 19 and waiting until the list cannot scroll further down puts it at
            // its end, where the upward drag asks for more.
            list.scrollToPosition(19);
            waitFor(() -> !list.canScrollVertically(1));
            Gestures.drag(refresh, refresh.getHeight() - 10, 10);
            waitFor(() -> list.getAdapter().getItemCount() == expected);
        } finally {
            // Runs even when an assertion fails, so the 26 rows added here never reach other
            // tests.
            restoreSeed("bills");
        }
    }

    /**
     * Builds a row for 10001 with recordType -1 and cost 10 that differs only by remark, which the
     * list shows in bill_content.
     */
    private static JsonObject bill(String remark) {
        JsonObject bill = new JsonObject();
        bill.addProperty("uid", 10001);
        bill.addProperty("recordType", -1);
        bill.addProperty("cost", 10);
        bill.addProperty("remark", remark);
        bill.addProperty("desc", "");
        bill.addProperty("time", 1704067200000L);
        return bill;
    }
}
