/*
 * Follows the guide link on the privacy settings screen. The started page must carry its title and
 * a URL under the test server's base. Fetching that URL over HTTP must return HTML with the
 * matching heading.
 */
package com.module.other.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.module.other.R;
import com.module.other.SignedIn;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;

public class PrivacySettingActivityTest extends AppTestCase {

    @Test
    public void guidePageIsServed() throws Exception {
        SignedIn.as(app(), server, "10001");
        PrivacySettingActivity screen = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        screen.findViewById(R.id.guide_desc).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals("指引说明", page.getStringExtra("title"));
        String url = page.getStringExtra("url");
        assertTrue(url, url.startsWith(server.baseUrl() + "api/html/phow/yqjzwsycx/"));
        // Opens a real connection to the test server; try-with-resources closes the stream even
        // when the assert fails.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<h1>指引说明</h1>"));
        }
    }
}
