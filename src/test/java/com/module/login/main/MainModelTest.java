/*
 * Gets MainModel with a DailyActActivity as its owner and records every code it reports through
 * observe, in order. loadData is expected to report 1 for the sign-in awards, then 2 for a newer
 * version. resumeCheck reports 3 once for an account without a phone. pollData, after the server's
 * login key changes, leads to the account-error dialog and a logout. Server state changed by a
 * test is set back in finally.
 */
package com.module.login.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.module.login.R;
import com.module.old.activity.BindPhoneActivity;
import com.module.old.activity.act.DailyActActivity;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.viewmodel.ViewModelUtils;

/** What the main screen's model reports (sign-in awards, new version, bind phone) and the session check. */
public class MainModelTest extends AppTestCase {

    /**
     * The activity that owns the view model and the observer's lifecycle.
     */
    private DailyActActivity owner;
    /**
     * Codes reported by the model, in the order they came.
     */
    private final List<Integer> codes = new ArrayList<>();

    /**
     * The session for uid is stored before the owner is built, so the model is created for that
     * user.
     */
    private MainModel model(String uid) {
        storeSession(uid);
        owner = Robolectric.buildActivity(DailyActActivity.class).setup().get();
        MainModel model = ViewModelUtils.getViewModel(owner, MainModel.class);
        model.observe(owner, codes::add);
        return model;
    }

    @Test
    public void loadDataReportsSignInAwardsThenANewerVersion() throws Exception {
        // Raising versionCode to 225 makes the server's version newer; finally sets it back to
        // 224.
        server.state.getAsJsonObject("appVersion").addProperty("versionCode", 225);
        try {
            MainModel model = model("10001");
            model.loadData();
            // Waiting for 2 and then comparing the whole list shows 1 came first and nothing else
            // was reported.
            waitFor(() -> codes.contains(2));
            assertEquals(Arrays.asList(1, 2), codes);
            // User 10001 gets twelve award entries.
            assertEquals(12, model.getSignInBean().awards.size());
            assertEquals(225, model.getAppVersionBean().versionInfo.getVersionCode());
        } finally {
            server.state.getAsJsonObject("appVersion").addProperty("versionCode", 224);
        }
    }

    @Test
    public void accountWithoutPhoneIsAskedOnceToBindOne() throws Exception {
        // Phone 0 stands for an account with no bound phone.
        server.user("10002").addProperty("phone", 0);
        MainModel model = model("10002");
        // Two calls still record 3 only once.
        model.resumeCheck();
        model.resumeCheck();
        assertEquals(Arrays.asList(3), codes);
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.bind_phone)).setText("13900000020");
        bind.findViewById(R.id.bind_send_code).performClick();
        // The code appears in phoneCodes once the send request is handled.
        waitFor(() -> server.state.getAsJsonObject("phoneCodes").has("13900000020"));
        ((EditText) bind.findViewById(R.id.bind_code)).setText(
                server.state.getAsJsonObject("phoneCodes").get("13900000020").getAsString());
        bind.findViewById(R.id.bind_confirm).performClick();
        waitFor(bind::isFinishing);
        // Confirming stores the new phone on user 10002.
        assertEquals(13900000020L, server.user("10002").get("phone").getAsLong());
    }

    @Test
    public void sessionEndedElsewhereShowsAccountErrorAndLogsOut() throws Exception {
        MainModel model = model("10001");
        // The real key is kept for finally; changing it on the server means the app's stored key
        // no longer matches.
        String key = server.user("10001").get("loginKey").getAsString();
        server.user("10001").addProperty("loginKey", "signed-in-elsewhere");
        try {
            model.pollData();
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // After this dialog button both the common session string and the user preferences are
            // empty.
            dialog.findViewById(R.id.btn_dialog2).performClick();
            assertTrue(app().getSharedPreferences("sp_app_common", 0).getString("sp_user_info", "x").isEmpty());
            assertTrue(app().getSharedPreferences("user", 0).getAll().isEmpty());
        } finally {
            server.user("10001").addProperty("loginKey", key);
        }
    }
}
