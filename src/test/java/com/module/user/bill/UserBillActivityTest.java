package com.module.user.bill;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import androidx.recyclerview.widget.RecyclerView;

import com.module.user.R;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UserBillActivityTest extends AppTestCase {

    @Test
    public void showsTheCoinAndTheBillRows() throws Exception {
        app();
        int coin = signIn("10001").get("coin").getAsInt();
        UserBillActivity screen = Robolectric.buildActivity(UserBillActivity.class).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.user_bill_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(coin + "币", ((TextView) screen.findViewById(R.id.money_tv)).getText().toString());
        JsonArray bills = server.state.getAsJsonArray("bills");
        JsonObject newest = null;
        for (int i = 0; i < bills.size(); i++) {
            if (bills.get(i).getAsJsonObject().get("uid").getAsInt() == 10001) newest = bills.get(i).getAsJsonObject();
        }
        String sign = newest.get("recordType").getAsInt() > 0 ? "+" : "-";
        assertEquals(sign + newest.get("cost").getAsInt(), ((TextView) list.getChildAt(0).findViewById(R.id.money_detail)).getText().toString());
    }
}
