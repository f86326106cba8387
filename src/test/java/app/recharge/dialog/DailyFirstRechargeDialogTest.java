/*
 * Opens DailyFirstRechargeDialog for user 10002 before and after a paid recharge today. First,
 * with no charge, the wheel info leaves btn1 hidden, btn2 shown, btn3 hidden, and the first reward
 * label filled. Then chargedToday is set to 30 on the server's user record, a fresh dialog shows
 * btn3, and tapping it rolls the wheel. The server records wheelHit and adds wheelReward to the
 * user's coin.
 */
package app.recharge.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.google.gson.JsonObject;
import com.module.user.R;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DailyFirstRechargeDialogTest extends AppTestCase {

    @Test
    public void theWheelTurnsOnlyAfterAPaidRechargeToday() throws Exception {
        app();
        JsonObject user = signIn("10002");
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        DailyFirstRechargeDialog dialog = new DailyFirstRechargeDialog(host);
        dialog.show();
        // all three buttons show until the wheel info answers; it hides the "drawn" one (btn1)
        waitFor(() -> dialog.findViewById(R.id.user_dfr_btn1).getVisibility() == View.GONE
                && dialog.findViewById(R.id.user_dfr_btn2).getVisibility() == View.VISIBLE);
        assertEquals("10%", ((TextView) dialog.findViewById(R.id.reward_item_1)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.user_dfr_btn3).getVisibility());
        dialog.dismiss();

        // Changes the server-side user record directly. Only the dialog built next sees the
        // charge, because it asks again on show.
        user.addProperty("chargedToday", 30);
        // Coin is read before the roll so the reward can be checked as an exact difference.
        int coin = user.get("coin").getAsInt();
        DailyFirstRechargeDialog again = new DailyFirstRechargeDialog(host);
        again.show();
        waitFor(() -> again.findViewById(R.id.user_dfr_btn1).getVisibility() == View.GONE
                && again.findViewById(R.id.user_dfr_btn3).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.user_dfr_btn3).performClick();
        // the roll's answer (btn1 shown) comes after the server has paid the reward
        waitFor(() -> user.has("wheelHit") && again.findViewById(R.id.user_dfr_btn1).getVisibility() == View.VISIBLE);
        assertEquals(coin + user.get("wheelReward").getAsInt(), user.get("coin").getAsInt());
    }
}
