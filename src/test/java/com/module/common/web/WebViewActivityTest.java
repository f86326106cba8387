/*
 * Checks both ways of opening a web page. openWebPage and startH5Game each start an activity whose
 * intent is taken from the application shadow and built with Robolectric. The tests then read the
 * title and the WebView's last loaded URL.
 */
package com.module.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.wx.model.RoomInfo;

public class WebViewActivityTest extends AppTestCase {
    @Test
    public void opensTheGivenPageUnderItsTitle() {
        String url = server.baseUrl() + "app/rule/pk/rule.html";
        WebViewActivity.openWebPage(app(), "PK", url);
        Intent started = shadowOf(app()).getNextStartedActivity();
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();

        assertEquals("PK", screen.getTitle().toString());
        // The WebView loads exactly the URL that was passed in.
        assertEquals(url, shadowOf(screen.webView).getLastLoadedUrl());
        // A JavaScript interface named android must be registered on the WebView.
        assertNotNull(shadowOf(screen.webView).getJavascriptInterface("android"));
    }

    @Test
    public void anH5RoomOpensItsOwnPage() {
        RoomInfo room = new RoomInfo();
        room.setName("H5");
        room.setBusOwnerUrl(server.baseUrl() + "h5/room/7");
        WebBridgeActivity.startH5Game(app(), room);
        Intent started = shadowOf(app()).getNextStartedActivity();

        // An H5 room opens WebBridgeActivity, a WebViewActivity subclass, which is why it fits the
        // WebViewActivity variable.
        assertEquals(WebBridgeActivity.class.getName(), started.getComponent().getClassName());
        WebViewActivity screen = Robolectric.buildActivity(WebBridgeActivity.class, started).setup().get();
        // The page loaded is the room's busOwnerUrl, and the title is the room's name.
        assertEquals(room.getBusOwnerUrl(), shadowOf(screen.webView).getLastLoadedUrl());
        assertEquals("H5", screen.getTitle().toString());
    }
}
