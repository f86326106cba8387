package com.module.other.juvenile;

import static com.module.other.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.module.common.user.UserInfoManager;
import com.module.other.R;
import com.module.other.SignedIn;
import com.module.other.setting.SettingActivity;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class JuvenilePasswordActivityTest extends AppTestCase {

    private JuvenilePasswordActivity open(Intent intent) {
        return Robolectric.buildActivity(JuvenilePasswordActivity.class, intent).setup().get();
    }

    private static void type(JuvenilePasswordActivity screen, String password) {
        screen.<EditText>findViewById(R.id.juvenile_pw_input_click).setText(password);
        screen.findViewById(R.id.juvenile_pw_btn).performClick();
    }

    @Test
    public void setTwiceOpensThenWrongPasswordKeepsItAndRightOneCloses() throws Exception {
        SignedIn.as(app(), server, "10002");
        server.signedIn(Map.of("uid", "10002", "loginKey", "key10002"));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.juvenile_item).performClick();
        JuvenileSettingActivity juvenile = Robolectric.buildActivity(JuvenileSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        juvenile.findViewById(R.id.juvenile_open).performClick();
        JuvenilePasswordActivity set = open(shadowOf(juvenile).getNextStartedActivity());

        type(set, "1234");
        type(set, "4321");
        assertEquals(set.getString(R.string.young_input_ps_again), ShadowToast.getTextOfLatestToast());
        type(set, "1234");
        set.onBackPressed();
        assertEquals(set.getString(R.string.young_btn_open), set.<TextView>findViewById(R.id.juvenile_pw_title).getText().toString());
        type(set, "1234");
        type(set, "1234");
        assertTrue(waitFor(set::isFinishing));
        assertEquals(1, server.user("10002").get("young").getAsInt());
        assertEquals(1, UserInfoManager.getInstance().getUserInfo().getYoung());
        assertTrue(settings.isFinishing());

        JuvenilePasswordActivity close = open(new Intent(app(), JuvenilePasswordActivity.class).putExtra("type", 2));
        type(close, "9999");
        assertTrue(waitFor(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(close.isFinishing());
        type(close, "1234");
        assertTrue(waitFor(close::isFinishing));
        assertEquals(0, server.user("10002").get("young").getAsInt());
    }
}
