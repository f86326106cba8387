/*
 * Opens RechargePayActivity before each test, as 10001, for a tier with code 101 and price 6, and
 * checks how it handles the payment activities it starts for a result. pay() clicks pay and takes
 * the next activity started for a result. The first test expects AliSdkPayActivity with request
 * code 1000, an unpaid new order and unchanged coins, and checks that only RESULT_OK finishes the
 * screen. The second picks the other payment option, runs PayActivity and passes its result back.
 */
package com.module.user.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.module.pay.AliSdkPayActivity;
import com.module.user.R;
import com.module.user.recharge.model.RechargeListBean;
import com.unionpay.uppay.PayActivity;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class RechargePayActivityTest extends AppTestCase {
    private RechargePayActivity screen;
    /**
     * Coins before any order, so the first test can check that placing an order adds none.
     */
    private int coin;

    @Before
    public void open() {
        app();
        coin = signIn("10001").get("coin").getAsInt();
        RechargeListBean.RechargeItem item = new RechargeListBean.RechargeItem();
        item.code = 101;
        item.name = "60币";
        item.price = "6";
        Intent intent = new Intent(app(), RechargePayActivity.class).putExtra("rechargeInfo", item);
        screen = Robolectric.buildActivity(RechargePayActivity.class, intent).setup().get();
    }

    private ShadowActivity.IntentForResult pay() throws Exception {
        screen.findViewById(R.id.btn_pay).performClick();
        // peek leaves the queued start in place until it exists; getNextStartedActivityForResult
        // then removes it and returns it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    @Test
    public void alipayOrderStaysUnpaidAndOnlyAPaidAnswerClosesTheCashier() throws Exception {
        ShadowActivity.IntentForResult ali = pay();
        assertEquals(AliSdkPayActivity.class.getName(), ali.intent.getComponent().getClassName());
        assertEquals(1000, ali.requestCode);
        // The last entry of the orders array is the order this click just made.
        JsonElement order = server.state.getAsJsonArray("orders").get(server.state.getAsJsonArray("orders").size() - 1);
        assertFalse(order.getAsJsonObject().get("paid").getAsBoolean());
        assertEquals(coin, server.user("10001").get("coin").getAsInt());

        // A cancelled result must leave the screen open. Only the OK result that follows finishes
        // it.
        shadowOf(screen).receiveResult(ali.intent, Activity.RESULT_CANCELED, null);
        assertFalse(screen.isFinishing());
        shadowOf(screen).receiveResult(ali.intent, Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unionPayAnswersCancelledAndTheCashierSaysSo() throws Exception {
        screen.findViewById(R.id.user_pay_union).performClick();
        ShadowActivity.IntentForResult union = pay();
        // Building PayActivity from the started intent gives the result code and intent it sets.
        // These are passed back as its answer, and the toast shows it was a cancellation.
        PayActivity sdk = Robolectric.buildActivity(PayActivity.class, union.intent).setup().get();
        shadowOf(screen).receiveResult(union.intent, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        assertEquals("用户取消了支付", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
