/*
 * Drives RechargeModel directly as 10002, owned by a bare ComponentActivity made in setUp, and
 * records every state code it emits. Order requests are awaited by state 1, the bill by state 4
 * and the charter list by state 3. The first test marks an order paid on the server and reads it
 * back from the bill. The second asks for an unknown tier, and the third checks the payment
 * request data and a group's choices.
 */
package com.module.user.recharge.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.module.user.bill.GameCoinBillBean;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import stubserver.UserRechargeRoutes;

public class RechargeModelTest extends AppTestCase {
    private RechargeModel model;
    /**
     * Filled by the observer; each test waits until it contains the code of the call it made.
     */
    private final List<Integer> states = new ArrayList<>();
    private JsonObject user;

    @Before
    public void setUp() {
        app();
        user = signIn("10002");
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        model = new ViewModelProvider(owner).get(RechargeModel.class);
        model.observe(owner, states::add);
    }

    @Test
    public void anOrderStaysUnpaidUntilPaidThenTheBillShowsIt() throws Exception {
        int coin = user.get("coin").getAsInt();
        model.requestPay(2, 0, 101);
        waitFor(() -> states.contains(1));
        RechargePayBean order = model.getPayBean();
        assertTrue(order.isState());
        assertTrue(order.aliSdkPay);
        // Placing the order alone leaves the user's coins unchanged.
        assertEquals(coin, user.get("coin").getAsInt());

        // Takes the value of out_trade_no at the start of aliRes, up to the first "&". For
        // example, "out_trade_no=A1&x=y" gives "A1". If aliRes did not start that way, replaceAll
        // would return it whole.
        String orderNum = order.aliRes.replaceAll("^out_trade_no=([^&]+).*", "$1");
        // Marks the order paid in the server state. Tier 101 then adds 60 coins, seen in the
        // bill's total and in its first row with cost 60 and recordType 1.
        UserRechargeRoutes.markPaid(server, orderNum);
        model.loadBill(1);
        waitFor(() -> states.contains(4));
        GameCoinBillBean bill = model.getCoinBill();
        assertEquals(coin + 60, bill.coin);
        assertEquals(60, bill.list.get(0).getCost());
        assertEquals(1, bill.list.get(0).getRecordType());
    }

    @Test
    public void anUnknownTierMakesNoOrder() throws Exception {
        // Tier 999 has no entry, so the reply has a false state and the message compared below.
        model.requestThirdPay(1, 0, 999);
        waitFor(() -> states.contains(1));
        assertFalse(model.getPayBean().isState());
        assertEquals("商品不存在", model.getPayBean().getMsg());
    }

    @Test
    public void weChatOrderCarriesThePayRequestAndCharterListsItsGroup() throws Exception {
        model.requestPay(1, 0, 102);
        waitFor(() -> states.contains(1));
        assertNotNull(model.getPayBean().wxRes.prepayid);
        // Group 103's charter list holds two entries, the first with id 201.
        model.requestCharter(103);
        waitFor(() -> states.contains(3));
        assertEquals(2, model.getCharterBean().data.size());
        assertEquals(201, model.getCharterBean().data.get(0).getId());
    }
}
