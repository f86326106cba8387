/*
 * Callback interface for page-level web view events: navigation and history, interception, page
 * start and finish, errors, authentication and client certificates, icons, titles, scale, scroll
 * and keys. shouldOverrideUrlLoading, shouldOverrideKeyEvent and shouldInterceptKeyEvent return a
 * boolean decision. interceptRequestWithState, shouldInterceptRequest and shouldInterceptUrl
 * return a ResourceResponse.
 */
package app.webview.core;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

public interface WebViewClientBridge {

    /**
     * Error codes run from -1 to -16, with each value used exactly once; they are declared in name
     * order, not numeric order.
     */
    int ERROR_AUTHENTICATION = -4;
    int ERROR_BAD_URL = -12;
    int ERROR_CONNECT = -6;
    int ERROR_FAILED_SSL_HANDSHAKE = -11;
    int ERROR_FILE = -13;
    int ERROR_FILE_NOT_FOUND = -14;
    int ERROR_HOST_LOOKUP = -2;
    int ERROR_IO = -7;
    int ERROR_PROXY_AUTHENTICATION = -5;
    int ERROR_REDIRECT_LOOP = -9;
    int ERROR_SAFE_BROWSING = -16;
    int ERROR_TIMEOUT = -8;
    int ERROR_TOO_MANY_REQUESTS = -15;
    int ERROR_UNKNOWN = -1;
    int ERROR_UNSUPPORTED_AUTH_SCHEME = -3;
    int ERROR_UNSUPPORTED_SCHEME = -10;

    void doUpdateVisitedHistory(WebViewWrapper view, String url, boolean isReload);

    /**
     * Variant of shouldInterceptRequest that also receives a state Bundle.
     */
    ResourceResponse interceptRequestWithState(WebViewWrapper view, ResourceRequest request, Bundle state);

    void onCreateWindowRequest(WebViewWrapper view, Message firstMessage, Message secondMessage);

    void onDownloadStart(WebViewWrapper view, String first, String second, String third);

    @Deprecated
    void onFormResubmit(WebViewWrapper view, Message firstMessage, Message secondMessage);

    void onPageFinishedUrl(WebViewWrapper view, String url);

    void onLoadResource(WebViewWrapper view, String url);

    void onPageStartedWithIcon(WebViewWrapper view, String url, Bitmap favicon);

    void onProgressStart(WebViewWrapper view, String url, int value);

    void onReceivedClientCert(WebViewWrapper view, ClientCertRequest request);

    /**
     * This is one of three error callbacks: by request with a ConsoleMessage, by int code with
     * description and failing URL, and a generic form with two ints and text.
     */
    void onReceivedError(WebViewWrapper view, ResourceRequest request, ConsoleMessage error);

    void onReceivedErrorCode(WebViewWrapper view, int errorCode, String description, String failingUrl);

    void onReceivedGenericError(WebViewWrapper view, int first, int second, String text);

    /**
     * This HTTP auth callback carries an SslErrorInfo, while onReceivedLoginRequest takes host and
     * realm with an HttpAuthHandler2.
     */
    void onReceivedHttpAuthRequest(WebViewWrapper view, HttpAuthHandler handler, SslErrorInfo error);

    void onReceivedIconData(WebViewWrapper view, int width, int height, String url, Bitmap icon);

    void onReceivedLoginRequest(WebViewWrapper view, HttpAuthHandler2 handler, String host, String realm);

    void onReceivedTitleChange(WebViewWrapper view, String title);

    void onScaleChanged(WebViewWrapper view, float oldScale, float newScale);

    void onScrollChanged(WebViewWrapper view, int x, int y);

    void onUnhandledKeyEvent(WebViewWrapper view, KeyEvent event);

    void onLoadDataResponse(WebViewWrapper view, ResourceRequest request, ResourceResponse response);

    boolean shouldInterceptKeyEvent(WebViewWrapper view, KeyEvent event);

    /**
     * Takes a ResourceRequest and returns a boolean decision for it.
     */
    boolean shouldOverrideKeyEvent(WebViewWrapper view, ResourceRequest request);

    /**
     * Request-based and URL-based interception; each returns a ResourceResponse for the load.
     */
    ResourceResponse shouldInterceptRequest(WebViewWrapper view, ResourceRequest request);

    ResourceResponse shouldInterceptUrl(WebViewWrapper view, String url);

    boolean shouldOverrideUrlLoading(WebViewWrapper view, String url);
}
