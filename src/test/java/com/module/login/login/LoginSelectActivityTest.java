/*
 * Exercises the log-in choice screen, whose creation starts the privacy page; each test then
 * clicks the phone button, the privacy link or the WeChat button and checks the intent started or
 * the toast shown. The last test builds WXEntryActivity by hand and feeds it a denied SendAuth
 * response to reach the failure toast.
 */
package com.module.login.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.module.ui.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yqjzwsycx.app.AppTestCase;
import com.yqjzwsycx.app.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The log-in choice: phone log-in, agreement pages, WeChat log-in and its callback. */
public class LoginSelectActivityTest extends AppTestCase {

    /**
     * Every test expects the privacy page to be launched as the screen is created, so open checks
     * it once for all of them.
     */
    private Activity open() {
        Activity a = Robolectric.buildActivity(com.module.login.login.LoginSelectActivity.class).setup().get();
        assertEquals("com.module.login.privacy.PrivacyWebViewActivity", nextStarted());
        return a;
    }

    @Test
    public void phoneButtonAndAgreementLinks() {
        Activity a = open();
        a.findViewById(R.id.phone_login_tv).performClick();
        assertEquals("com.module.login.login.LoginActivity", nextStarted());
        a.findViewById(R.id.agreement_privacy).performClick();
        // The intent is read from the application shadow because its url extra is checked as well
        // as its class.
        Intent page = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.module.common.web.WebViewActivity", page.getComponent().getClassName());
        // The url is the server's base URL followed by the protocol path with privacy=1.
        assertEquals(server.baseUrl() + "api/html/protocol?privacy=1", page.getStringExtra("url"));
    }

    @Test
    public void weChatNeedsTheAgreementAndTheWeChatApp() {
        Activity a = open();
        a.findViewById(R.id.wechat_login_tv).performClick();
        // With the box unchecked the WeChat button only shows the agreement toast.
        assertEquals("登录需要您仔细阅读，并勾选同意我们的用户相关协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) a.findViewById(R.id.loginProtocolCb)).setChecked(true);
        a.findViewById(R.id.wechat_login_tv).performClick();
        // Once agreed, the next toast reports that no WeChat client is installed.
        assertEquals("您没有安装微信客户端,请安装后登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatAnswerComesBackThroughWXEntry() {
        open();
        // Only create() runs; the entry activity already finishes itself, yet onResp can still be
        // called on the instance.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        assertTrue(entry.isFinishing());
        SendAuth.Resp denied = new SendAuth.Resp();
        // ERR_AUTH_DENIED is the SDK's code for a user who refused the authorisation.
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        entry.onResp(denied);
        // Idling the main looper lets work posted by onResp run before the toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
    }
}
