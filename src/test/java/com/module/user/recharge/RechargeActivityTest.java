/*
 * Starts RechargeActivity through its start() helper and builds the screen from the intent the
 * helper started on a bare host. It then checks the tier list of three rows. Row 1 is a tier with
 * code 102 that opens RechargePayActivity, carrying the item in the "rechargeInfo" extra. Row 2 is
 * a group that opens RechargeFreePlayActivity, whose list then shows two choices.
 */
package com.module.user.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.module.user.R;
import com.module.user.pay.RechargeFreePlayActivity;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.model.RechargeListBean;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RechargeActivityTest extends AppTestCase {

    @Test
    public void tiersOpenTheCashierAndAGroupOpensItsFreePlayChoices() throws Exception {
        app();
        signIn("10001");
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // start only fires an intent, so it is taken from the host and used to build the real
        // screen with its extras.
        RechargeActivity.start(host, 0);
        Intent start = shadowOf(host).getNextStartedActivity();
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class, start).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.recharge_list);
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("300币", ((TextView) list.getChildAt(1).findViewById(R.id.coin)).getText().toString());

        list.getChildAt(1).performClick();
        // The click starts the next activity at once, so it is read straight away with no wait.
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(RechargePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(102, ((RechargeListBean.RechargeItem) pay.getSerializableExtra("rechargeInfo")).code);

        list.getChildAt(2).performClick();
        Intent group = shadowOf(screen).getNextStartedActivity();
        assertEquals(RechargeFreePlayActivity.class.getName(), group.getComponent().getClassName());
        RechargeFreePlayActivity choices = Robolectric.buildActivity(RechargeFreePlayActivity.class, group).setup().visible().get();
        RecyclerView charters = choices.findViewById(R.id.free_play_list);
        waitFor(() -> charters.getChildCount() == 2);
    }
}
