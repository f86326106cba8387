/*
 * Callback interface a web view host implements for browser-chrome events. These include
 * JavaScript alert, confirm and prompt dialogs, file pickers, custom views, window creation and
 * closing, geolocation, quota, console messages, and title, favicon and progress updates. The
 * alert and confirm handlers take a JsDialogResult to reply through and return a boolean.
 */
package app.webview.core;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

public interface WebChromeClientBridge {

    /**
     * File-chooser parameters; MODE_OPEN, MODE_OPEN_MULTIPLE, MODE_SAVE and MODE_FOLDER name the
     * values 0, 1, 2 and 3, set beside getMode's int result.
     */
    public static abstract class FileChooserParams {
        public static final int MODE_FOLDER = 3;
        public static final int MODE_OPEN = 0;
        public static final int MODE_OPEN_MULTIPLE = 1;
        public static final int MODE_SAVE = 2;

        /**
         * Returns null for every result code and Intent, so callers receive no Uri array from it.
         */
        public static Uri[] parseResult(int resultCode, Intent data) {
            return null;
        }

        public abstract String[] getAcceptTypes();

        public abstract Intent createIntent();

        public abstract String getFilenameHint();

        public abstract int getMode();

        public abstract CharSequence getTitle();

        public abstract boolean isCaptureEnabled();
    }

    /**
     * Single-method callback passed to showCustomView and showCustomViewOriented.
     */
    public interface Callback {
        void invoke();
    }

    Bitmap getDefaultVideoPoster();

    void clearVideoPoster();

    boolean handleJsConfirmWithUrl(WebViewWrapper webView, String url, String cancel, JsDialogResult result);

    void onReceivedFavicon(WebViewWrapper view, Bitmap icon);

    boolean handleJsPrompt(WebViewWrapper view, String url, String message, String defaultValue, ClientCertRequester requester);

    void showCustomView(View view, Callback callback);

    boolean showFilePicker(WebViewWrapper view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);

    /**
     * Legacy chooser form that takes the accept type and capture as strings and multiple selection
     * as a flag, instead of a FileChooserParams.
     */
    void openFileChooserLegacy(ValueCallback<Uri[]> filePathCallback, String acceptType, String capture, boolean multiple);

    boolean isFullscreenSupported();

    void resetVideoPoster();

    void disableVideo();

    void onTitleChanged(WebViewWrapper view, String title);

    boolean handleJsAlert(WebViewWrapper view, String url, String message, JsDialogResult result);

    void hideCustomView(WebViewWrapper view);

    /**
     * Receives current usage and total quota; any reply goes through the given QuotaUpdater.
     */
    void handleDatabaseQuota(long currentUsage, long totalQuota, QuotaUpdater quotaUpdater);

    void handleGeolocationPermission(WebViewWrapper view, String origin, boolean deny);

    void onProgressUpdate(WebViewWrapper view, int progress);

    boolean handleJsConfirm(WebViewWrapper view, String url, String message, JsDialogResult result);

    /**
     * Unlike handleGeolocationPermission, which returns nothing, this reports its decision through
     * the callback's respond(origin, granted, remember).
     */
    void handleGeolocationPrompt(String origin, GeoPermissionCallback callback);

    boolean handleConsoleMessage(ConsoleMessageInfo consoleMessage);

    void requestFilePaths(ValueCallback<String[]> filePathsCallback);

    boolean handleCreateWindow(WebViewWrapper view, boolean isDialog, boolean isUserGesture, Message resultMessage);

    /**
     * Takes two separate callbacks, one for the Location and one for an extras Bundle.
     */
    void requestLocation(ValueCallback<Location> locationCallback, ValueCallback<Bundle> extrasCallback);

    void handleCloseWindow(WebViewWrapper view);

    /**
     * Per-database form that also receives the origin, database identifier, current quota and
     * estimated size; replies again go through QuotaUpdater.
     */
    void handleQuotaExceeded(String origin, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, QuotaUpdater quotaUpdater);

    @Deprecated
    void onExceededDatabaseQuotaLegacy(String origin, int code, String databaseIdentifier);

    /**
     * Same as showCustomView, with an added int orientation.
     */
    void showCustomViewOriented(View view, int orientation, Callback callback);
}
