/*
 * Fragment whose whole view is a WebView loading the activity page from the configured HTML base
 * URL, with the user's uid and loginKey as query parameters. JavaScript is enabled, and a plain
 * WebViewClient keeps navigation inside the view. The WebView is destroyed together with the
 * fragment's view.
 */
package com.module.old.activity.act;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.module.common.user.UserInfoManager;

/**
 * Daily activity tab: the server's activity page for the signed-in user, in a web view.
 */
public class DailyActFragment extends Fragment {

    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        UserInfoManager user = UserInfoManager.getInstance();
        webView.loadUrl(user.getAppCnf().getHtmlUrl() + "api/html/act?uid=" + user.getUid() + "&loginKey=" + user.getLoginKey());
        return webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView.destroy();
    }
}
