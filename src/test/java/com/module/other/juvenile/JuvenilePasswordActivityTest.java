/*
 * Walks a signed-in user through turning juvenile mode on from the settings screen and off again,
 * against the test server. When setting a password, the screen takes two entries. A mismatched
 * second entry brings a prompt, and a back press returns the screen to its first step. A matching
 * pair saves the mode on the server and in the local user info. Opened with type 2, the same
 * screen checks the password: it stays open on a wrong one and closes on the right one.
 */
package com.module.other.juvenile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.module.common.user.UserInfoManager;
import com.module.other.R;
import com.module.other.SignedIn;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class JuvenilePasswordActivityTest extends AppTestCase {

    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(com.module.other.juvenile.JuvenilePasswordActivity.class, intent).setup().get();
    }

    private static void type(Activity screen, String password) {
        // Typing and pressing happen together; what the screen does with the entry depends on how
        // many entries it has already taken.
        screen.<EditText>findViewById(R.id.juvenile_pw_input_click).setText(password);
        screen.findViewById(R.id.juvenile_pw_btn).performClick();
    }

    @Test
    public void setTwiceOpensThenWrongPasswordKeepsItAndRightOneCloses() throws Exception {
        SignedIn.as(app(), server, "10002");
        // Registers on the server the session of user 10002 that its requests are to be accepted
        // for.
        server.signedIn(Map.of("uid", "10002", "loginKey", "key10002"));
        Activity settings = Robolectric.buildActivity(com.module.other.setting.SettingActivity.class).setup().get();
        settings.findViewById(R.id.juvenile_item).performClick();
        Activity juvenile = Robolectric.buildActivity(com.module.other.juvenile.JuvenileSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        juvenile.findViewById(R.id.juvenile_open).performClick();
        Activity set = open(shadowOf(juvenile).getNextStartedActivity());

        type(set, "1234");
        type(set, "4321");
        // After 1234 and then 4321 the pair differs, so the screen asks for the password again.
        assertEquals(set.getString(R.string.young_input_ps_again), ShadowToast.getTextOfLatestToast());
        type(set, "1234");
        // The back press returns the screen to its first step, shown by the open-mode title, so
        // the next two entries form a new pair.
        set.onBackPressed();
        assertEquals(set.getString(R.string.young_btn_open), set.<TextView>findViewById(R.id.juvenile_pw_title).getText().toString());
        type(set, "1234");
        type(set, "1234");
        assertTrue(waitFor(set::isFinishing));
        assertEquals(1, server.user("10002").get("young").getAsInt());
        assertEquals(1, UserInfoManager.getInstance().getUserInfo().getYoung());
        // Turning the mode on must also close the settings screen that led here.
        assertTrue(settings.isFinishing());

        Activity close = open(new Intent().setClassName(app(), "com.module.other.juvenile.JuvenilePasswordActivity").putExtra("type", 2));
        type(close, "9999");
        assertTrue(waitFor(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(close.isFinishing());
        type(close, "1234");
        assertTrue(waitFor(close::isFinishing));
        assertEquals(0, server.user("10002").get("young").getAsInt());
    }
}
