/*
 * Starts the app as the launcher would and follows the activities the splash starts, with the
 * privacy page among them. startFromLauncher builds the launch activity and collects its starts.
 * It pauses the splash while the privacy page is created, answering the page's agree dialog when
 * asked. It then resumes the splash, waits for a start other than the privacy page, and returns
 * that screen's class name. drain turns the shadow's newest-first starts into start order. The
 * tests cover a fresh install, a valid stored session, a stored session with a stale key, and a
 * stored session opening the main screen only once.
 */
package com.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The app's start from the launcher: privacy page, config, login check, next screen. */
public class SplashActivityTest extends AppTestCase {
    /**
     * Class name of the privacy page, which the splash starts and the test then creates by hand.
     */
    private static final String PRIVACY = "com.module.login.privacy.PrivacyWebViewActivity";
    /**
     * Every start seen so far in this test, oldest first; drain adds to it on each call, so
     * entries build up across calls.
     */
    private final List<Intent> started = new ArrayList<>();

    /**
     * Plays the system from the launcher icon; returns the screen the splash goes on to. With the
     * privacy choice already stored, the splash may go on before the privacy page has shown.
     */
    private String startFromLauncher(boolean askPrivacy) throws Exception {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // The splash class comes from the package's launch intent, not from a name in the test.
        ActivityController<? extends Activity> splash =
                Robolectric.buildActivity(screen(launcher.getComponent().getClassName()), launcher).setup();
        drain(started);
        // get() throws when no privacy page was started, so every launch path must start it.
        Intent privacy = started.stream().filter(i -> i.getComponent().getClassName().equals(PRIVACY)).findFirst().get();
        // The splash is paused while the privacy page comes up over it.
        splash.pause();
        // The page is only created, not resumed; the checks below need it to show its dialog and
        // finish.
        ActivityController<? extends Activity> page = Robolectric.buildActivity(screen(PRIVACY), privacy).create();
        if (askPrivacy) {
            // With askPrivacy the page's dialog is showing; clicking agree must store user_privacy
            // as 1.
            TextView agree = ShadowDialog.getLatestDialog().findViewById(R.id.agree);
            assertEquals("同意", agree.getText().toString());
            agree.performClick();
            // Runs the click's posted work, so the stored choice and the page's finish happen
            // before the checks.
            ShadowLooper.idleMainLooper();
            assertEquals(1, app().getSharedPreferences("sp_app_common", 0).getInt("user_privacy", 0));
        }
        // The page must be finishing either way: after the agree, or straight away when the choice
        // was already made.
        assertTrue(page.get().isFinishing());
        // Resuming the splash lets it go on to its next screen.
        splash.resume();
        // drain runs inside the wait, so each poll picks up newly started activities.
        waitFor(() -> drain(started).stream().anyMatch(i -> !i.getComponent().getClassName().equals(PRIVACY)));
        assertTrue(splash.get().isFinishing());
        // The first start other than the privacy page, in start order, is the answer.
        return started.stream().map(i -> i.getComponent().getClassName()).filter(n -> !n.equals(PRIVACY)).findFirst().get();
    }

    /** adds the activities started since the last call, in the order they were started */
    private static List<Intent> drain(List<Intent> started) {
        List<Intent> recent = new ArrayList<>();
        Intent next;
        // getNextStartedActivity gives the newest start first, so each is put at the front: starts
        // A then B come back as B, A and are stored as A, B.
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            recent.add(0, next);
        }
        started.addAll(recent);
        return started;
    }

    /**
     * The zh-rCN qualifier matches the Chinese text of the agree button checked in
     * startFromLauncher.
     */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void noUserAgreesAndGoesToLoginChoice() throws Exception {
        assertEquals("com.module.login.login.LoginSelectActivity", startFromLauncher(true));
    }

    @Test
    public void validStoredUserGoesToMainScreen() throws Exception {
        // storeSession puts a session for 10001 on the device before launch.
        storeSession("10001");
        assertEquals("com.module.login.main.MainActivity", startFromLauncher(false));
    }

    @Test
    public void storedChoiceStartsTheMainScreenOnce() throws Exception {
        storeSession("10001");
        startFromLauncher(false);
        // the app runs on for two seconds, long enough for a second config load to answer
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofMillis(20));
        }
        // Counts every start other than the privacy page over the whole test; one means the main
        // screen was started only once.
        assertEquals(1, drain(started).stream().filter(i -> !i.getComponent().getClassName().equals(PRIVACY)).count());
    }

    @Test
    public void wrongStoredLoginKeyGoesToLoginChoice() throws Exception {
        JsonObject info = server.loginInfo(server.user("10001"));
        info.addProperty("loginKey", "stale");
        // The server's own log-in answer for 10001, with both login keys replaced by "stale", so
        // the stored key no longer matches the server's.
        info.getAsJsonObject("user").addProperty("loginKey", "stale");
        // Stored with user_privacy 1, so no privacy dialog is asked, and commit() writes it before
        // the launch.
        app().getSharedPreferences("sp_app_common", 0).edit()
                .putString("sp_user_info", info.toString()).putInt("user_privacy", 1).commit();
        assertEquals("com.module.login.login.LoginSelectActivity", startFromLauncher(false));
    }
}
