/*
 * Tests the settings screen for signed-in user 10001, opened fresh before each test. One test
 * follows the update flow: from the version row through the update dialog to the download service,
 * then checks the downloaded file and the saved patch version. The others check the user agreement
 * link, the music switch and cache clearing, and that submitted feedback reaches the server's
 * state.
 */
package com.module.other.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.service.DownloadService;
import com.module.common.web.WebViewActivity;
import com.module.other.FeedBackActivity;
import com.module.other.R;
import com.module.other.SignedIn;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.update.ui.UpdateDialog;

public class SettingActivityTest extends AppTestCase {

    private Activity screen;

    @Before
    public void open() {
        SignedIn.as(app(), server, "10001");
        // Built after sign-in, so the screen reads the session the tests depend on, such as the
        // uid and login key in the agreement URL.
        screen = Robolectric.buildActivity(com.module.other.setting.SettingActivity.class).setup().get();
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        TextView version = screen.findViewById(R.id.version_info_tv);
        // The version text changes only after the update check answers, so it is polled.
        assertTrue(waitFor(() -> "发现新版本".contentEquals(version.getText())));
        screen.findViewById(R.id.version_ll).performClick();
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_update).performClick();
        // The dialog's button starts a service; Robolectric only records the intent, so the next
        // line builds and starts the service by hand.
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        // startCommand with flags 0 and start id 1 runs onStartCommand as for a first start.
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        // The expected file name and content match what the test server serves for version 2.2.4.
        File apk = new File(DownloadManager.getInstance().getDownloadPath(), "app-224.apk");
        // Polling on the file length waits until the download has written data.
        assertTrue(waitFor(() -> apk.length() > 0));
        assertEquals("APK 2.2.4", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        // The update flow must also store patch version 10. It is read with a default of 0, so a
        // missing value fails.
        assertEquals(10, app().getSharedPreferences("sp_app_common", 0).getInt("patch_version", 0));
    }

    @Test
    public void userAgreementOpensTheAgreementPage() {
        screen.findViewById(R.id.userAgreement).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").startsWith(server.baseUrl() + "api/html/protocol?uid=10001&loginKey=key10001"));
    }

    @Test
    public void switchesAreSavedAndCacheCleared() {
        // Unchecking must write the preference at once; reading with a default of true makes a
        // missing write fail.
        screen.<android.widget.CompoundButton>findViewById(R.id.bg_music_switch).setChecked(false);
        assertEquals(false, app().getSharedPreferences("sp_app_common", 0).getBoolean("isMusic", true));
        screen.findViewById(R.id.clearCache).performClick();
        assertEquals("0M", screen.<TextView>findViewById(R.id.cache_size).getText().toString());
    }

    @Test
    public void feedbackIsSent() throws Exception {
        screen.findViewById(R.id.feedback).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, next).setup().get();
        feedback.<TextView>findViewById(R.id.feedback_content).setText("抓不到");
        feedback.<TextView>findViewById(R.id.feedback_contact).setText("13800000001");
        feedback.findViewById(R.id.feedback_submit).performClick();
        assertTrue(waitFor(feedback::isFinishing));
        // The newest feedback entry sits last in the server's array; its JSON text also serves as
        // the assert message.
        String last = server.state.getAsJsonArray("feedback").get(server.state.getAsJsonArray("feedback").size() - 1).toString();
        assertTrue(last, last.contains("\"content\":\"抓不到\"") && last.contains("\"contact\":\"13800000001\""));
    }
}
