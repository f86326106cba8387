/*
 * Signs in 10001 and opens GeneralWebViewActivity with a url, a title and a share code. It then
 * checks the title, the loaded url with the session appended, and the share flow from the right
 * image to CommShareActivity.
 */
package com.module.old.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.module.old.R;
import com.module.other.SignedIn;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class GeneralWebViewActivityTest extends AppTestCase {

    @Test
    public void pageGetsTheSessionAndItsShareCardIsOffered() throws Exception {
        SignedIn.as(app(), server, "10001");
        String url = server.baseUrl() + "api/html/invite?code=1";
        Intent intent = new Intent(app(), GeneralWebViewActivity.class)
                .putExtra("url", url).putExtra("name", "活动页").putExtra("shareCode", "invite");
        GeneralWebViewActivity screen = Robolectric.buildActivity(GeneralWebViewActivity.class, intent).setup().get();
        assertEquals("活动页", screen.<TextView>findViewById(R.id.title_tv).getText().toString());
        WebView web = screen.findViewById(R.id.webview);
        // The url already has a query, so uid and loginKey are appended after an ampersand.
        assertEquals(url + "&uid=10001&loginKey=" + server.user("10001").get("loginKey").getAsString(), shadowOf(web).getLastLoadedUrl());

        View share = screen.findViewById(R.id.right_img);
        // The share image is polled until it becomes visible.
        assertTrue(waitFor(() -> share.getVisibility() == View.VISIBLE));
        share.performClick();
        // the sheet among the dialogs shown (the page's loading dialog may come and go meanwhile)
        Dialog sheet = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.shareWx) != null).findFirst().get();
        // The WeChat entry starts CommShareActivity with share type 1 and the page's share title.
        sheet.findViewById(R.id.shareWx).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("share_type", 0));
        assertEquals("一起来玩", next.getStringExtra("share_title"));
    }
}
