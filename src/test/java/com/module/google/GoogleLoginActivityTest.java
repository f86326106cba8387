/*
 * Checks the Google log-in screen two ways. In the button path the activity starts a sign-in for a
 * result, and a cancelled result must bring the login-failed toast. In the model path an account
 * and token go straight to the model, which must leave a stored session and a server user tagged
 * with that account.
 */
package com.module.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import com.google.gson.JsonElement;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.viewmodel.ViewModelUtils;

/** Google log-in: not signed in with Google here, unless the test gives an account. */
public class GoogleLoginActivityTest extends AppTestCase {

    @Before
    public void bindingsCompiled() {
    }

    @Test
    public void googleSignInAnswersNotSignedIn() {
        GoogleLoginActivity a = Robolectric.buildActivity(GoogleLoginActivity.class).setup().get();
        ((CheckBox) a.findViewById(R.id.loginProtocolCb)).setChecked(true);
        a.findViewById(R.id.google_login_btn).performClick();
        // The sign-in screen must be started for a result with request code 1000.
        assertEquals(1000, shadowOf(a).getNextStartedActivityForResult().requestCode);
        // The result is played back as cancelled with no data, as when no Google account is
        // chosen.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(a.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void accountGivenByTheTestLogsInWithSrcType7() throws Exception {
        GoogleLoginActivity a = Robolectric.buildActivity(GoogleLoginActivity.class).setup().get();
        // Calls the model directly with a test account and token, bypassing the button and the
        // system sign-in.
        ViewModelUtils.getViewModel(a, GoogleLoginModel.class).loginByGoogle("g-account-1", "g-id-token");
        // Log-in has finished once sp_user_info in the sp_app_common preferences is no longer
        // empty.
        waitFor(() -> !app().getSharedPreferences("sp_app_common", 0).getString("sp_user_info", "").isEmpty());
        boolean made = false;
        // Scans every server user for a src7 field equal to the given account; |= keeps the flag
        // true once any user matches.
        for (JsonElement u : server.state.getAsJsonArray("users")) {
            made |= u.getAsJsonObject().has("src7") && u.getAsJsonObject().get("src7").getAsString().equals("g-account-1");
        }
        assertTrue(made);
    }
}
