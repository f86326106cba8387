/*
 * Drives JewelExchangeDialog against the server's jewel balance for user 10001. With 25 jewels,
 * the dialog fills in 2 as the most coins it can buy. Its tip names 20 jewels for 2 coins, and
 * exchanging leaves 5 jewels and 2 more coins, which is 10 jewels per coin with the remainder
 * kept. The second test types a number past the int range and expects the tip and the toast to
 * give the same maximum of 2.
 */
package app.recharge.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.module.user.R;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import androidx.activity.ComponentActivity;

public class JewelExchangeDialogTest extends AppTestCase {

    @Test
    public void jewelsBecomeCoinsAtTheServersRate() throws Exception {
        app();
        JsonObject user = signIn("10001");
        user.addProperty("jewel", 25);
        int coin = user.get("coin").getAsInt();
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        JewelExchangeDialog dialog = JewelExchangeDialog.showDialog(host);
        EditText input = dialog.findViewById(R.id.exchange_input);
        // The input is filled only once the server's rate answer arrives, so this wait also waits
        // for the rate.
        waitFor(() -> "2".equals(input.getText().toString()));
        TextView tip = dialog.findViewById(R.id.user_exchange_tips);
        assertEquals("消耗20积分，兑换2游戏币", tip.getText().toString());
        dialog.findViewById(R.id.exchange_btn).performClick();
        waitFor(() -> user.get("jewel").getAsInt() == 5);
        assertEquals(coin + 2, user.get("coin").getAsInt());
    }

    @Test
    public void aNumberTooLongForAnIntMeetsTheMaximum() throws Exception {
        app();
        signIn("10001").addProperty("jewel", 25);
        JewelExchangeDialog dialog = JewelExchangeDialog.showDialog(Robolectric.buildActivity(ComponentActivity.class).setup().get());
        EditText input = dialog.findViewById(R.id.exchange_input);
        waitFor(() -> "2".equals(input.getText().toString()));
        // 99999999999 exceeds Integer.MAX_VALUE (2147483647). It must still be clamped to the
        // maximum of 2 rather than rejected.
        input.setText("99999999999");
        assertEquals("最大可兑换2游戏币", ((TextView) dialog.findViewById(R.id.user_exchange_tips)).getText().toString());
        dialog.findViewById(R.id.exchange_btn).performClick();
        // The toast confirms the tap is refused at the cap; no jewels are exchanged.
        assertEquals("最多可兑换2金币", ShadowToast.getTextOfLatestToast());
    }
}
