package app.webview.chromeclient;

import app.webview.core.WebSettingsBase;
import app.webview.core.WebViewFactory;

/**
 * A bridge that lets the engine intercept requests and change settings outside a web view.
 */
public abstract class BridgeBase {
    public abstract void installInterceptor(WebViewFactory interceptor);

    public abstract WebSettingsBase getSettings();
}
