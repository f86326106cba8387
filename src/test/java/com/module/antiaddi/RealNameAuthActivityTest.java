/*
 * Checks the real-name screen for user 10002, who starts with certificate 0: back does not close
 * it, and the submit button is enabled only once both fields are filled and the number has 18
 * characters. Submitting closes the screen and sets certificate 2 on the server and in
 * UserInfoManager.
 */
package com.module.antiaddi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.module.common.user.UserInfoManager;
import com.module.other.SignedIn;
import com.module.ui.R;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

public class RealNameAuthActivityTest extends AppTestCase {

    @Test
    public void eighteenCharacterIdIsVerifiedAndBackIsIgnored() throws Exception {
        server.user("10002").addProperty("certificate", 0);
        SignedIn.as(app(), server, "10002");
        server.signedIn(Map.of("uid", "10002", "loginKey", "key10002"));
        RealNameAuthActivity screen = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        // Back is ignored, so the screen is still open.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        // an empty form cannot be submitted: the button starts disabled until both fields are filled
        assertFalse(screen.findViewById(R.id.btn_commit).isEnabled());

        screen.<EditText>findViewById(R.id.etName).setText("张三");
        screen.<EditText>findViewById(R.id.etNum).setText("11010519491231002");
        // Seventeen characters are not enough, so the button stays disabled.
        assertFalse(screen.findViewById(R.id.btn_commit).isEnabled());
        screen.<EditText>findViewById(R.id.etNum).setText("11010519491231002X");
        // The trailing X makes 18 characters, which enables the button.
        assertTrue(screen.findViewById(R.id.btn_commit).isEnabled());
        screen.findViewById(R.id.btn_commit).performClick();
        assertTrue(waitFor(screen::isFinishing));
        // Both the server's user record and the local user manager must show certificate 2 after
        // the screen finishes.
        assertEquals(2, server.user("10002").get("certificate").getAsInt());
        assertEquals(2, UserInfoManager.getInstance().getCertificate());
    }
}
