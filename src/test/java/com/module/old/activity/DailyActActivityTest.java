/*
 * Opens DailyActActivity for stored user 10001 and checks that its web view loads the server's act
 * page with that user's uid and login key as query parameters.
 */
package com.module.old.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.module.old.activity.act.DailyActActivity;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Daily activity page: the server's activity page for the signed-in user. */
public class DailyActActivityTest extends AppTestCase {

    @Test
    public void showsTheUsersActivityPage() {
        storeSession("10001");
        DailyActActivity a = Robolectric.buildActivity(DailyActActivity.class).setup().get();
        // The web view is the first child of the content view.
        View web = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(server.baseUrl() + "api/html/act?uid=10001&loginKey=" + server.user("10001").get("loginKey").getAsString(),
                shadowOf((WebView) web).getLastLoadedUrl());
    }
}
