/*
 * Checks language switching and the about screen under a Simplified Chinese locale set by
 * Robolectric qualifiers. Choosing a language must save it in the sp_app_common preferences,
 * finish the screen and restart the app at the splash screen, whose resources must then be in
 * English. A second test writes the saved value directly and reruns the application's onCreate to
 * show that the choice holds on a new start. Before each test the router's context is pointed at
 * this test's Application, so routed starts are recorded on its shadow.
 */
package com.module.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import app.buildinfo.AppBuildConfig;

import com.yqjzwsycx.app.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

public class LanguageSelectedActivityTest extends AppTestCase {

    /** ARouter keeps the Application it was first started with; as in a new process, it routes from this one. */
    @Before
    public void routerOnThisApp() throws Exception {
        // The field is static, so passing null as the target in set writes the class-wide value.
        // The lookup depends on the class and field names inside the router library.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app());
    }

    /** The language the screen's texts are in. */
    private static String language(Activity screen) {
        // The first locale of the configuration is the one resource lookup prefers: under zh-rCN
        // it gives zh, and after switching it must give en.
        return screen.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void choosingEnglishRestartsTheAppInEnglish() throws Exception {
        LanguageSelectedActivity screen = Robolectric.buildActivity(LanguageSelectedActivity.class).setup().get();
        assertEquals("返回", ((TextView) screen.findViewById(R.id.list_back)).getText().toString());
        ListView list = screen.findViewById(R.id.list_view);
        // Position 1 of the list is English, as the saved value checked next shows.
        shadowOf(list).performItemClick(1);
        assertEquals("en", app().getSharedPreferences("sp_app_common", 0).getString("sp_language", null));
        assertTrue(screen.isFinishing());
        // The restart is looked for on the application's shadow and polled for, because it is not
        // read from the finishing screen's own shadow.
        assertTrue(waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null));
        Intent restart = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.module.login.SplashActivity", restart.getComponent().getClassName());
        // Only create is run, which is enough for the splash screen's resources to carry the saved
        // locale.
        Activity splash = Robolectric.buildActivity(screen(restart.getComponent().getClassName()), restart).create().get();
        assertEquals("en", language(splash));
        assertEquals("Back", splash.getString(R.string.setting_back));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void theNextStartKeepsTheChosenLanguage() throws Exception {
        // commit writes synchronously, so the value is in place before onCreate reads it.
        app().getSharedPreferences("sp_app_common", 0).edit().putString("sp_language", "en").commit();
        // the app's start, as the next process runs it
        app().onCreate();
        assertEquals("en", language(Robolectric.buildActivity(LanguageSelectedActivity.class).setup().get()));
    }

    @Test
    public void aboutShowsTheAppVersion() {
        // Called only so the application is prepared before the screen is built.
        app();
        AboutAppActivity screen = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        assertEquals("V" + AppBuildConfig.VERSION_NAME, ((TextView) screen.findViewById(R.id.about_version)).getText().toString());
    }
}
