package com.module.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import app.buildinfo.AppBuildConfig;

import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LanguageSelectedActivityTest extends AppTestCase {

    @Test
    public void choosingALanguageSavesItAndCloses() {
        app();
        LanguageSelectedActivity screen = Robolectric.buildActivity(LanguageSelectedActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.list_view);
        shadowOf(list).performItemClick(1);
        assertEquals("en", app().getSharedPreferences("sp_app_common", 0).getString("sp_language", null));
        assertEquals("en", app().getResources().getConfiguration().locale.getLanguage());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aboutShowsTheAppVersion() {
        app();
        AboutAppActivity screen = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        assertEquals("V" + AppBuildConfig.VERSION_NAME, ((TextView) screen.findViewById(R.id.about_version)).getText().toString());
    }
}
