/*
 * Runs MeActivity, which hosts the Me tab, as 10001 and checks what it shows and opens. The first
 * test zeroes the session's coin, so the coin text matches only after the tab refreshes from the
 * server. It then clicks the recharge, settings and bill entries. The second opens the sign-in
 * dialog and compares its twelfth slot with the server's twelfth award. The third draws the bill
 * control into a bitmap under native graphics and the zh-rCN locale, and counts light pixels to
 * show its word is drawn.
 */
package com.module.user.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.module.common.user.UserInfoManager;
import com.module.other.setting.SettingActivity;
import com.module.user.R;
import com.module.user.bill.UserBillActivity;
import com.module.user.recharge.daily.DailyRechargeActivity;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.ui.dialog.SignInAwardDialog;

/** The Me tab, hosted by MeActivity as the home screen opens it. */
public class MeFragmentTest extends AppTestCase {

    @Test
    public void showsTheUserAndItsEntriesOpenTheirScreens() throws Exception {
        app();
        JsonObject user = signIn("10001");
        // the saved session's coin is older than the server's
        UserInfoManager.getInstance().getUserInfo().setCoin(0);
        MeActivity screen = Robolectric.buildActivity(MeActivity.class).setup().get();
        TextView money = screen.findViewById(R.id.money);
        // The coin text is compared as a string with the server's value; because the session was
        // set to 0, a match shows the refreshed value arrived (unless the server also holds 0).
        waitFor(() -> money.getText().toString().equals(user.get("coin").getAsString()));
        assertEquals(user.get("name").getAsString(), ((TextView) screen.findViewById(R.id.userName)).getText().toString());
        assertEquals("ID:10001", ((TextView) screen.findViewById(R.id.userId)).getText().toString());

        screen.findViewById(R.id.rechargeRl).performClick();
        // nextStarted is read right after each click, so each started activity is matched to the
        // entry that was clicked.
        assertEquals(DailyRechargeActivity.class.getName(), nextStarted());
        screen.findViewById(R.id.setRl).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted());
        screen.findViewById(R.id.billRl).performClick();
        assertEquals(UserBillActivity.class.getName(), nextStarted());
    }

    @Test
    public void theSignInEntryShowsTheTwelveAwards() throws Exception {
        app();
        signIn("10001");
        MeActivity screen = Robolectric.buildActivity(MeActivity.class).setup().get();
        screen.findViewById(R.id.siginInRl).performClick();
        // The dialog appears after the click with some delay, so the test waits until the latest
        // dialog is a SignInAwardDialog and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignInAwardDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        JsonArray awards = server.state.getAsJsonArray("signinAwards");
        // sign_item12 is matched with index 11, since the awards array is zero-based.
        TextView twelfth = dialog.findViewById(com.module.ui.R.id.sign_item12).findViewById(com.module.ui.R.id.gift_tv);
        assertEquals(awards.get(11).getAsJsonObject().get("content").getAsString(), twelfth.getText().toString());
    }

    /** A control whose art is a placeholder shows its word, in the chosen language, readable on the placeholder. */
    @Test
    @Config(qualifiers = "zh-rCN")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBillControlShowsItsWord() throws Exception {
        app();
        signIn("10001");
        MeActivity screen = Robolectric.buildActivity(MeActivity.class).setup().get();
        View bill = screen.findViewById(R.id.billRl);
        // The zh-rCN qualifier in the Config picks the resource language, so the content
        // description must be the Chinese word.
        assertEquals("账单", bill.getContentDescription().toString());
        // createBitmap throws on a zero width or height, so this relies on the control being laid
        // out by setup.
        Bitmap drawn = Bitmap.createBitmap(bill.getWidth(), bill.getHeight(), Bitmap.Config.ARGB_8888);
        bill.draw(new Canvas(drawn));
        int white = 0;
        // Counts pixels whose red, green and blue each exceed 200. With native graphics the text
        // is really rasterised, and more than 20 such pixels are taken as the word being drawn.
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                int p = drawn.getPixel(x, y);
                white += Color.red(p) > 200 && Color.green(p) > 200 && Color.blue(p) > 200 ? 1 : 0;
            }
        }
        assertTrue("white pixels of the word: " + white, white > 20);
    }
}
