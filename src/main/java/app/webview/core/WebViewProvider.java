/*
 * Provider that attaches to a WebViewFactory and exposes its WebSettingsBase.
 */
package app.webview.core;

public interface WebViewProvider {
    void attachTo(WebViewFactory factory);

    WebSettingsBase getWebSettings();
}
