/*
 * Drives the phone log-in screen under Robolectric and checks the toasts, the next screen started
 * and the shared preferences. open builds a set-up LoginActivity, login types one attempt into it,
 * and session reads the stored user info string. The captcha test depends on the server object's
 * state counting wrong passwords per phone and holding the captcha it issued. Its attempts must
 * therefore run one after another on a single activity.
 */
package com.module.login.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.module.ui.R;

import app.message.dao.UserPrefs;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Phone and password log-in, with the captcha the server asks for after wrong passwords. */
public class LoginActivityTest extends AppTestCase {

    /**
     * setup() runs create, start and resume, so the views exist and are laid out before login
     * touches them.
     */
    private Activity open() {
        return Robolectric.buildActivity(com.module.login.login.LoginActivity.class).setup().get();
    }

    /**
     * Every field is overwritten on each call, so one activity can take several attempts in a row;
     * agree sets the protocol box either way.
     */
    private static void login(Activity a, String phone, String pwd, boolean agree) {
        ((EditText) a.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) a.findViewById(R.id.pswEt)).setText(pwd);
        ((CheckBox) a.findViewById(R.id.loginProtocolCb)).setChecked(agree);
        a.findViewById(R.id.login_phone_btn).performClick();
    }

    /**
     * Mode 0 is MODE_PRIVATE; the empty default means a missing session gives an empty string, so
     * a later contains check fails instead of throwing.
     */
    private static String session() {
        return app().getSharedPreferences("sp_app_common", 0).getString("sp_user_info", "");
    }

    @Test
    public void rightPasswordStoresTheUserAndOpensMain() throws Exception {
        Activity a = open();
        login(a, "13800000001", "123", true);
        // A three-character password is turned away with the minimum-length toast, read at once
        // without waiting.
        assertEquals("请输入至少6位数密码", ShadowToast.getTextOfLatestToast());
        login(a, "13800000001", "123456", false);
        // With a valid password but the box unchecked, the agreement toast is shown next, also
        // read without waiting.
        assertEquals("登录需要您仔细阅读，并勾选同意我们的用户相关协议", ShadowToast.getTextOfLatestToast());
        login(a, "13800000001", "123456", true);
        String[] next = new String[1];
        // A lambda cannot assign a local, so the one-element array keeps the class name the poll
        // found for the assertion after it.
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals("com.module.login.main.MainActivity", next[0]);
        assertTrue(a.isFinishing());
        // The stored session string must include the login key the server holds for user 10001.
        assertTrue(session().contains(server.user("10001").get("loginKey").getAsString()));
        // the old module's screens read it from the "user" preferences
        assertEquals(10001L, UserPrefs.getUserLong(a, "uid", 0L));
        assertEquals(server.user("10001").get("loginKey").getAsString(), UserPrefs.getUserString(a, "loginKey", ""));
    }

    @Test
    public void repeatedWrongPasswordsAskForTheCaptcha() throws Exception {
        Activity a = open();
        View captcha = a.findViewById(R.id.vertify_code_img);
        // Three wrong attempts; each waits for some toast, then resets the toast record so the
        // next wait only sees the new one.
        for (int i = 0; i < 3; i++) {
            login(a, "13800000002", "wrong-pw", true);
            waitFor(() -> ShadowToast.shownToastCount() > 0);
            ShadowToast.reset();
        }
        // After the third failure the captcha image view is expected to become visible.
        waitFor(() -> captcha.getVisibility() == View.VISIBLE);
        // the picture the screen loads is an image (the code's digits)
        String picture = app.viewmodel.ViewModelUtils.getViewModel(a, LoginModel.class).getLoginInfo().data;
        // The URL held in the view model's login info is fetched and decoded; being wider than
        // tall is the only check on the picture.
        try (java.io.InputStream in = new java.net.URL(picture).openStream()) {
            android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeStream(in);
            assertTrue(bitmap.getWidth() > bitmap.getHeight());
        }
        login(a, "13800000002", "654321", true);
        // The right password without a captcha is refused with the captcha toast.
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.vertifyCodeEt)).setText(
                server.state.getAsJsonObject("captchas").get("13800000002").getAsString());
        // With the captcha the server stored for this phone typed in, the same password now
        // succeeds.
        login(a, "13800000002", "654321", true);
        String[] next = new String[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals("com.module.login.main.MainActivity", next[0]);
        // A successful log-in leaves no wrong-password count for this phone in the server state.
        assertNull(server.state.getAsJsonObject("wrongPwd").get("13800000002"));
        // Runs the main looper's pending work before the test ends.
        ShadowLooper.idleMainLooper();
    }
}
