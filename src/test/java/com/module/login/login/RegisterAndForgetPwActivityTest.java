/*
 * Opens RegisterAndForgetPwActivity with a type extra of 1, 2 or 3 and runs one code flow for
 * each. submitWithCode requests a phone code, reads it from the server state, fills the form and
 * submits. The tests then check the account's password on the server. Type 1 creates the account,
 * type 2 overwrites an existing user's password, and type 3 changes the signed-in user's password
 * and clears the session.
 */
package com.module.login.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.module.ui.R;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.LoginRoutes;

/** Register, reset and change password with a phone code. */
public class RegisterAndForgetPwActivityTest extends AppTestCase {

    /**
     * The type extra picks which of the three flows the screen runs.
     */
    private Activity open(int type) {
        Intent intent = new Intent(app(), com.module.login.login.RegisterAndForgetPwActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(com.module.login.login.RegisterAndForgetPwActivity.class, intent).setup().get();
    }

    /** Asks for a code, reads it from the stand-in server, submits; waits for the page to finish. */
    private static void submitWithCode(Activity a, String phone, String pwd) throws Exception {
        // phoneCodes is live server state: a code appears under the phone once sent and is gone
        // once it has been used.
        JsonObject codes = server.state.getAsJsonObject("phoneCodes");
        ((EditText) a.findViewById(R.id.phone_et)).setText(phone);
        a.findViewById(R.id.login_send_check_num).performClick();
        TextView send = a.findViewById(R.id.login_send_check_num);
        // The send button reading 59 shows its countdown has started; with the stored code this
        // shows the request went through, and the button stays disabled during the countdown.
        waitFor(() -> codes.has(phone) && send.getText().toString().equals("59"));
        assertFalse(send.isEnabled());
        ((EditText) a.findViewById(R.id.pwEt)).setText(pwd);
        ((EditText) a.findViewById(R.id.checkNumEt)).setText(codes.get(phone).getAsString());
        ((CheckBox) a.findViewById(R.id.loginProtocolCb)).setChecked(true);
        a.findViewById(R.id.login_register_btn).performClick();
        // Waiting for the code to disappear means the method returns only after the server has
        // consumed it.
        waitFor(() -> !codes.has(phone));
    }

    @Test
    public void registerMakesTheAccount() throws Exception {
        Activity a = open(1);
        submitWithCode(a, "13900000009", "abc123");
        waitFor(a::isFinishing);
        // LoginRoutes.byPhone finds the new account by phone; its password must be the one typed.
        assertEquals("abc123", LoginRoutes.byPhone(server, "13900000009").get("pwd").getAsString());
    }

    @Test
    public void resetSetsTheNewPassword() throws Exception {
        // The user is created directly in server state with a known phone and old password before
        // the screen opens.
        JsonObject user = LoginRoutes.newUser(server);
        user.addProperty("phone", 13900000010L);
        user.addProperty("pwd", "oldpw1");
        Activity a = open(2);
        submitWithCode(a, "13900000010", "newpw1");
        waitFor(a::isFinishing);
        assertEquals("newpw1", user.get("pwd").getAsString());
    }

    @Test
    public void changeLogsOut() throws Exception {
        // Type 3 works on a signed-in user, so a session for 10001 is stored first.
        storeSession("10001");
        Activity a = open(3);
        submitWithCode(a, "13800000001", "123456");
        // The "x" default makes a removed key fail too, so only an empty stored string passes,
        // which means the session was cleared.
        waitFor(() -> app().getSharedPreferences("sp_app_common", 0).getString("sp_user_info", "x").isEmpty());
        assertTrue(server.user("10001").get("pwd").getAsString().equals("123456"));
    }
}
