/*
 * Supplies default handlers for browser-window events. Subclasses override only the events they
 * care about. Most methods do nothing or return false or null. A few answer their callback
 * straight away: the quota handlers pass back a size, the legacy file chooser completes with null,
 * and the geolocation prompt responds with false. The nested FileChooserParams describes a
 * file-picker request and turns the picker's result into URIs. It uses a FeatureGate delegate when
 * one is available and otherwise falls back to the platform parser.
 */
package app.webview.chromeclient;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;

import com.tencent.smtt.sdk.WebView;

import app.webview.core.ClientCertRequester;
import app.webview.core.ConsoleMessageInfo;
import app.webview.core.GeoPermissionCallback;
import app.webview.core.JsDialogResult;
import app.webview.core.PermissionRequest;
import app.webview.core.QuotaUpdater;
import app.webview.core.WebChromeClientBridge;
import app.util.Logger;

public class WebChromeClientHandler {

    public void onProgressChanged(WebView webView, int progress) {
    }

    public void onReceivedTitle(WebView webView, String title) {
    }

    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
    }

    public void onCustomViewShown(View customView, WebChromeClientBridge.Callback callback) {
    }

    public void onFullscreenExit(WebView webView) {
    }

    @Deprecated
    public void onShowCustomView(View customView, int requestedOrientation, WebChromeClientBridge.Callback callback) {
    }

    public void onHistoryUpdated(WebView webView, String url, boolean isReload) {
    }

    public void onRequestFocus() {
    }

    public View getVideoLoadingProgressView() {
        return null;
    }

    public boolean onJsAlert(WebView webView, String url, String message, JsDialogResult result) {
        return false;
    }

    public boolean onJsConfirm(WebView webView, String url, String message, JsDialogResult result) {
        return false;
    }

    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, ClientCertRequester callback) {
        return false;
    }

    public boolean onJsBeforeUnload(WebView webView, String url, String message, JsDialogResult result) {
        return false;
    }

    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, QuotaUpdater quotaUpdater) {
        // Hands the updater the page's estimated size rather than the current quota, so with
        // currentQuota 5 MB and estimatedSize 8 MB the updater receives 8 MB.
        quotaUpdater.updateQuota(estimatedSize);
    }

    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    @Deprecated
    public boolean isVideoPosterEnabled() {
        return true;
    }

    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, QuotaUpdater quotaUpdater) {
        // Passes the existing quota back unchanged and ignores requiredStorage, so a request
        // needing 10 MB against a 4 MB quota still yields 4 MB.
        quotaUpdater.updateQuota(quota);
    }

    public void onReceiveVoiceResults(TbsValueCallback<String[]> acceptTypes) {
    }

    public boolean onShowFileChooser(WebView webView, TbsValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    public void openFileChooser(final TbsValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // Completes the pending upload at once with no file, so the caller is never left waiting;
        // uploadMsg must be non-null or this throws NullPointerException.
        uploadMsg.onReceiveValue(null);
    }

    public void onPermissionRequest(PermissionRequest request) {
    }

    public void onPermissionDenied(PermissionRequest request) {
    }

    public void onCloseWindow(WebView webView) {
    }

    public boolean onConsoleMessage(ConsoleMessageInfo consoleMessage) {
        return false;
    }

    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        return false;
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeoPermissionCallback callback) {

        // Replies immediately with false for both boolean arguments, so any subclass that wants to
        // prompt the user must override this method; callback must be non-null.
        callback.respond(origin, false, false);
    }

    public void onStopVideo() {

    }

    public abstract static class FileChooserParams {
        public final static int MODE_OPEN = 0;
        public final static int MODE_OPEN_MULTIPLE = 1;
        public final static int MODE_SAVE = 2;
        public final static int MODE_OPEN_FOLDER = 3;

        public abstract String[] getAcceptTypes();

        public abstract String getFilenameExtension();

        public abstract boolean isCaptureEnabled();

        public abstract CharSequence getTitle();

        public abstract Intent getIntent();

        public abstract int getMode();

        /**
         * Returns null when no path applies, that is when the gate is absent or unavailable and
         * the API level is below 21, or when either parser throws. Exceptions are logged at debug
         * level, not rethrown.
         */
        public static Uri[] parseFileChooserResult(int resultCode, Intent intent) {
            Uri[] uris = null;
            try {
                FeatureGate featureGate = FeatureGate.getInstance();
                // The gate's delegate wins whenever it exists and reports availability; the
                // platform parser is tried only otherwise.
                if (featureGate != null && featureGate.isAvailable()) {
                    uris = featureGate.getDelegate().parseFileChooserResult(resultCode, intent);
                } else if (android.os.Build.VERSION.SDK_INT >= 21) {
                    uris = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
                }
            } catch (Exception e) {
                Logger.d("WebChromeClient", "parseResult:" + e.toString());
            }
            return uris;
        }
    }
}
