/*
 * Opens one page in a full-screen WebView: the static starters pack a title and URL into an
 * intent, onCreate reads them back, turns on JavaScript and DOM storage and keeps every link in
 * the same view, and back steps through page history before it closes the screen.
 */
package com.module.common.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;

import app.channel.ChannelConfig;

/**
 * Shows one web page, given by its title and URL; links open in the same page.
 */
public class WebViewActivity extends BaseActivity {
    protected static final String EXTRA_TITLE = "title";
    protected static final String EXTRA_URL = "url";
    protected WebView webView;

    public static void openWebPage(Context context, String title, String url) {
        context.startActivity(intent(context, WebViewActivity.class, title, url));
    }

    public static void openUserAgreement(Context context) {
        // The agreement URL is the configured HTML base plus the channel's protocol path; the
        // privacy policy below is the same page with privacy=1 added.
        openWebPage(context, "用户协议", UserInfoManager.getInstance().getAppCnf().getHtmlUrl() + ChannelConfig.protocolPath);
    }

    public static void openPrivacyPolicy(Context context) {
        openWebPage(context, "隐私政策", UserInfoManager.getInstance().getAppCnf().getHtmlUrl() + ChannelConfig.protocolPath + "?privacy=1");
    }

    protected static Intent intent(Context context, Class<?> screen, String title, String url) {
        Intent intent = new Intent(context, screen).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity, such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.addJavascriptInterface(new JsInterface(), "android");
        // A plain WebViewClient makes links load inside this view instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Frees the WebView's resources once the screen goes away.
        webView.destroy();
        super.onDestroy();
    }

    /** The object the pages reach as window.android. */
    public static class JsInterface {
    }
}
