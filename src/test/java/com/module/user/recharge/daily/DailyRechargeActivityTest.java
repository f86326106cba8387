/*
 * Opens DailyRechargeActivity with extra code 1 as 10001 and checks its three tab titles. It then
 * checks that the list found in the pager has four rows. The first row's visible price should
 * start RechargePayActivity with code 301.
 */
package com.module.user.recharge.daily;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.module.user.R;
import com.module.user.pay.RechargePayActivity;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DailyRechargeActivityTest extends AppTestCase {

    @Test
    public void dailyPackageShowsTodaysRowWhosePriceOpensTheCashier() throws Exception {
        app();
        signIn("10001");
        // code 1: the daily page (after the festival's) is shown first
        DailyRechargeActivity screen = Robolectric.buildActivity(DailyRechargeActivity.class, new Intent().putExtra("code", 1)).setup().visible().get();
        TabLayout tabs = screen.findViewById(R.id.daily_tabs);
        // The tabs come from a server reply, so their count is awaited before the titles are read.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("节日礼包", tabs.getTabAt(0).getText().toString());
        assertEquals("每日礼包", tabs.getTabAt(1).getText().toString());
        assertEquals("特惠商城", tabs.getTabAt(2).getText().toString());

        ViewPager2 pager = screen.findViewById(R.id.daily_pager);
        // ViewPager2 creates its pages lazily, so page_list may not exist yet; findViewById
        // returns the first page_list found under the pager.
        waitFor(() -> pager.findViewById(R.id.page_list) != null
                && ((RecyclerView) pager.findViewById(R.id.page_list)).getAdapter().getItemCount() == 4);
        RecyclerView days = pager.findViewById(R.id.page_list);
        // Child 0 is the first laid-out row. Its price must be visible before it can be clicked.
        View today = days.getChildAt(0);
        TextView price = today.findViewById(R.id.ongoing_item_price);
        assertEquals(View.VISIBLE, price.getVisibility());
        price.performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(RechargePayActivity.class.getName(), started.getComponent().getClassName());
        // Here the tier code travels as an int extra named "code", while the tier screens pass a
        // RechargeItem in "rechargeInfo".
        assertEquals(301, started.getIntExtra("code", 0));
    }
}
